/*
 * Adapts EurojackpotTipfieldInteractor to TipfieldPresenter for tips with two number sets; the
 * boolean given to the interactor picks the set, false for the main numbers and true for the Euro
 * numbers. The interactor holds all state: viewDidOpenTip loads the tips into it, the toggle,
 * quicktip, zodiac and delete calls change them, and viewDidConfirm saves them. The Euro-number
 * and multi-system methods lie outside the interface, for views that use this class directly.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * Presenter of the Eurojackpot tip field; EurojackpotTipfieldInteractor keeps the tips. The
 * TipfieldPresenter methods concern the numbers (getNumbersToSet: numbers and Euro numbers); the
 * Euro numbers and the multi systems have their own.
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
        // Returns the tip index the interactor picks to show.
        return iInteractor.loadTips(aTipIndex);
    }

    @Override
    public List<Integer> getNumbers(int aTip) {
        return iInteractor.getNumbers(aTip, false);
    }

    public List<Integer> getEuroNumbers(int aTip) {
        return iInteractor.getNumbers(aTip, true);
    }

    @Override
    public int getMaxNumber() {
        return iInteractor.getMaxNumber(false);
    }

    public int getMaxEuroNumber() {
        return iInteractor.getMaxNumber(true);
    }

    @Override
    public int getNumbersToSet(int aTip) {
        // Sums both sets, so the breadcrumbs mark a tip complete only when both are full. Example:
        // 5 main numbers per tip with 3 set and 2 Euro numbers with 1 set give 2 + 1 = 3 still to
        // set.
        return iInteractor.getSystem(false) - getNumbers(aTip).size() + getEuroNumbersToSet(aTip);
    }

    public int getEuroNumbersToSet(int aTip) {
        return iInteractor.getSystem(true) - getEuroNumbers(aTip).size();
    }

    @Override
    public int getTipCount() {
        return iInteractor.getTipCount();
    }

    @Override
    public int getFirstEmptyTip() {
        return iInteractor.getFirstEmptyTip();
    }

    @Override
    public int getSystem() {
        // Reports the main-number count only; the Euro-number count comes from the interactor's
        // getSystem(true).
        return iInteractor.getSystem(false);
    }

    /** @return the systems to choose: numbers and Euro numbers per tip */
    public List<int[]> getMultiSystems() {
        return iInteractor.getSystems();
    }

    @Override
    public void viewDidToggleNumber(int aTip, int aNumber) {
        iInteractor.toggleNumber(aTip, aNumber, false);
    }

    public void viewDidToggleEuroNumber(int aTip, int aNumber) {
        iInteractor.toggleNumber(aTip, aNumber, true);
    }

    @Override
    public void viewDidRequestQuicktip(int aTip) {
        iInteractor.quicktip(aTip);
    }

    @Override
    public void viewDidSelectZodiac(int aTip, Zodiac.Sign aSign) {
        iInteractor.astroTip(aTip, aSign);
    }

    @Override
    public void viewDidDeleteTip(int aTip) {
        iInteractor.deleteTip(aTip);
    }

    /** Numbers per tip, the Euro numbers as they are. */
    @Override
    public void viewDidSelectSystem(int aNumbersPerTip) {
        // Keeps the current Euro-number count; choosing 7 numbers while 2 Euro numbers apply calls
        // setSystem(7, 2).
        iInteractor.setSystem(aNumbersPerTip, iInteractor.getSystem(true));
    }

    public void viewDidSelectMultiSystem(int aNumbersPerTip, int aEuroNumbersPerTip) {
        // Sets both counts at once, as chosen from getMultiSystems.
        iInteractor.setSystem(aNumbersPerTip, aEuroNumbersPerTip);
    }

    @Override
    public void viewDidConfirm() {
        iInteractor.saveTips();
    }
}
