package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.BiometricInteractor;

/**
 * Asks the device whether it can secure the login with biometrics: a sensor is there and a
 * fingerprint (or other biometric the prompt accepts) is enrolled.
 */
public class BiometricInteractorImpl implements BiometricInteractor {

    Context iContext;

    public BiometricInteractorImpl(Context aContext) {
        iContext = aContext;
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public boolean userCanBiometric() {
        return BiometricManager.from(iContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
