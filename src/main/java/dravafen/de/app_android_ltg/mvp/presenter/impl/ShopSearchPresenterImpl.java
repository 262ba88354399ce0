package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.impl.ShopSearchInteractorImpl;

/**
 * Presenter of the shop search.
 * <p>
 * Skeleton: issue 13 completes it.
 */
public class ShopSearchPresenterImpl {

    @Inject
    ShopSearchInteractorImpl iInteractor;

    public ShopSearchPresenterImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
