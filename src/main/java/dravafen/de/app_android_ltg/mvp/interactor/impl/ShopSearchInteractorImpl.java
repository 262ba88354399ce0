package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;

/**
 * Finds the shops near a place through the backend.
 * <p>
 * Skeleton: issue 13 completes it.
 */
public class ShopSearchInteractorImpl {

    public ShopSearchInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
