package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.List;

import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketResultHandler;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.app_android_ltg.mvp.view.TicketView;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * Base of the ticket presenters (Lotto, Eurojackpot): the repository data the ticket needs, and
 * the ticket interactor's results passed on to the TicketView.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public abstract class TicketPresenterImpl extends BaseDataPresenter implements TicketPresenter, TicketResultHandler {

    protected RepositoryFCMInteractor iRepositoryInteractor;

    protected TicketView iTicketView;

    public TicketPresenterImpl(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
    }

    /** The interactor of this game's ticket; null when injection did not run. */
    protected abstract TicketInteractor getTicketInteractor();

    /** The jackpot text shown when no jackpot is known. */
    protected abstract String getFallbackJackpotString();

    /** The pay-in end date text shown when none is known. */
    protected abstract String getFallbackPayInEndDateString();

    @Override
    public void viewDidAttach(BaseView aView) {
    }

    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
    }

    @Override
    public void onDataNotLoaded(RepositoryType aType) {
    }

    @Override
    public void onHaveToLoadRemoteData() {
    }

    @Override
    public void onHaveToResetEurojackpotTicket() {
    }

    @Override
    protected void noDataAvailable() {
    }

    @Override
    public void viewDidResetShowPriceAlert() {
    }

    @Override
    public void viewDidRequestShowOnlyNationalProductsOnWait() {
    }

    @Override
    public void viewDidRequestPriceAlert() {
    }

    @Override
    public void viewDidRequestBankValidationWait() {
    }

    @Override
    public void viewDidResetForceEj2022() {
    }

    @Override
    public void viewDidChangeExtraGame(String aExtraGame, boolean aValue) {
    }

    @Override
    public void viewDidChangeDrawingDay(Lotto6aus49Day aDrawingDay) {
    }

    @Override
    public void viewDidLoadTicketFromBasket() {
    }

    @Override
    public void onUpdateTicket(LotteryTicket aTicket) {
    }

    @Override
    public void onUpdatePrice(Double aPrice) {
    }

    @Override
    public void onUpdateSubmitButton(boolean aEnabled) {
    }

    @Override
    public void onHaveToClearAllTipFields() {
    }
}
