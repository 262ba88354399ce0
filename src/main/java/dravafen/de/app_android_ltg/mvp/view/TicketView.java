package dravafen.de.app_android_ltg.mvp.view;

import java.util.List;

import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * A ticket screen (Lotto or Eurojackpot), as the ticket presenters see it.
 */
public interface TicketView extends BaseView {

    void showTicketInView(LotteryTicket aTicket);

    void showEj2022TicketInView(boolean aVisible);

    /** @param aStartDate and aEndDate as dd.MM.yyyy */
    void showEj2022Notification(Ej2022NotificationType aType, String aStartDate, String aEndDate);

    void showPrice(Double aPrice);

    /** The play button is enabled only for a ticket that can be played. */
    void enableSubmitButton(boolean aEnabled);

    void showJackpot(String aJackpot);

    void showPayInEndDate(String aPayInEndDate);

    void showSpinnerData(List<SpinnerEntry> aDurations, List<SpinnerEntry> aPreDates);

    void showMessage(String aMessage);

    /** Lets the player choose one of the chip tips. */
    void showChipTips(List<Template> aChipTips);

    void showGenauDistricts(List<GenauDistrict> aDistricts);

    void showBarcode(String aBarcode);

    /** Hands the ticket to the web basket. */
    void openBasket(String aTipString);
}
