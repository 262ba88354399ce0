/*
 * Adapts LottoTipfieldInteractor to TipfieldPresenter for tips with one set of numbers; each
 * method forwards to the interactor, which holds the edited tips from viewDidOpenTip loading them
 * until viewDidConfirm saves them to the ticket.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * Presenter of the Lotto 6aus49 tip field; LottoTipfieldInteractor keeps the tips.
 */
public class LottoTipfieldPresenter implements TipfieldPresenter {

    @Inject
    LottoTipfieldInteractor iInteractor;

    public LottoTipfieldPresenter(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public int viewDidOpenTip(int aTipIndex) {
        return iInteractor.loadTips(aTipIndex);
    }

    @Override
    public List<Integer> getNumbers(int aTip) {
        return iInteractor.getNumbers(aTip);
    }

    @Override
    public int getMaxNumber() {
        return iInteractor.getMaxNumber();
    }

    @Override
    public int getNumbersToSet(int aTip) {
        // Example: a system of 6 with 4 numbers chosen leaves 2; a system of 8 with all 8 chosen
        // gives 0, which getBreadCrumbs marks complete.
        return iInteractor.getSystem() - iInteractor.getNumbers(aTip).size();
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
        return iInteractor.getSystem();
    }

    @Override
    public void viewDidToggleNumber(int aTip, int aNumber) {
        iInteractor.toggleNumber(aTip, aNumber);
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

    @Override
    public void viewDidSelectSystem(int aNumbersPerTip) {
        // The count applies to every tip, so after a change getNumbersToSet changes for all of
        // them at once.
        iInteractor.setSystem(aNumbersPerTip);
    }

    @Override
    public void viewDidConfirm() {
        iInteractor.saveTips();
    }
}
