package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.app_android_ltg.data.VersionNotification;
import dravafen.de.mmapplogic.presenter.DataPresenter;

/**
 * The loading screen's presenter: loads the app's data and passes on the device's push token.
 */
public interface DataFCMPresenter extends DataPresenter {

    void viewDidUpdateRegistrationID(String aRegistrationID);

    /** @return the version notice of the loaded base config, or null */
    VersionNotification getVersionNotification();

    /** Records now as the time the update notice was last skipped. */
    void saveAppUpdateTimeStamp();

    void resetRatingTimeStamp();

    /** @return true when a stored login is secured with the fingerprint and has to be unlocked */
    boolean haveToShowBiometricPrompt();

    void resetLogin();
}
