/*
 * Keeps the single Lotto ticket held in TicketSingletonWrapper up to date and reports changes to
 * the inherited iResultHandler, building on the generic flow of TicketInteractorImpl. It creates
 * the ticket with default extra-game settings, adds quick tips, loads a ticket from a chip-tip
 * template, resets the ticket, and works out the price and the state of the submit button. Because
 * the ticket lives in the singleton, every instance reads and writes the same object, and the
 * constructor builds a new one only when none exists. Extra-game activation and prices come from
 * the inherited getDefaultSettingForExtraGame and getDefaultPriceForExtraGame. updatePrice first
 * stores the price list on the ticket and then calls updateSubmitButton, which depends on that
 * list.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.DrawDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Duration;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Genau;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GluecksSpirale;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.RandomTicketNumber;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Spiel77;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Super6;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LottoTicketInteractor extends TicketInteractorImpl {

    @SuppressWarnings("unused")
    private final static Logger log = Logger.getLogger(LottoTicketInteractor.class);

    /**
     * Filled only when the constructor's injection runs; otherwise it stays null. getDurationData
     * returns this list as it is.
     */
    @Inject
    @Named("duration")
    List<SpinnerEntry> iDurationData;

    /**
     * Supplies the random numbers for quicktip. If it is null, quicktip adds no tips but still
     * updates the price when a handler is set.
     */
    @Inject
    @Named("lotto")
    TipFieldLogic iTipFieldLogic;

    Double iDefaultFee = 0.2;

    public LottoTicketInteractor(Context context) {
        // The parent constructor runs before the injection below, so code in the parent
        // constructor cannot yet see iDurationData or iTipFieldLogic.
        super(context);
        if (context != null) {
            if (context instanceof GlobalApplication) {
                ((GlobalApplication) context).getAppComponent().inject(this);
            }
        }
        // The ticket is created only once per singleton. Later instances reuse the existing ticket
        // with its tips and settings, so these defaults apply only at creation.
        if (TicketSingletonWrapper.getInstance().getLottoTicket() == null) {
            TicketSingletonWrapper.getInstance().setLottoTicket(new LottoTicket());
            TicketSingletonWrapper.getInstance().getLottoTicket().setMaxTips(Constants.MAX_TIP_FIELDS);
            TicketSingletonWrapper.getInstance().getLottoTicket().setRandomDistricts(iRandomDistricts);
            TicketSingletonWrapper.getInstance().getLottoTicket().setNextPayInEndDate(getNextParticipationDateFromPreDates(this.getPredates()));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSpiel77().setActivated(getDefaultSettingForExtraGame(GameConfigType.S77_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSpiel77().setPrice(getDefaultPriceForExtraGame(GameConfigType.S77_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSuper6().setActivated(getDefaultSettingForExtraGame(GameConfigType.S6_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSuper6().setPrice(getDefaultPriceForExtraGame(GameConfigType.S6_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setActivated(getDefaultSettingForExtraGame(GameConfigType.GS_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setPrice(getDefaultPriceForExtraGame(GameConfigType.GS_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setExtraActivated(getDefaultSettingForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setExtraPrice(getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));

            // Genau is guarded here because getGenau() may return null on a newly constructed
            // ticket.
            if (TicketSingletonWrapper.getInstance().getLottoTicket().getGenau() != null) {
                TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setActivated(getDefaultSettingForExtraGame(GameConfigType.GENAU_LOTTO));
                TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setPrice(getDefaultPriceForExtraGame(GameConfigType.GENAU_LOTTO));
                TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setPlz(getInitGenauZip());
            }
        }
        // This runs for a reused ticket as well, so a ticket without a participation end date
        // still gets one from the current pre-dates.
        if (TicketSingletonWrapper.getInstance().getLottoTicket().getNextPayInEndDate() == null) {
            TicketSingletonWrapper.getInstance().getLottoTicket().setNextPayInEndDate(getNextParticipationDateFromPreDates(this.getPredates()));
        }
        if (iLottoTicketValidator != null) {
            iLottoTicketValidator.setRasonHandler(this);
        }
    }

    @Override
    public void quicktip(int nbrTips) {
        // instanceof is also false for null, so this return covers the case where no ticket exists
        // yet.
        if (!(TicketSingletonWrapper.getInstance().getLottoTicket() instanceof LottoTicket)) {
            return;
        }
        LottoTicket ticket = TicketSingletonWrapper.getInstance().getLottoTicket();
        if (iTipFieldLogic != null) {
            // Each pass adds one tip sized by the ticket's current system. For example, nbrTips 3
            // makes three addTip calls, and zero or a negative count adds none.
            for (int i = 0; i < nbrTips; i++) {
                ticket.addTip(iTipFieldLogic.getRandomTipNumbers(TipFieldType.LOTTO_NORMAL, ticket.getSystem()));
            }
        }

        TicketSingletonWrapper.getInstance().setLottoTicket(ticket);
        // The price is recomputed, and the ticket pushed to the handler, only when a handler is
        // set. Without one, the new tips are stored but nothing is reported.
        if (iResultHandler != null) {
            updatePrice();
            iResultHandler.onUpdateTicket(ticket);
        }

    }

    /**
     * Sets the default prices of the extra games.
     */
    @Override
    public void setPricesOfExtraGames(GameConfig gameConfig) {
        // Prices come from getDefaultPriceForExtraGame, not from the gameConfig argument, and
        // activation flags are left unchanged.
        TicketSingletonWrapper.getInstance().getLottoTicket().getSpiel77().setPrice(getDefaultPriceForExtraGame(GameConfigType.S77_LOTTO));
        TicketSingletonWrapper.getInstance().getLottoTicket().getSuper6().setPrice(getDefaultPriceForExtraGame(GameConfigType.S6_LOTTO));
        TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setPrice(getDefaultPriceForExtraGame(GameConfigType.GS_LOTTO));
        TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setExtraPrice(getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));
        TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setPrice(getDefaultPriceForExtraGame(GameConfigType.GENAU_LOTTO));
    }

    @Override
    protected LotteryTicket getTicket() {
        return TicketSingletonWrapper.getInstance().getLottoTicket();
    }

    @Override
    protected List<SpinnerEntry> getPredates() {
        // Walks forward one day at a time from today, keeping only Wednesdays and Saturdays (Joda
        // day-of-week values 3 and 6), until nine entries are collected. For example, starting on
        // a Thursday, the first entry is that Saturday, followed by alternating Wednesdays and
        // Saturdays over about four and a half weeks.
        List<SpinnerEntry> predates = new ArrayList<>();
        // Today counts as the first candidate whatever the time of day, so a Wednesday or Saturday
        // today is included.
        DateTime currentDate = new DateTime(new Date());

        while (predates.size() < 9) {
            if (currentDate.getDayOfWeek() == 3 || currentDate.getDayOfWeek() == 6) {
                String formattedDay = String.format("%02d", currentDate.getDayOfMonth());
                String formattedMonth = String.format("%02d", currentDate.getMonthOfYear());
                // %02d does not shorten a year, so the year keeps all its digits. The data string
                // has the form dd.MM.yyyy, and the visible text prefixes the German weekday name,
                // for example "Mittwoch, ".
                String formattedYear = String.format("%02d", currentDate.getYear());
                SpinnerEntry entry = new SpinnerEntry();
                entry.data = formattedDay + "." + formattedMonth + "." + formattedYear;
                entry.visible = currentDate.dayOfWeek().getAsText(Locale.GERMAN) + ", "
                        + formattedDay + "." + formattedMonth + "." + formattedYear;
                predates.add(entry);
            }
            currentDate = currentDate.plusDays(1);
        }
        return predates;
    }

    @Override
    protected List<SpinnerEntry> getDurationData() {
        return iDurationData;
    }

    @Override
    protected String getMainGameId() {
        return Constants.MAINGAME_ID_LOTTO;
    }

    @Override
    public void setDefaultFee(Double fee) {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            TicketSingletonWrapper.getInstance().getLottoTicket().setFee(fee);
        }
    }

    @Override
    public void setAstFees(Map<String, String> pAstGebuehren) {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            TicketSingletonWrapper.getInstance().getLottoTicket().setAstFees(pAstGebuehren);
        }
    }

    @Override
    protected void updatePrice() {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null && iResultHandler != null) {
            LottoTicket ticket = TicketSingletonWrapper.getInstance().getLottoTicket();
            // Uses the default price list for the normal Lotto game. If that entry is missing, the
            // ticket gets an empty list instead of null.
            List<Price> prices = iDefaultPrices.get(GameConfigType.LOTTO_NORMAL);
            if (prices == null) {
                prices = new ArrayList<Price>();
            }
            ticket.setPrices(prices);
            iResultHandler.onUpdatePrice(ticket.getPrice(false, null));
            // Called after setPrices so that hasValidPrices in updateSubmitButton checks the list
            // just stored.
            updateSubmitButton();
        }
    }

    @Override
    protected void updateSubmitButton() {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null && iResultHandler != null) {
            // The button is enabled only if all of these hold: the ticket is enabled, it has at
            // least one tip, the default price map is not empty, the ticket's prices are valid,
            // and none of the five extra-game default prices is zero. The zero-price check applies
            // whether or not that extra game is activated. For example, a ticket passing every
            // check except a zero Genau price gets false.
            if (!TicketSingletonWrapper.getInstance().getLottoTicket().isEnabled()) {
                iResultHandler.onUpdateSubmitButton(false);
            } else if (TicketSingletonWrapper.getInstance().getLottoTicket().getTips().size() <= 0) {
                iResultHandler.onUpdateSubmitButton(false);
            } else if (iDefaultPrices.size() == 0) {
                iResultHandler.onUpdateSubmitButton(false);
            } else if (!TicketSingletonWrapper.getInstance().getLottoTicket().hasValidPrices()) {
                iResultHandler.onUpdateSubmitButton(false);
            } else if (getDefaultPriceForExtraGame(GameConfigType.S77_LOTTO).doubleValue() == 0 || getDefaultPriceForExtraGame(GameConfigType.S6_LOTTO).doubleValue() == 0 ||
                    getDefaultPriceForExtraGame(GameConfigType.GS_LOTTO).doubleValue() == 0 || getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO).doubleValue() == 0 ||
                    getDefaultPriceForExtraGame(GameConfigType.GENAU_LOTTO).doubleValue() == 0) {
                iResultHandler.onUpdateSubmitButton(false);
            } else {
                iResultHandler.onUpdateSubmitButton(true);
            }
        }
    }

    @Override
    public boolean isTicketValid() {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            // Validation is delegated to the ticket together with the inherited validator. With no
            // ticket, the result is false.
            return TicketSingletonWrapper.getInstance().getLottoTicket().isTicketValid(iLottoTicketValidator);
        }
        return false;
    }

    @Override
    public boolean hasToShowPriceAlert() {
        // Once the current time is past alertEndDate, no alert is shown. Before it, the alert
        // depends on whether the ticket participates after priceIncreaseDate.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime priceIncreaseDate = formatter.parseDateTime("22.09.2020");
        DateTime alertEndDate = formatter.parseDateTime("18.09.2020");
        // parseDateTime gives midnight in the default time zone, so the alert stops from the very
        // start of the end date.
        if ((new DateTime()).isAfter(alertEndDate)) {
            return false;
        } else {
            return getTicket().hasParticipationAfter(priceIncreaseDate);
        }
    }

    @Override
    public int getTipsCount() {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            return TicketSingletonWrapper.getInstance().getLottoTicket().getCompleteTips();
        }
        return 0;
    }

    @Override
    public void resetTicket() {
        // The reset happens in place, so the singleton keeps the same ticket object. No price
        // update or handler callback follows here, so callers have to refresh the view themselves.
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            TicketSingletonWrapper.getInstance().getLottoTicket().setMaxTips(Constants.MAX_TIP_FIELDS);
            TicketSingletonWrapper.getInstance().getLottoTicket().setTips(new ArrayList<>());
            TicketSingletonWrapper.getInstance().getLottoTicket().setSystem(TipFieldType.LOTTO_NORMAL.getCount());
            TicketSingletonWrapper.getInstance().getLottoTicket().setJackpotKnacker(false);
            // The random ticket number must be created before the three extra games below, because
            // Spiel77, Super6 and GluecksSpirale are each built from its number and so all share
            // it.
            TicketSingletonWrapper.getInstance().getLottoTicket().setRandomTicketNumber(new RandomTicketNumber(7));
            TicketSingletonWrapper.getInstance().getLottoTicket().setNextPayInEndDate(getNextParticipationDateFromPreDates(this.getPredates()));
            TicketSingletonWrapper.getInstance().getLottoTicket().setSpiel77(new Spiel77(TicketSingletonWrapper.getInstance().getLottoTicket().getRandomTicketNumber().getNumber()));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSpiel77().setActivated(getDefaultSettingForExtraGame(GameConfigType.S77_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSpiel77().setPrice(getDefaultPriceForExtraGame(GameConfigType.S77_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().setSuper6(new Super6(TicketSingletonWrapper.getInstance().getLottoTicket().getRandomTicketNumber().getNumber()));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSuper6().setActivated(getDefaultSettingForExtraGame(GameConfigType.S6_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getSuper6().setPrice(getDefaultPriceForExtraGame(GameConfigType.S6_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().setGluecksSpirale(new GluecksSpirale(TicketSingletonWrapper.getInstance().getLottoTicket().getRandomTicketNumber().getNumber()));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setActivated(getDefaultSettingForExtraGame(GameConfigType.GS_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setPrice(getDefaultPriceForExtraGame(GameConfigType.GS_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setExtraActivated(getDefaultSettingForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGluecksSpirale().setExtraPrice(getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));
            // Unlike in the constructor, Genau is always recreated, so it is non-null after a
            // reset.
            TicketSingletonWrapper.getInstance().getLottoTicket().setGenau(new Genau());
            TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setActivated(getDefaultSettingForExtraGame(GameConfigType.GENAU_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setPrice(getDefaultPriceForExtraGame(GameConfigType.GENAU_LOTTO));
            TicketSingletonWrapper.getInstance().getLottoTicket().getGenau().setPlz(getInitGenauZip());
            TicketSingletonWrapper.getInstance().getLottoTicket().setBasketIndex("");
            // "-1" is the same template number that loadTicketFromChiptip stores when a template
            // has none.
            TicketSingletonWrapper.getInstance().getLottoTicket().setTemplateNo("-1");
            TicketSingletonWrapper.getInstance().getLottoTicket().setDrawDate(new DrawDate());
            TicketSingletonWrapper.getInstance().getLottoTicket().setDuration(new Duration());
        }
    }

    @Override
    public void setTicketEnabled(boolean pEnabled) {
        if (TicketSingletonWrapper.getInstance().getLottoTicket() != null) {
            TicketSingletonWrapper.getInstance().getLottoTicket().setEnabled(pEnabled);
        }
    }

    @Override
    public void setDslEnabled(boolean pDslEnabled) {
        // not in use for lotto
    }

    @Override
    public void loadTicketFromChiptip(Template pChiptipObject) {
        if (pChiptipObject == null) {
            return;
        }
        // The template's game number is compared as a string with the Lotto main game id.
        // Templates for other games are ignored, and the ticket stays unchanged.
        if (pChiptipObject.getGameNo() == null
                || !pChiptipObject.getGameNo().toString().equals(getMainGameId())) {
            return;
        }
        TipstringParser parser = new TipstringParser();
        String tipstring = pChiptipObject.getTipString();
        // A template without a tip string leaves the current ticket and the view unchanged.
        if (tipstring != null) {
            HashMap<String, String> templateTipstring = parser.parse(tipstring);
            // A new ticket built from the parsed tip string replaces the singleton's ticket. Only
            // prices are reapplied below, so activation flags remain as the constructor sets them
            // from the template data.
            LottoTicket loadedTicket = new LottoTicket(templateTipstring);
            loadedTicket.setMaxTips(Constants.MAX_TIP_FIELDS);
            loadedTicket.setRandomDistricts(iRandomDistricts);
            loadedTicket.setNextPayInEndDate(getNextParticipationDateFromPreDates(this.getPredates()));
            loadedTicket.getSuper6().setPrice(getDefaultPriceForExtraGame(GameConfigType.S6_LOTTO));
            loadedTicket.getSpiel77().setPrice(getDefaultPriceForExtraGame(GameConfigType.S77_LOTTO));
            if (loadedTicket.getGluecksSpirale() != null) {
                loadedTicket.getGluecksSpirale().setPrice(getDefaultPriceForExtraGame(GameConfigType.GS_LOTTO));
                loadedTicket.getGluecksSpirale().setExtraPrice(getDefaultPriceForExtraGame(GameConfigType.SIEGERCHANCE_LOTTO));
            }
            if (loadedTicket.getGenau() != null) {
                loadedTicket.getGenau().setPrice(getDefaultPriceForExtraGame(GameConfigType.GENAU_LOTTO));
            }
            loadedTicket.setTemplateNo(pChiptipObject.getTemplateNo() != null ? pChiptipObject.getTemplateNo().toString() : "-1");
            // iResultHandler is used without a null check, so it must be set before a template is
            // loaded. The input fields are cleared before the singleton is swapped and the new
            // ticket is pushed, and updatePrice then refreshes the price and the submit button.
            iResultHandler.onHaveToClearAllTipFields();
            TicketSingletonWrapper.getInstance().setLottoTicket(loadedTicket);
            iResultHandler.onUpdateTicket(TicketSingletonWrapper.getInstance().getLottoTicket());
            updatePrice();
        }
    }
}
