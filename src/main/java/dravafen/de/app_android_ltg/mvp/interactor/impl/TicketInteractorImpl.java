package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.LottoTicketValidator;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketResultHandler;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Card;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmapplogic.interactor.BaseResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

/**
 * Base of the ticket interactors (Lotto, Eurojackpot): what both tickets share (chip tips, draw
 * days, duration, extra games, GENAU, prices, EJ2022), reported to a TicketResultHandler.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public abstract class TicketInteractorImpl implements TicketInteractor, ReasonHandler {

    /** The GENAU districts to choose from at random. */
    protected List<GenauDistrict> iRandomDistricts;

    protected TicketResultHandler iResultHandler;

    /** The price lists of the games, by game type. */
    protected Map<GameConfigType, List<Price>> iDefaultPrices = new HashMap<>();

    protected LottoTicketValidator iLottoTicketValidator;

    public TicketInteractorImpl(Context aContext) {
    }

    /** The ticket this interactor works on. */
    protected abstract LotteryTicket getTicket();

    /** The start dates to choose from. */
    protected abstract List<SpinnerEntry> getPredates();

    /** The durations to choose from. */
    protected abstract List<SpinnerEntry> getDurationData();

    /** The game number of the main game (Constants.MAINGAME_ID_*). */
    protected abstract String getMainGameId();

    protected abstract void updatePrice();

    protected abstract void updateSubmitButton();

    /** @return the first draw date the given start dates allow */
    protected DateTime getNextParticipationDateFromPreDates(List<SpinnerEntry> aPreDates) {
        return null;
    }

    /** @return whether the extra game is on by default */
    protected boolean getDefaultSettingForExtraGame(GameConfigType aType) {
        return false;
    }

    /** @return the price of the extra game (0 when unknown) */
    protected Double getDefaultPrizeFroExtraGame(GameConfigType aType) {
        return 0.0;
    }

    /** @return the GENAU postcode to start with */
    protected String getInitGenauZip() {
        return null;
    }

    @Override
    public void requestChipTips() {
    }

    @Override
    public List<Template> getFilteredList(List<Template> aTemplateList) {
        return null;
    }

    @Override
    public void setDrawingDay(Lotto6aus49Day aDrawingDay) {
    }

    @Override
    public void setDuration(Integer aDuration) {
    }

    @Override
    public void setExtraGame(String aExtraGame, boolean aValue) {
    }

    @Override
    public void setExtraGameDay(String aExtraGame, ExtraGameDay aExtraGameDay) {
    }

    @Override
    public void setJackpotKnacker(boolean aHasJackpotKnacker) {
    }

    @Override
    public boolean getJackpotKnacker() {
        return false;
    }

    @Override
    public void setTicketNumber(String aTicketNumber) {
    }

    @Override
    public void setPreDate(String aPreDate) {
    }

    @Override
    public void saveChipTip(Card aCard) {
    }

    @Override
    public void setGenauData(String aGenauNumber, String aGenauAml, String aGenauCustomerIdentification, List<GenauDistrict> aGenauAreas) {
    }

    @Override
    public void requestBarcodeForTipstring(String aDiceBarcode) {
    }

    @Override
    public void requestConfirmGenauPostcode(String aPostCode) {
    }

    @Override
    public void setDefaultPriceForType(GameConfigType aProduct, List<Price> aPriceList) {
    }

    @Override
    public void requestPrice() {
    }

    @Override
    public boolean getShowEj2022Ticket() {
        return false;
    }

    @Override
    public boolean getForceEj2022TicketEarly() {
        return false;
    }

    @Override
    public void amendTicketForOldChiptip(EurojackpotTicket aEurojackpotConfig) {
    }

    @Override
    public void amendTicketTillEj2022FirstDrawDate() {
    }

    @Override
    public void amendTicketForOldJournalTicket() {
    }

    @Override
    public void setForceEj2022TicketEarly(boolean aForceEj2022TicketEarly) {
    }

    @Override
    public String getTipString() {
        return null;
    }

    @Override
    public void setResultHandler(BaseResultHandler aResultHandler) {
    }

    @Override
    public void onNotValid(String aReason) {
    }
}
