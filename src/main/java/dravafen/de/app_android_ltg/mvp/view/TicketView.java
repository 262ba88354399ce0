package dravafen.de.app_android_ltg.mvp.view;

import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * A ticket screen (Lotto or Eurojackpot), as the ticket presenters see it.
 */
public interface TicketView extends BaseView {

    void showTicketInView(LotteryTicket aTicket);

    void showEj2022TicketInView(boolean aVisible);

    /** @param aStartDate and aEndDate as dd.MM.yyyy */
    void showEj2022Notification(Ej2022NotificationType aType, String aStartDate, String aEndDate);
}
