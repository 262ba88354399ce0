/*
 * Holds the logged-in customer and what the web shop pages report about them, and turns basket tip
 * strings into the tickets the ticket screens share. The constructor fills the injected Customer
 * from the stored login, and each save method updates that same Customer, some also writing
 * through to one of two preference stores: session strings and the biometric choice to the
 * encrypted one, time stamps and yes/no flags to the app's one. The read methods turn the stored
 * time stamps into timeout and rating decisions.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;

/**
 * Keeps what the web shop reports (customer, session, basket, time stamps) and the basket tickets
 * for the ticket screens. One instance for the app (WebViewModule binds it as a singleton). The
 * login that outlives the app (customer session, fallback session, biometric choice) is kept in the
 * encrypted preferences; the time stamps and the customer flags in the app's preferences.
 */
public class WebViewInteractorImpl implements WebViewInteractor {

    /**
     * Public so other code can reach the session time stamp in the app's preferences; the other
     * keys are private to this class.
     */
    public static final String SESSION_TIMESTAMP_KEY = "keySessionTimeStamp";
    private static final String APP_UPDATE_TIMESTAMP_KEY = "keyAppUpdateTimeStamp";
    private static final String APP_RATING_TIMESTAMP_KEY = "keyAppRatingTimeStamp";
    private static final String USER_RATED_APP_KEY = "keyUserRatedApp";
    /**
     * These three keys are used with the encrypted store (iLoginPreferences); the four above with
     * iAppPreferences.
     */
    private static final String CUSTOMER_SESSION_KEY = "customerSessionKey";
    private static final String FALLBACK_CUSTOMER_SESSION_KEY = "fallbackCustomerSessionKey";
    private static final String BIOMETRIC_SETTING_KEY = "biometricSettingKey";
    /** The rating is asked for at most once in this time (30 days). */
    private static final long APP_RATING_INTERVAL = 30L * 24 * 60 * 60 * 1000;

    /**
     * Injected once and returned by getCustomer, so every caller sees the changes the save methods
     * make to it.
     */
    @Inject
    Customer iCustomer;
    @Inject
    TipstringParser iTipstringParser;
    @Inject
    MMSharedPrefrences iAppPreferences;
    @Inject
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences iLoginPreferences;

    /**
     * Needs the application object itself, since the cast fails for any other Context; injection
     * has to come first because the following lines use iCustomer and iLoginPreferences.
     */
    public WebViewInteractorImpl(Context aContext) {
        ((GlobalApplication) aContext).getAppComponent().inject(this);
        iCustomer.setCustomerSession(iLoginPreferences.readEncrypted(CUSTOMER_SESSION_KEY));
        iCustomer.setFallbackCustomerSession(iLoginPreferences.readEncrypted(FALLBACK_CUSTOMER_SESSION_KEY));
        // An empty value leaves the Customer's biometric setting as it is; a non-empty one has to
        // be a constant name, as written by saveBiometricSecured.
        String lBiometricSetting = iLoginPreferences.read(BIOMETRIC_SETTING_KEY);
        if (!lBiometricSetting.isEmpty()) {
            iCustomer.setBiometricSetting(Customer.BiometricSetting.valueOf(lBiometricSetting));
        }
    }

    @Override
    public void saveEurojackpotTicketToCache(String aTicket4Cache) {
        // Each call replaces the Eurojackpot ticket held by the shared singleton with a new one
        // parsed from the tip string; the Lotto variant below does the same for the Lotto ticket.
        TicketSingletonWrapper.getInstance().setEurojackpotTicket(new EurojackpotTicket(iTipstringParser.parse(aTicket4Cache)));
    }

    @Override
    public void saveLottoTicketToCache(String aTicket4Cache) {
        TicketSingletonWrapper.getInstance().setLottoTicket(new LottoTicket(iTipstringParser.parse(aTicket4Cache)));
    }

    /** A null time stamp resets it: no session time, so no timeout. */
    @Override
    public void saveTimeStamp(Date aTimeStamp) {
        // DEFAULT_INT serves as the "no time stamp" marker, which getTimeStamp turns back into
        // null.
        iAppPreferences.write(SESSION_TIMESTAMP_KEY, aTimeStamp == null ? MMSharedPrefrences.DEFAULT_INT : aTimeStamp.getTime());
    }

    @Override
    public void saveAccountBalance(String aAccountBalance) {
        iCustomer.setAccountBalance(aAccountBalance);
    }

    @Override
    public void saveAccountBalanceFast(String aAccountBalanceFast) {
        iCustomer.setAccountBalanceFast(aAccountBalanceFast);
    }

    @Override
    public void saveAccountBalanceLotteries(String aAccountBalance) {
        iCustomer.setAccountBalanceLotteries(aAccountBalance);
    }

    @Override
    public void saveAmountInBasket(String aAmountInBasket) {
        iCustomer.setAmountInBasket(aAmountInBasket);
    }

    @Override
    public void saveItemsInBasket(String aItemsInBasket) {
        iCustomer.setItemsInBasket(aItemsInBasket);
    }

    @Override
    public void saveCustomerId(String aCustomerId) {
        iCustomer.setCustomerId(aCustomerId);
    }

    @Override
    public void saveCustomerName(String aCustomerFirstName) {
        iCustomer.setCustomerName(aCustomerFirstName);
    }

    @Override
    public void saveCustomerZip(String aCustomerZip) {
        iCustomer.setCustomerZip(aCustomerZip);
    }

    /** A null session (the permanent login removed) is kept as "". */
    @Override
    public void saveCustomerSession(String aCustomerSession) {
        iCustomer.setCustomerSession(aCustomerSession == null ? "" : aCustomerSession);
        // Writes the Customer's value rather than the argument, so the stored session and the one
        // in memory match, both "" after a null.
        iLoginPreferences.writeEncypted(CUSTOMER_SESSION_KEY, iCustomer.getCustomerSession());
    }

    @Override
    public void saveFallbackCustomerSession(String aFallbackCustomerSession) {
        iCustomer.setFallbackCustomerSession(aFallbackCustomerSession == null ? "" : aFallbackCustomerSession);
        iLoginPreferences.writeEncypted(FALLBACK_CUSTOMER_SESSION_KEY, iCustomer.getFallbackCustomerSession());
    }

    @Override
    public void saveAppUpdateTimeStamp(long aAppUpdateTimeStamp) {
        iAppPreferences.write(APP_UPDATE_TIMESTAMP_KEY, aAppUpdateTimeStamp);
    }

    @Override
    public void saveAppRatingTimeStamp(long aAppRatingTimeStamp) {
        iAppPreferences.write(APP_RATING_TIMESTAMP_KEY, aAppRatingTimeStamp);
    }

    @Override
    public void saveUserRatedApp(boolean aUserRatedApp) {
        iAppPreferences.write(USER_RATED_APP_KEY, String.valueOf(aUserRatedApp));
    }

    /** Kept for AppDataInteractor as "true" or "false". */
    @Override
    public void saveCustomerShowOnlyNationalProducts(String aCustomerShowOnlyNationalProducts) {
        iCustomer.setShowOnlyNationalProducts(aCustomerShowOnlyNationalProducts);
        // parseBoolean turns anything but a case-insensitive "true" into false, so null or "yes"
        // is stored as "false" and "TRUE" as "true", while the Customer keeps the raw string.
        iAppPreferences.write(AppDataInteractor.SHOW_ONLY_NATIONAL_PRODUCTS_KEY, String.valueOf(Boolean.parseBoolean(aCustomerShowOnlyNationalProducts)));
    }

    /** Kept for AppDataInteractor as "true" or "false". */
    @Override
    public void saveCustomerBankVerificationWait(String aCustomerBankVerificationWait) {
        iCustomer.setBankVerificationWait(aCustomerBankVerificationWait);
        iAppPreferences.write(AppDataInteractor.BANK_VERIFICATION_WAIT_KEY, String.valueOf(Boolean.parseBoolean(aCustomerBankVerificationWait)));
    }

    @Override
    public Date getTimeStamp() {
        long lTimeStamp = iAppPreferences.readLong(SESSION_TIMESTAMP_KEY);
        return lTimeStamp == MMSharedPrefrences.DEFAULT_INT ? null : new Date(lTimeStamp);
    }

    /** True when the last authenticated page is more than 30 minutes ago; false without a time stamp. */
    @Override
    public boolean sessionIsTimedOut() {
        Date lTimeStamp = getTimeStamp();
        // The age in milliseconds is compared strictly, so an age exactly equal to
        // Constants.SESSION_TIMEOUT does not count as timed out yet.
        return lTimeStamp != null && System.currentTimeMillis() - lTimeStamp.getTime() > Constants.SESSION_TIMEOUT;
    }

    /** Not once the user rated the app, else when the last prompt is older than the interval. */
    @Override
    public boolean haveToShowAppRating() {
        long lLastPrompt = iAppPreferences.readLong(APP_RATING_TIMESTAMP_KEY);
        // The interval is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, beyond the int range, hence
        // the long literal; a prompt 31 days ago is 2,678,400,000 ms old and allows a new one, a
        // prompt 29 days ago does not. Any stored flag other than "true" counts as not rated.
        return !Boolean.parseBoolean(iAppPreferences.read(USER_RATED_APP_KEY))
                && (lLastPrompt == MMSharedPrefrences.DEFAULT_INT || System.currentTimeMillis() - lLastPrompt > APP_RATING_INTERVAL);
    }

    @Override
    public Customer getCustomer() {
        return iCustomer;
    }

    @Override
    public void saveAuthenticated(boolean aAuthenticated) {
        iCustomer.setAuthenticated(aAuthenticated);
    }

    @Override
    public void saveBiometricSecured(Customer.BiometricSetting aBiometricSecured) {
        iCustomer.setBiometricSetting(aBiometricSecured);
        // Stores name() so that the constructor can restore the constant with valueOf.
        iLoginPreferences.write(BIOMETRIC_SETTING_KEY, aBiometricSecured.name());
    }
}
