package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * Presenter of the Lotto 6aus49 tip field.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class LottoTipfieldPresenter implements TipfieldPresenter {

    @Inject
    LottoTipfieldInteractor iInteractor;

    public LottoTipfieldPresenter(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
