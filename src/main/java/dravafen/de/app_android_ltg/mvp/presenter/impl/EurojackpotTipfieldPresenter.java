package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.app_android_ltg.data.enums.TipfieldBreadCrumb;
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

    @Override
    public int viewDidOpenTip(int aTipIndex) {
        return 0;
    }

    @Override
    public List<Integer> getNumbers(int aTip) {
        return new ArrayList<>();
    }

    @Override
    public int getMaxNumber() {
        return 0;
    }

    @Override
    public int getNumbersToSet(int aTip) {
        return 0;
    }

    @Override
    public List<TipfieldBreadCrumb> getBreadCrumbs(int aCurrentTip) {
        return new ArrayList<>();
    }

    @Override
    public int getFirstEmptyTip() {
        return -1;
    }

    @Override
    public int getSystem() {
        return 0;
    }

    @Override
    public void viewDidToggleNumber(int aTip, int aNumber) {
    }

    @Override
    public void viewDidRequestQuicktip(int aTip) {
    }

    @Override
    public void viewDidSelectZodiac(int aTip, Zodiac.Sign aSign) {
    }

    @Override
    public void viewDidDeleteTip(int aTip) {
    }

    @Override
    public void viewDidSelectSystem(int aNumbersPerTip) {
    }

    @Override
    public void viewDidConfirm() {
    }
}
