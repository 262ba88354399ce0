package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.Date;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

/**
 * Keeps what the web shop reports (customer, session, basket, time stamps) and the basket tickets
 * for the ticket screens. One instance for the app (WebViewModule binds it as a singleton).
 * <p>
 * Skeleton: issue 7 completes it.
 */
public class WebViewInteractorImpl implements WebViewInteractor {

    public WebViewInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void saveEurojackpotTicketToCache(String aTicket4Cache) {
    }

    @Override
    public void saveLottoTicketToCache(String aTicket4Cache) {
    }

    @Override
    public void saveTimeStamp(Date aTimeStamp) {
    }

    @Override
    public void saveAccountBalance(String aAccountBalance) {
    }

    @Override
    public void saveAccountBalanceFast(String aAccountBalanceFast) {
    }

    @Override
    public void saveAccountBalanceLotteries(String aAccountBalance) {
    }

    @Override
    public void saveAmountInBasket(String aAmountInBasket) {
    }

    @Override
    public void saveItemsInBasket(String aItemsInBasket) {
    }

    @Override
    public void saveCustomerId(String aCustomerId) {
    }

    @Override
    public void saveCustomerName(String aCustomerFirstName) {
    }

    @Override
    public void saveCustomerZip(String aCustomerZip) {
    }

    @Override
    public void saveCustomerSession(String aCustomerSession) {
    }

    @Override
    public void saveFallbackCustomerSession(String aFallbackCustomerSession) {
    }

    @Override
    public void saveAppUpdateTimeStamp(long aAppUpdateTimeStamp) {
    }

    @Override
    public void saveAppRatingTimeStamp(long aAppRatingTimeStamp) {
    }

    @Override
    public void saveUserRatedApp(boolean aUserRatedApp) {
    }

    @Override
    public void saveCustomerShowOnlyNationalProducts(String aCustomerShowOnlyNationalProducts) {
    }

    @Override
    public void saveCustomerBankVerificationWait(String aCustomerBankVerificationWait) {
    }

    @Override
    public Date getTimeStamp() {
        return null;
    }

    @Override
    public boolean sessionIsTimedOut() {
        return false;
    }

    @Override
    public boolean haveToShowAppRating() {
        return false;
    }

    @Override
    public Customer getCustomer() {
        return null;
    }

    @Override
    public void saveAuthenticated(boolean aAuthenticated) {
    }

    @Override
    public void saveBiometricSecured(Customer.BiometricSetting aBiometricSecured) {
    }
}
