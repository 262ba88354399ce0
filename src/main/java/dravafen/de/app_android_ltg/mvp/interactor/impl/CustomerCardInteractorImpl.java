package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.CustomerCardInteractor;

/**
 * Keeps the customer card number and makes its barcode.
 * <p>
 * Skeleton: issue 11 completes it.
 */
public class CustomerCardInteractorImpl implements CustomerCardInteractor {

    public CustomerCardInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
