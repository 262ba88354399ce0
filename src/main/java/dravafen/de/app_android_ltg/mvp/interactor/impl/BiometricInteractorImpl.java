package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.BiometricInteractor;

/**
 * Asks the device whether it can secure the login with biometrics.
 * <p>
 * Skeleton: issue 7 completes it.
 */
public class BiometricInteractorImpl implements BiometricInteractor {

    public BiometricInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public boolean userCanBiometric() {
        return false;
    }
}
