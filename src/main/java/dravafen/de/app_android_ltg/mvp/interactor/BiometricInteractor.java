package dravafen.de.app_android_ltg.mvp.interactor;

/**
 * Tells whether the device can secure the login with biometrics.
 */
public interface BiometricInteractor {

    boolean userCanBiometric();
}
