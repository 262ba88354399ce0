package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * The Eurojackpot ticket: normal and multi tickets, extra games, DSL and the EJ2022 change. One
 * instance for the app (TicketModule binds it as a singleton).
 * <p>
 * Skeleton: issue 9 completes it.
 */
public class EurojackpotTicketInteractor extends TicketInteractorImpl {

    @Inject
    @Named("duration")
    List<SpinnerEntry> iDurationData;

    @Inject
    @Named("eurojackpot")
    TipFieldLogic iTipFieldLogic;

    public EurojackpotTicketInteractor(Context aContext) {
        super(aContext);
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    protected LotteryTicket getTicket() {
        return null;
    }

    @Override
    protected List<SpinnerEntry> getPredates() {
        return null;
    }

    @Override
    protected List<SpinnerEntry> getDurationData() {
        return null;
    }

    @Override
    protected String getMainGameId() {
        return null;
    }

    @Override
    protected void updatePrice() {
    }

    @Override
    protected void updateSubmitButton() {
    }

    @Override
    public void quicktip(int aTipsRequested) {
    }

    @Override
    public void resetTicket() {
    }

    @Override
    public void loadTicketFromChiptip(Template aTemplate) {
    }

    @Override
    public void setAstFees(Map<String, String> aAstFees) {
    }

    @Override
    public int getTipsCount() {
        return 0;
    }

    @Override
    public boolean hasToShowPriceAlert() {
        return false;
    }

    @Override
    public void setPricesOfExtraGames(GameConfig aEurojackpotConfig) {
    }

    @Override
    public void setTicketEnabled(boolean aEnabled) {
    }

    @Override
    public void setDslEnabled(boolean aEnabled) {
    }

    @Override
    public void setDefaultFee(Double aFee) {
    }

    @Override
    public boolean isTicketValid() {
        return false;
    }
}
