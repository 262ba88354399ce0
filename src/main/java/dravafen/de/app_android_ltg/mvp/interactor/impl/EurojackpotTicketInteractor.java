package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.EurojackpotTicketValidator;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.backend.remote.json.config.Ej2022ConfigResponseObject;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.DrawDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Dsl2;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Duration;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GluecksSpirale;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.RandomTicketNumber;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Spiel77;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Super6;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * The Eurojackpot ticket: normal and multi tickets, extra games, DSL and the EJ2022 change. One
 * instance for the app (TicketModule binds it as a singleton). The ticket lives in
 * TicketSingletonWrapper. Its rules follow the EJ2022 config (else the fallback of Constants): the
 * new rules from the activation date on, or earlier when forced; a ticket of the new rules takes
 * part from the first new draw on, one of the old rules only in the draws before it.
 */
public class EurojackpotTicketInteractor extends TicketInteractorImpl {

    @Inject
    @Named("duration")
    List<SpinnerEntry> iDurationData;

    @Inject
    @Named("eurojackpot")
    TipFieldLogic iTipFieldLogic;

    EurojackpotTicketValidator iValidator = new EurojackpotTicketValidator();

    /** The fee table, kept for the tickets that replace the current one. */
    Map<String, String> iAstFees;

    boolean iForceEj2022TicketEarly;

    public EurojackpotTicketInteractor(Context aContext) {
        super(aContext);
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
        if (ticket() == null) {
            TicketSingletonWrapper.getInstance().setEurojackpotTicket(new EurojackpotTicket());
            resetTicket();
        }
        iValidator.setRasonHandler(this);
    }

    private static EurojackpotTicket ticket() {
        return TicketSingletonWrapper.getInstance().getEurojackpotTicket();
    }

    @Override
    protected LotteryTicket getTicket() {
        return ticket();
    }

    /** The next 9 draws (Friday; Tuesday and Friday under the new rules, from the first new draw on). */
    @Override
    protected List<SpinnerEntry> getPredates() {
        boolean lEj2022 = ticket().isEj2022();
        DateTime lStart = lEj2022 && getFirstDrawDate().isAfterNow() ? getFirstDrawDate() : new DateTime();
        List<SpinnerEntry> lPredates = new ArrayList<>();
        for (DateTime lDay : lEj2022 ? DrawDate.getDrawDays(lStart, 9, 2, 5) : DrawDate.getDrawDays(lStart, 9, 5)) {
            SpinnerEntry lEntry = new SpinnerEntry();
            lEntry.data = DrawDate.FORMAT.print(lDay);
            lEntry.visible = lDay.dayOfWeek().getAsText(Locale.GERMAN) + ", " + lEntry.data;
            lPredates.add(lEntry);
        }
        return lPredates;
    }

    @Override
    protected List<SpinnerEntry> getDurationData() {
        return iDurationData;
    }

    @Override
    protected String getMainGameId() {
        return Constants.MAINGAME_ID_EJ;
    }

    /** A multi ticket costs its rows at the price of a normal tip (EurojackpotTicketNormal.getPrice). */
    @Override
    protected void updatePrice() {
        if (iResultHandler != null) {
            amendTicketTillEj2022FirstDrawDate();
            List<Price> lPrices = iDefaultPrices.get(GameConfigType.EUROJACKPOT_NORMAL);
            ticket().setPrices(lPrices == null ? new ArrayList<>() : lPrices);
            iResultHandler.onUpdatePrice(ticket().getPrice(false, null));
            updateSubmitButton();
        }
    }

    /**
     * Enabled for an open ticket with a complete tip, valid prices, the price of its multi system
     * and of every extra game.
     */
    @Override
    protected void updateSubmitButton() {
        if (iResultHandler != null) {
            EurojackpotTicket lTicket = ticket();
            GameConfigType lMulti = getMultiType(lTicket);
            iResultHandler.onUpdateSubmitButton(lTicket.isEnabled() && lTicket.getCompleteTips() > 0 && lTicket.hasValidPrices()
                    && (!lTicket.isSystem() || (lMulti != null && getDefaultPriceForExtraGame(lMulti) > 0))
                    && getDefaultPriceForExtraGame(GameConfigType.S77_EUROJACKPOT) > 0 && getDefaultPriceForExtraGame(GameConfigType.S6_EUROJACKPOT) > 0
                    && getDefaultPriceForExtraGame(GameConfigType.GS_EUROJACKPOT) > 0 && getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_EUROJACKPOT) > 0
                    && getDefaultPriceForExtraGame(GameConfigType.DSL2_EUROJACKPOT) > 0);
        }
    }

    /** @return the game config of the ticket's multi system, null when there is none */
    private static GameConfigType getMultiType(EurojackpotTicket aTicket) {
        for (GameConfigType lType : GameConfigType.values()) {
            if (lType.name().equals("EUROJACKPOT_MULTI_" + aTicket.getMainSystem() + "_" + aTicket.getEuroSystem())) {
                return lType;
            }
        }
        return null;
    }

    /** Adds quick tips of the ticket's system. */
    @Override
    public void quicktip(int aTipsRequested) {
        EurojackpotTicket lTicket = ticket();
        for (int i = 0; i < aTipsRequested; i++) {
            lTicket.addTip(iTipFieldLogic.getRandomTipNumbers(TipFieldType.EUROJACKPOT_NORMAL, lTicket.getMainSystem()),
                    iTipFieldLogic.getRandomTipNumbers(lTicket.getEuroTipFieldType(), lTicket.getEuroSystem()));
        }
        if (iResultHandler != null) {
            updatePrice();
            iResultHandler.onUpdateTicket(lTicket);
        }
    }

    /** Keeps the ticket object (enabled flag and fees) and gives it new parts with the default extra games. */
    @Override
    public void resetTicket() {
        EurojackpotTicket lTicket = ticket();
        lTicket.setMaxTips(Constants.MAX_EJ_TIP_FIELDS);
        lTicket.setTips(new ArrayList<>());
        lTicket.setEuroTips(new ArrayList<>());
        lTicket.setMainSystem(TipFieldType.EUROJACKPOT_NORMAL.getCount());
        lTicket.setEuroSystem(TipFieldType.EUROJACKPOT_EURO.getCount());
        lTicket.setRandomTicketNumber(new RandomTicketNumber(7));
        lTicket.setSpiel77(new Spiel77(lTicket.getRandomTicketNumber().getNumber()));
        lTicket.setSuper6(new Super6(lTicket.getRandomTicketNumber().getNumber()));
        lTicket.setGluecksSpirale(new GluecksSpirale(lTicket.getRandomTicketNumber().getNumber()));
        lTicket.setDsl2(new Dsl2());
        lTicket.getSpiel77().setActivated(getDefaultSettingForExtraGame(GameConfigType.S77_EUROJACKPOT));
        lTicket.getSuper6().setActivated(getDefaultSettingForExtraGame(GameConfigType.S6_EUROJACKPOT));
        lTicket.getGluecksSpirale().setActivated(getDefaultSettingForExtraGame(GameConfigType.GS_EUROJACKPOT));
        lTicket.getGluecksSpirale().setExtraActivated(getDefaultSettingForExtraGame(GameConfigType.SIEGERCHANCE_EUROJACKPOT));
        lTicket.getDsl2().setActivated(getDefaultSettingForExtraGame(GameConfigType.DSL2_EUROJACKPOT));
        lTicket.setBasketIndex("");
        lTicket.setTemplateNo("-1");
        lTicket.setDrawDate(new DrawDate());
        lTicket.setDuration(new Duration());
        setEj2022(lTicket, getShowEj2022Ticket());
        amendTicket(lTicket);
    }

    /** Prices, fees, most tips and next draw for a ticket that comes in (reset, chip tip, web basket). */
    private void amendTicket(EurojackpotTicket aTicket) {
        aTicket.setMaxTips(Constants.MAX_EJ_TIP_FIELDS);
        aTicket.setNextPayInEndDate(getNextParticipationDateFromPreDates(getPredates()));
        if (iAstFees != null) {
            aTicket.setAstFees(iAstFees);
        }
        aTicket.getSpiel77().setPrice(getDefaultPriceForExtraGame(GameConfigType.S77_EUROJACKPOT));
        aTicket.getSuper6().setPrice(getDefaultPriceForExtraGame(GameConfigType.S6_EUROJACKPOT));
        aTicket.getGluecksSpirale().setPrice(getDefaultPriceForExtraGame(GameConfigType.GS_EUROJACKPOT));
        aTicket.getGluecksSpirale().setExtraPrice(getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_EUROJACKPOT));
        aTicket.getDsl2().setPrice(getDefaultPriceForExtraGame(GameConfigType.DSL2_EUROJACKPOT));
    }

    /** A Eurojackpot chip tip replaces the ticket (the extra games as the chip tip has them). */
    @Override
    public void loadTicketFromChiptip(Template aTemplate) {
        if (aTemplate == null || aTemplate.getGameNo() == null || !aTemplate.getGameNo().toString().equals(getMainGameId())
                || aTemplate.getTipString() == null) {
            return;
        }
        EurojackpotTicket lTicket = new EurojackpotTicket(new TipstringParser().parse(aTemplate.getTipString()));
        lTicket.setEnabled(ticket().isEnabled());
        lTicket.setTemplateNo(aTemplate.getTemplateNo() != null ? aTemplate.getTemplateNo().toString() : "-1");
        amendTicket(lTicket);
        iResultHandler.onHaveToClearAllTipFields();
        TicketSingletonWrapper.getInstance().setEurojackpotTicket(lTicket);
        amendTicketForOldChiptip(lTicket);
        updatePrice();
        iResultHandler.onUpdateTicket(lTicket);
    }

    @Override
    public void setAstFees(Map<String, String> aAstFees) {
        iAstFees = aAstFees;
        ticket().setAstFees(aAstFees);
    }

    @Override
    public int getTipsCount() {
        return ticket().getCompleteTips();
    }

    @Override
    public boolean hasToShowPriceAlert() {
        return false;
    }

    @Override
    public void setPricesOfExtraGames(GameConfig aGameConfig) {
        amendTicket(ticket());
    }

    @Override
    public void setTicketEnabled(boolean aEnabled) {
        ticket().setEnabled(aEnabled);
    }

    /** Without DSL on offer the ticket does not play it. */
    @Override
    public void setDslEnabled(boolean aEnabled) {
        if (!aEnabled) {
            ticket().getDsl2().setActivated(false);
        }
    }

    @Override
    public void setDefaultFee(Double aFee) {
        ticket().setFee(aFee);
    }

    @Override
    public boolean isTicketValid() {
        return ticket().isTicketValid(iValidator);
    }

    //----------------------------------------------------------------------------- EJ2022

    /** @return the EJ2022 config loaded, null without one */
    private Ej2022ConfigResponseObject getEj2022Config() {
        List<RepositoryObject> lConfig = iCacheWorker == null ? null : iCacheWorker.get(RepositoryDataType.EJ2022_CONFIG);
        return lConfig == null ? null : (Ej2022ConfigResponseObject) lConfig.get(0);
    }

    private DateTime getFirstDrawDate() {
        Ej2022ConfigResponseObject lConfig = getEj2022Config();
        return lConfig == null ? Constants.FALLBACK_EJ2022_FIRSTDRAW_DATE : lConfig.getFirstDrawDate();
    }

    /** @return whether the ticket of the new rules is offered: activated, and activation date reached or forced */
    @Override
    public boolean getShowEj2022Ticket() {
        Ej2022ConfigResponseObject lConfig = getEj2022Config();
        boolean lActivated = lConfig == null ? Constants.EJ2022_ACTIVATED_FALLBACK : lConfig.isActivated();
        DateTime lActivation = lConfig == null ? Constants.FALLBACK_EJ2022_ACTIVATION_DATE : lConfig.getActivationDate();
        return lActivated && (iForceEj2022TicketEarly || !lActivation.isAfterNow());
    }

    @Override
    public boolean getForceEj2022TicketEarly() {
        return iForceEj2022TicketEarly;
    }

    @Override
    public void setForceEj2022TicketEarly(boolean aForceEj2022TicketEarly) {
        iForceEj2022TicketEarly = aForceEj2022TicketEarly;
    }

    /** Under the new rules Spiel 77 and Super 6 are played on both their days. */
    private static void setEj2022(EurojackpotTicket aTicket, boolean aEj2022) {
        aTicket.setEj2022(aEj2022);
        if (aEj2022) {
            aTicket.getSpiel77().setDay(ExtraGameDay.WEDNESDAY_AND_SATURDAY);
            aTicket.getSuper6().setDay(ExtraGameDay.WEDNESDAY_AND_SATURDAY);
        }
    }

    /** A chip tip of the old rules, loaded while the new ones apply, is played by the new ones. */
    @Override
    public void amendTicketForOldChiptip(EurojackpotTicket aTicket) {
        if (!aTicket.isEj2022() && getShowEj2022Ticket()) {
            setEj2022(aTicket, true);
            notifyEj2022(Ej2022NotificationType.CHIPTIP, aTicket.getDrawDays(new DateTime()));
        }
    }

    /**
     * Gives the ticket the rules offered now. A ticket of the new rules that would be drawn before
     * the first new draw starts with it; one of the old rules that would be drawn from then on
     * ends before it. The player is told.
     */
    @Override
    public void amendTicketTillEj2022FirstDrawDate() {
        EurojackpotTicket lTicket = ticket();
        if (lTicket.isEj2022() != getShowEj2022Ticket()) {
            setEj2022(lTicket, getShowEj2022Ticket());
            lTicket.setNextPayInEndDate(getNextParticipationDateFromPreDates(getPredates()));
        }
        DateTime lFirstDraw = getFirstDrawDate().withTimeAtStartOfDay();
        List<DateTime> lDays = lTicket.getDrawDays(new DateTime());
        if (lTicket.isEj2022() && lDays.get(0).isBefore(lFirstDraw)) {
            lTicket.getDrawDate().setPreDate(lFirstDraw);
            notifyEj2022(lTicket.getDuration().getDuration() == 1 ? Ej2022NotificationType.SINGLE_COMPLETE
                    : Ej2022NotificationType.MULTIPLE_COMPLETE, lTicket.getDrawDays(new DateTime()));
        } else if (!lTicket.isEj2022() && lDays.get(0).isBefore(lFirstDraw) && !lDays.get(lDays.size() - 1).isBefore(lFirstDraw)) {
            int lWeeks = 0;
            while (lDays.get(lWeeks).isBefore(lFirstDraw)) {
                lWeeks++;
            }
            lTicket.getDuration().setDuration(lWeeks);
            notifyEj2022(Ej2022NotificationType.MULTIPLE_PARTIAL, lTicket.getDrawDays(new DateTime()));
        }
    }

    /** The notice with the first and the last draw; the ticket is shown as it is now. */
    private void notifyEj2022(Ej2022NotificationType aType, List<DateTime> aDays) {
        if (iResultHandler != null) {
            iResultHandler.onEj2022NoticationRequired(aType, aDays.get(0), aDays.get(aDays.size() - 1));
            iResultHandler.onUpdateTicket(ticket());
        }
    }

    /** A ticket of the web basket gets prices and fees (and with its price the rules offered now). */
    @Override
    public void amendTicketForOldJournalTicket() {
        amendTicket(ticket());
    }
}
