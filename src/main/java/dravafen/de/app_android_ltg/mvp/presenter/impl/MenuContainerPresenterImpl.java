/*
 * Presenter behind the menu container that forwards view actions to injected collaborators.
 * Customer data, session timeout, customer session, biometric setting and timestamp go through the
 * WebViewInteractor, and the menu configuration comes from the RepositoryFCMInteractor. Resetting
 * the early EJ2022 ticket goes to the "eurojackpot" TicketInteractor, and login credentials are
 * written to the "encryptedSharedPrefs" store. Every method checks its collaborator for null
 * first; if it is missing, the method does nothing or returns null or false.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

import org.apache.log4j.Logger;

public class MenuContainerPresenterImpl implements MenuContainerPresenter
{
    private static final Logger log = Logger.getLogger(MenuContainerPresenterImpl.class);

    @Inject
    WebViewInteractor iInteractor;
    @Inject
    RepositoryFCMInteractor iRepositoryFCMInteractor;


    @Inject
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences iSharedPrefrences;

    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;


    public MenuContainerPresenterImpl(Context context )
    {
        // The cast is unconditional, so context must be the GlobalApplication. Any other type
        // throws ClassCastException, and null fails on getAppComponent.
        GlobalApplication app = ((GlobalApplication)context);
        app.getAppComponent().inject(this);
    }

    public Customer getCustomer()
    {
        if (iInteractor != null) {
            return iInteractor.getCustomer();
        }
        return null;
    }

    public MenuConfig getMenuConfig()
    {
        if (iRepositoryFCMInteractor != null) {
            return iRepositoryFCMInteractor.getMenuConfig();
        }
        return null;
    }

    /**
     * Reports false, meaning not timed out, when no interactor was injected.
     */
    public boolean sessionIsTimedOut() {
        if (iInteractor != null) {
            return iInteractor.sessionIsTimedOut();
        }
        return false;
    }

    @Override
    public void viewDidUpdateCustomerSession(String customerSession) {
        if(iInteractor!=null)
            iInteractor.saveCustomerSession(customerSession);
    }

    @Override
    public void viewDidRequestBiometricSecured(Customer.BiometricSetting biometricSecured) {
        if(iInteractor!=null){
            iInteractor.saveBiometricSecured(biometricSecured);
        }
    }

    @Override
    public void viewDidResetForceEj2022() {
        if (iTicketInteractor != null) {
            iTicketInteractor.setForceEj2022TicketEarly(false);
        }
    }

    @Override
    public void resetTimeStamp() {
        if(iInteractor!=null){
            // The reset is expressed as saving a null timestamp through the interactor.
            iInteractor.saveTimeStamp(null);
        }
    }

    @Override
    public void saveUserLogin(String userName, String password) {

        // Uses WebViewPresenterImpl's USERNAME_KEY and PW_KEY, so both values share those keys
        // with that class. Without the preferences object neither value is written and no error is
        // raised.
        if(iSharedPrefrences!=null){
            iSharedPrefrences.writeEncypted(WebViewPresenterImpl.USERNAME_KEY, userName);
            iSharedPrefrences.writeEncypted(WebViewPresenterImpl.PW_KEY, password);
        }
    }
}
