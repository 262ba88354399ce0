package dravafen.de.app_android_ltg.mvp.interactor;

import org.joda.time.DateTime;

import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.mmapplogic.interactor.BaseResultHandler;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * Receives the changes of a ticket from a TicketInteractor.
 */
public interface TicketResultHandler extends BaseResultHandler {

    void onUpdateTicket(LotteryTicket aTicket);

    void onUpdatePrice(Double aPrice);

    void onUpdateSubmitButton(boolean aEnabled);

    void onHaveToClearAllTipFields();

    void onEj2022NoticationRequired(Ej2022NotificationType aType, DateTime aStartDate, DateTime aEndDate);
}
