package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.mmapplogic.presenter.DataPresenter;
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

    /** @param aExtraGame "SPIEL77", "SUPER6" or "GLUECKSSPIRALE" */
    void viewDidChangeExtraGame(String aExtraGame, boolean aValue);

    void viewDidChangeDrawingDay(Lotto6aus49Day aDrawingDay);

    void viewDidLoadTicketFromBasket();
}
