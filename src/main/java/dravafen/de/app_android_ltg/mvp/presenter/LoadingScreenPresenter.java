package dravafen.de.app_android_ltg.mvp.presenter;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.VersionNotification;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WebViewPresenterImpl;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmapplogic.view.DataView;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.PayInEndDateType;

/**
 * The loading screen's presenter: loads all of the app's data into the app's cache (one type of
 * each backend answer), passes on the push token and keeps the time stamps and the stored login
 * that the start looks at.
 */
public class LoadingScreenPresenter extends BaseDataPresenter implements DataFCMPresenter {

    RepositoryFCMInteractor iRepositoryInteractor;

    @Inject
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences iEncryptedSharedPrefrences;

    /** Keeps the customer that the web shop reported (session, biometric setting). */
    @Inject
    WebViewInteractor iWebViewInteractor;

    DataView iView;

    public LoadingScreenPresenter(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
        if (aView instanceof DataView) {
            iView = (DataView) aView;
        }
    }

    @Override
    public void viewDidRequestData(Boolean aUpdatesOnly) {
        super.viewDidRequestData(aUpdatesOnly);
        iRequestList.addAll(Arrays.asList(JackpotType.LOTTO, PayInEndDateType.LOTTO, RepositoryDataType.VERSIONINFO,
                ImperiaConfigType.SLIDES, ImperiaConfigType.TILES, RepositoryDataType.DSL_CONFIG,
                RepositoryDataType.MENU_CONFIG, RepositoryDataType.EJ2022_CONFIG, RepositoryDataType.PUN_PRODUCTS));
        iRepositoryInteractor.setResultHandler(this);
        iRepositoryInteractor.requestData(aUpdatesOnly, iRequestList);
    }

    @Override
    public void viewDidUpdateRegistrationID(String aRegistrationID) {
        iRepositoryInteractor.setDeviceRegistrationID(aRegistrationID);
    }

    @Override
    public VersionNotification getVersionNotification() {
        for (RepositoryObject lObject : iResultList) {
            if (lObject instanceof VersionNotification) {
                return (VersionNotification) lObject;
            }
        }
        return null;
    }

    @Override
    public void saveAppUpdateTimeStamp() {
        iWebViewInteractor.saveAppUpdateTimeStamp(System.currentTimeMillis());
    }

    /** After an update the app may ask for a rating again. */
    @Override
    public void resetRatingTimeStamp() {
        iWebViewInteractor.saveAppRatingTimeStamp(0);
    }

    @Override
    public boolean haveToShowBiometricPrompt() {
        Customer lCustomer = iWebViewInteractor.getCustomer();
        return lCustomer.getBiometricSetting() == Customer.BiometricSetting.SECURED
                && !lCustomer.getCustomerSession().isEmpty();
    }

    /** Drops the stored login, as the menu's "Dauerhaften Login entfernen" does. */
    @Override
    public void resetLogin() {
        iWebViewInteractor.saveBiometricSecured(Customer.BiometricSetting.UNKNOWN);
        iWebViewInteractor.saveCustomerSession(null);
        iEncryptedSharedPrefrences.writeEncypted(WebViewPresenterImpl.USERNAME_KEY, "");
        iEncryptedSharedPrefrences.writeEncypted(WebViewPresenterImpl.PW_KEY, "");
    }

    /** All of the data is in the cache now (what could be had): the start goes on. */
    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
        super.onReceivedData(aDataList);
        if (iView != null) {
            iView.onFinishedLoading();
        }
    }

    @Override
    public void onHaveToLoadRemoteData() {
        if (iView != null) {
            iView.onHaveToLoadRemoteData();
        }
    }

    @Override
    public void onHaveToResetEurojackpotTicket() {
    }

    /**
     * Nothing could be loaded: the start goes on all the same (LoadingScreenActivity's onNoData
     * does nothing), and the start page shows its own tiles.
     */
    @Override
    protected void noDataAvailable() {
        if (iView != null) {
            iView.onFinishedLoading();
        }
    }
}
