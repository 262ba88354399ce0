package dravafen.de.app_android_ltg.mvp.interactor;

import org.joda.time.DateTime;

import java.util.List;

import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmapplogic.interactor.BaseResultHandler;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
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

    /** The durations and the start dates the ticket can be given. */
    void onUpdateSpinnerData(List<SpinnerEntry> aDurations, List<SpinnerEntry> aPreDates);

    /** Why the ticket was refused, or what could not be done. */
    void onError(String aMessage);

    /** The customer's chip tips of this game. */
    void onReceivedChipTips(List<Template> aChipTips);

    void onChipTipSaved();

    /** The GENAU districts of the postcode (none: the postcode has no district). */
    void onReceivedGenauDistricts(String aPostCode, List<GenauDistrict> aDistricts);

    /** The text of the ticket's barcode. */
    void onBarcodeCreated(String aBarcode);
}
