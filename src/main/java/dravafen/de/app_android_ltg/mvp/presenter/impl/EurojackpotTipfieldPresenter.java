package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * Presenter of the Eurojackpot tip field.
 * <p>
 * Skeleton: issue 9 completes it.
 */
public class EurojackpotTipfieldPresenter implements TipfieldPresenter {

    @Inject
    EurojackpotTipfieldInteractor iInteractor;

    public EurojackpotTipfieldPresenter(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
