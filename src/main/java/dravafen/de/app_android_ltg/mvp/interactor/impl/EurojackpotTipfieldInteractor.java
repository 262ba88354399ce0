package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;

/**
 * Edits the tips of the Eurojackpot ticket in the tip field.
 * <p>
 * Skeleton: issue 9 completes it.
 */
public class EurojackpotTipfieldInteractor {

    public EurojackpotTipfieldInteractor(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
