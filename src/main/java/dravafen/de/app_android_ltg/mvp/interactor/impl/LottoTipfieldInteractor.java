package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;

/**
 * Edits the tips of the Lotto 6aus49 ticket in the tip field.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class LottoTipfieldInteractor {

    public LottoTipfieldInteractor(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }
}
