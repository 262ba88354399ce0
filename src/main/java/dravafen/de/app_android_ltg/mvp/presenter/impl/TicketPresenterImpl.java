/*
 * Holds the ticket screen logic shared by Lotto and Eurojackpot; a subclass supplies only its
 * TicketInteractor and the fallback texts. Two interactors report back here: the
 * RepositoryFCMInteractor delivers configs, jackpot and pay-in end date through onReceivedData or
 * noDataAvailable, and the game's TicketInteractor delivers ticket, price, chip tip, GENAU and
 * barcode results through the TicketResultHandler methods. viewDidAttach registers this presenter
 * with both and requests data. The viewDid calls mostly forward to getTicketInteractor() without a
 * null check, and results reach the TicketView only while one is attached.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.data.DslConfig;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.TicketStatusConfig;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketResultHandler;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.app_android_ltg.mvp.view.TicketView;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Card;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.Jackpot;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.PayInEndDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketStatus;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * Base of the ticket presenters (Lotto, Eurojackpot): the repository data the ticket needs
 * (requested on every attach of a view), and the ticket interactor's results passed on to the
 * TicketView.
 */
public abstract class TicketPresenterImpl extends BaseDataPresenter implements TicketPresenter, TicketResultHandler {

    /**
     * May be null; every use checks for that.
     */
    protected RepositoryFCMInteractor iRepositoryInteractor;

    protected TicketView iTicketView;

    /** Its "force EJ2022 early" flag is reset when another ticket screen shows. */
    @Inject
    @Named("eurojackpot")
    TicketInteractor iEurojackpotTicketInteractor;

    /**
     * Set when the price alert has been shown, cleared by viewDidResetShowPriceAlert.
     */
    boolean iPriceAlertShown;

    /** The GENAU districts last found for iGenauPostCode. */
    List<GenauDistrict> iGenauDistricts = new ArrayList<>();

    /**
     * The postcode that iGenauDistricts was found for; onReceivedGenauDistricts sets both
     * together.
     */
    String iGenauPostCode;

    public TicketPresenterImpl(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
    }

    /** The interactor of this game's ticket; null when injection did not run. */
    protected abstract TicketInteractor getTicketInteractor();

    /** The jackpot text shown when no jackpot is known. */
    protected abstract String getFallbackJackpotString();

    /** The pay-in end date text shown when none is known. */
    protected abstract String getFallbackPayInEndDateString();

    /** A view attaches (null: detaches); the ticket's data is requested again, from the cache where it is. */
    @Override
    public void viewDidAttach(BaseView aView) {
        // Assigned even when null, so after a detach showMessage and the result callbacks skip the
        // view; a view that is not a TicketView throws ClassCastException.
        iTicketView = (TicketView) aView;
        // Without a ticket interactor neither handler is registered and no data is requested.
        if (aView != null && getTicketInteractor() != null) {
            getTicketInteractor().setResultHandler(this);
            if (iRepositoryInteractor != null) {
                iRepositoryInteractor.setResultHandler(this);
            }
            // True asks for updates only.
            viewDidRequestData(true);
        }
    }

    /** Prices, fees and extra-game prices go to the interactor, jackpot and pay-in end to the view. */
    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
        super.onReceivedData(aDataList);
        TicketInteractor lInteractor = getTicketInteractor();
        // The fallback texts stay unless the list holds a Jackpot or PayInEndDate; with several,
        // the last one wins.
        String lJackpot = getFallbackJackpotString();
        String lPayInEndDate = getFallbackPayInEndDateString();
        for (RepositoryObject lObject : aDataList) {
            if (lObject instanceof GameConfig) {
                GameConfig lConfig = (GameConfig) lObject;
                lInteractor.setDefaultPriceForType(lConfig.getType(), lConfig.getPrices());
                // An empty fee list or a null default fee leaves the interactor's current value in
                // place.
                if (!lConfig.getAstFees().isEmpty()) {
                    lInteractor.setAstFees(lConfig.getAstFees());
                }
                if (lConfig.getDefaultFee() != null) {
                    lInteractor.setDefaultFee(lConfig.getDefaultFee());
                }
                lInteractor.setPricesOfExtraGames(lConfig);
            } else if (lObject instanceof TicketStatusConfig) {
                TicketStatus lStatus = ((TicketStatusConfig) lObject).getStatus();
                // DISABLED blocks the ticket and shows the "cannot be played" text; OK enables it
                // silently; any other status enables it with the delay notice.
                lInteractor.setTicketEnabled(lStatus != TicketStatus.DISABLED);
                if (lStatus != TicketStatus.OK) {
                    showMessage(lStatus == TicketStatus.DISABLED ? "Dieser Spielschein kann zurzeit nicht gespielt werden."
                            : "Beim Spielen dieses Spielscheins kann es zurzeit zu Verzögerungen kommen.");
                }
            } else if (lObject instanceof DslConfig) {
                lInteractor.setDslEnabled(((DslConfig) lObject).getEnabled());
            } else if (lObject instanceof Jackpot) {
                // The amount is divided by one million and followed by " Mio. €".
                lJackpot = (((Jackpot) lObject).getAmount() / 1000000) + " Mio. €";
            } else if (lObject instanceof PayInEndDate) {
                // Joda-Time pattern: two-digit day and month, four-digit year, then the time in
                // 24-hour form.
                lPayInEndDate = ((PayInEndDate) lObject).getDate().toString(DateTimeFormat.forPattern("dd.MM.yyyy HH:mm"));
            }
        }
        if (iTicketView != null) {
            iTicketView.showJackpot(lJackpot);
            iTicketView.showPayInEndDate(lPayInEndDate);
            iTicketView.showEj2022TicketInView(lInteractor.getShowEj2022Ticket());
        }
        // Runs after the new prices are set, even with no view attached; the result comes back
        // through onUpdatePrice.
        lInteractor.requestPrice();
    }

    @Override
    public void onHaveToLoadRemoteData() {
    }

    /** The EJ2022 config changed: the Eurojackpot ticket starts afresh under its rules. */
    @Override
    public void onHaveToResetEurojackpotTicket() {
        // Resets the Eurojackpot ticket whichever game this presenter serves; null when injection
        // did not run.
        if (iEurojackpotTicketInteractor != null) {
            iEurojackpotTicketInteractor.resetTicket();
        }
    }

    /** Without data the ticket shows the fallback texts and has no price. */
    @Override
    protected void noDataAvailable() {
        if (iTicketView != null) {
            iTicketView.showJackpot(getFallbackJackpotString());
            iTicketView.showPayInEndDate(getFallbackPayInEndDateString());
        }
        // The price is still requested, so the interactor reports one through onUpdatePrice.
        if (getTicketInteractor() != null) {
            getTicketInteractor().requestPrice();
        }
    }

    @Override
    public void viewDidResetShowPriceAlert() {
        iPriceAlertShown = false;
    }

    @Override
    public void viewDidRequestShowOnlyNationalProductsOnWait() {
        if (iRepositoryInteractor != null && iRepositoryInteractor.checkOnlyNationalProductsAvailable()) {
            showMessage("Bis zur Prüfung Ihrer Angaben können Sie nur nationale Lotterien spielen.");
        }
    }

    /** The price alert is shown once per creation of the screen. */
    @Override
    public void viewDidRequestPriceAlert() {
        // The flag is tested first, so the interactor is asked only until the alert has been
        // shown; it is set before the message, so later calls show nothing.
        if (!iPriceAlertShown && getTicketInteractor() != null && getTicketInteractor().hasToShowPriceAlert()) {
            iPriceAlertShown = true;
            showMessage("Ab dem 22.09.2020 kostet ein Tipp 1,20 €.");
        }
    }

    @Override
    public void viewDidRequestBankValidationWait() {
        // Shows the notice only when the repository interactor confirms the wait.
        if (iRepositoryInteractor != null && iRepositoryInteractor.checkCustomerBankVerificationWait()) {
            showMessage("Ihre Bankverbindung wird noch geprüft.");
        }
    }

    @Override
    public void viewDidResetForceEj2022() {
        if (iEurojackpotTicketInteractor != null) {
            iEurojackpotTicketInteractor.setForceEj2022TicketEarly(false);
        }
    }

    @Override
    public void viewDidChangeExtraGame(String aExtraGame, boolean aValue) {
        getTicketInteractor().setExtraGame(aExtraGame, aValue);
    }

    @Override
    public void viewDidChangeDrawingDay(Lotto6aus49Day aDrawingDay) {
        getTicketInteractor().setDrawingDay(aDrawingDay);
    }

    /** The basket's ticket is in TicketSingletonWrapper already: it is amended and shown. */
    @Override
    public void viewDidLoadTicketFromBasket() {
        // The ticket is amended before the price is requested, so the price matches the amended
        // ticket.
        getTicketInteractor().amendTicketForOldJournalTicket();
        getTicketInteractor().requestPrice();
    }

    @Override
    public void viewDidChangeExtraGameDay(String aExtraGame, ExtraGameDay aDay) {
        getTicketInteractor().setExtraGameDay(aExtraGame, aDay);
    }

    @Override
    public void viewDidRequestQuicktip(int aTipsRequested) {
        getTicketInteractor().quicktip(aTipsRequested);
    }

    @Override
    public void viewDidChangeDuration(Integer aWeeks) {
        getTicketInteractor().setDuration(aWeeks);
    }

    @Override
    public void viewDidChangePreDate(String aPreDate) {
        getTicketInteractor().setPreDate(aPreDate);
    }

    @Override
    public void viewDidChangeJackpotKnacker(boolean aValue) {
        getTicketInteractor().setJackpotKnacker(aValue);
    }

    @Override
    public void viewDidChangeTicketNumber(String aTicketNumber) {
        getTicketInteractor().setTicketNumber(aTicketNumber);
    }

    @Override
    public void viewDidRequestGenauDistricts(String aPostCode) {
        getTicketInteractor().requestConfirmGenauPostcode(aPostCode);
    }

    @Override
    public void viewDidSelectGenauDistrict(int aPosition) {
        // Positions outside the last list are ignored; with 3 districts, positions 0 to 2 are
        // taken and 3 does nothing.
        if (aPosition >= 0 && aPosition < iGenauDistricts.size()) {
            GenauDistrict lDistrict = iGenauDistricts.get(aPosition);
            // The postcode and the whole list come from the same search as the chosen district.
            getTicketInteractor().setGenauData(iGenauPostCode, lDistrict.getKey(), lDistrict.getName(), iGenauDistricts);
        }
    }

    /** A valid ticket goes to the basket; an invalid one gets the validator's message. */
    @Override
    public void viewDidRequestSubmit() {
        // Validity is checked before the view, so validation runs even while no view is attached.
        if (getTicketInteractor().isTicketValid() && iTicketView != null) {
            iTicketView.openBasket(getTicketInteractor().getTipString());
        }
    }

    @Override
    public void viewDidRequestBarcode() {
        if (getTicketInteractor().isTicketValid()) {
            getTicketInteractor().requestBarcodeForTipstring(getTicketInteractor().getTipString());
        }
    }

    @Override
    public void viewDidRequestChipTips() {
        getTicketInteractor().requestChipTips();
    }

    @Override
    public void viewDidSelectChipTip(Template aChipTip) {
        getTicketInteractor().loadTicketFromChiptip(aChipTip);
    }

    @Override
    public void viewDidRequestSaveChipTip() {
        if (getTicketInteractor().isTicketValid()) {
            // The ticket is saved as a chip tip in a new Card.
            getTicketInteractor().saveChipTip(new Card());
        }
    }

    @Override
    public void viewDidRequestResetTicket() {
        // Reset first, then a fresh price for the empty ticket.
        getTicketInteractor().resetTicket();
        getTicketInteractor().requestPrice();
    }

    @Override
    public void onUpdateTicket(LotteryTicket aTicket) {
        if (iTicketView != null) {
            iTicketView.showTicketInView(aTicket);
        }
    }

    @Override
    public void onUpdatePrice(Double aPrice) {
        if (iTicketView != null) {
            iTicketView.showPrice(aPrice);
        }
    }

    @Override
    public void onUpdateSubmitButton(boolean aEnabled) {
        if (iTicketView != null) {
            iTicketView.enableSubmitButton(aEnabled);
        }
    }

    /** The view's tip list follows the ticket, which onUpdateTicket sends next. */
    @Override
    public void onHaveToClearAllTipFields() {
    }

    @Override
    public void onUpdateSpinnerData(List<SpinnerEntry> aDurations, List<SpinnerEntry> aPreDates) {
        if (iTicketView != null) {
            iTicketView.showSpinnerData(aDurations, aPreDates);
        }
    }

    @Override
    public void onError(String aMessage) {
        // Interactor errors reach the user as plain messages.
        showMessage(aMessage);
    }

    @Override
    public void onReceivedChipTips(List<Template> aChipTips) {
        // An empty list gives the message and the view is not called.
        if (aChipTips.isEmpty()) {
            showMessage("Sie haben keine Chiptipps für dieses Spiel.");
        } else if (iTicketView != null) {
            iTicketView.showChipTips(aChipTips);
        }
    }

    @Override
    public void onChipTipSaved() {
        showMessage("Der Spielschein wurde als Chiptipp gespeichert.");
    }

    @Override
    public void onReceivedGenauDistricts(String aPostCode, List<GenauDistrict> aDistricts) {
        // Stored even when empty; a later viewDidSelectGenauDistrict then ignores every position,
        // since the size is 0.
        iGenauPostCode = aPostCode;
        iGenauDistricts = aDistricts;
        if (aDistricts.isEmpty()) {
            showMessage("Für diese Postleitzahl gibt es keinen GENAU-Landkreis.");
        } else if (iTicketView != null) {
            iTicketView.showGenauDistricts(aDistricts);
        }
    }

    @Override
    public void onBarcodeCreated(String aBarcode) {
        if (iTicketView != null) {
            iTicketView.showBarcode(aBarcode);
        }
    }

    /**
     * Every message goes through here and is dropped while no view is attached.
     */
    private void showMessage(String aMessage) {
        if (iTicketView != null) {
            iTicketView.showMessage(aMessage);
        }
    }
}
