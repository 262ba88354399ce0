package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.presenter.DataPresenter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

/**
 * Presenter of a ticket screen (Lotto or Eurojackpot).
 */
public interface TicketPresenter extends DataPresenter {

    void viewDidResetShowPriceAlert();

    void viewDidRequestShowOnlyNationalProductsOnWait();

    void viewDidRequestPriceAlert();

    void viewDidRequestBankValidationWait();

    void viewDidResetForceEj2022();

    /** @param aExtraGame "SPIEL77", "SUPER6", "GLUECKSSPIRALE", "SIEGERCHANCE", "GENAU" or "DSL" */
    void viewDidChangeExtraGame(String aExtraGame, boolean aValue);

    void viewDidChangeDrawingDay(Lotto6aus49Day aDrawingDay);

    void viewDidLoadTicketFromBasket();

    void viewDidChangeExtraGameDay(String aExtraGame, ExtraGameDay aDay);

    void viewDidRequestQuicktip(int aTipsRequested);

    void viewDidChangeDuration(Integer aWeeks);

    /** @param aPreDate the first draw, dd.MM.yyyy */
    void viewDidChangePreDate(String aPreDate);

    void viewDidChangeJackpotKnacker(boolean aValue);

    void viewDidChangeTicketNumber(String aTicketNumber);

    void viewDidRequestGenauDistricts(String aPostCode);

    /** @param aPosition of the district in the last districts shown */
    void viewDidSelectGenauDistrict(int aPosition);

    /** Play: a valid ticket goes to the web basket. */
    void viewDidRequestSubmit();

    void viewDidRequestBarcode();

    void viewDidRequestChipTips();

    void viewDidSelectChipTip(Template aChipTip);

    void viewDidRequestSaveChipTip();

    void viewDidRequestResetTicket();
}
