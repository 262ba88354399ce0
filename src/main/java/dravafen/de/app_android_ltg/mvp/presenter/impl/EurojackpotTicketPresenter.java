/*
 * Presenter for the Eurojackpot ticket screen, built on TicketPresenterImpl. When the view asks
 * for data, it appends the Eurojackpot jackpot, game and ticket configurations plus EJ2022_CONFIG
 * to the shared iRequestList and sends that list through the inherited repository interactor. On
 * attach it registers itself as result handler of the injected "eurojackpot" TicketInteractor.
 * When that side reports an EJ2022 notice, it formats the start and end dates and passes them to
 * the ticket view. Its interactor and fallback texts are exposed through protected getters.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.enums.TicketConfigType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EurojackpotTicketPresenter extends TicketPresenterImpl
{
    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;

    public EurojackpotTicketPresenter(Context context, RepositoryFCMInteractor repositoryFCMInteractor)
    {
        super(context, repositoryFCMInteractor);
        // Field injection runs only after the superclass constructor has returned, so nothing done
        // in that constructor can see iTicketInteractor. With a context that is not a
        // GlobalApplication the field stays null, viewDidAttach skips the registration and
        // getTicketInteractor returns null.
        if (context != null && context instanceof GlobalApplication) {
            ((GlobalApplication) context).getAppComponent().inject(this);
        }
    }
    
    public void viewDidRequestData(Boolean updatesOnly)
    {
        // The superclass call runs first and the entries below are appended after it. The
        // repository request at the end carries whatever the list holds by then.
        super.viewDidRequestData(updatesOnly);

        iRequestList.add(JackpotType.EUROJACKPOT);
        
        // Normal play and each MULTI variant are requested as separate GameConfigType entries.
        iRequestList.add(GameConfigType.EUROJACKPOT_NORMAL);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_3);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_4);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_5);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_6);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_7);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_8);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_9);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_10);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_11);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_5_12);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_2);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_3);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_4);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_6);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_7);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_8);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_9);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_10);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_11);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_12);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_6_5);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_2);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_3);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_4);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_5);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_6);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_7_7);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_8_2);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_8_3);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_8_4);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_9_2);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_9_3);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_10_2);
        iRequestList.add(GameConfigType.EUROJACKPOT_MULTI_11_2);

        iRequestList.add(TicketConfigType.EUROJACKPOT_NORMAL);

        iRequestList.add(GameConfigType.S6_EUROJACKPOT);
        iRequestList.add(GameConfigType.S77_EUROJACKPOT);
        iRequestList.add(GameConfigType.GS_EUROJACKPOT);
        iRequestList.add(GameConfigType.SIEGERCHANCE_EUROJACKPOT);
        iRequestList.add(GameConfigType.GENAU_EUROJACKPOT);
        iRequestList.add(GameConfigType.DSL2_EUROJACKPOT);
        iRequestList.add(GameConfigType.DSL2_EUROJACKPOT);


        iRequestList.add(RepositoryDataType.EJ2022_CONFIG);

        // Without a repository interactor the list is still built, but nothing is requested.
        if (iRepositoryInteractor != null) {
            iRepositoryInteractor.requestData(updatesOnly, iRequestList);
        }
    }

    public void viewDidAttach(BaseView view)
    {
        super.viewDidAttach(view);
        // Registering after super.viewDidAttach routes the Eurojackpot interactor's results,
        // including onEj2022NoticationRequired, back to this presenter. Without an injected
        // interactor, attaching does nothing beyond the superclass.
        if (iTicketInteractor != null) {
            iTicketInteractor.setResultHandler(this);
        }
    }

    @Override
    public void onEj2022NoticationRequired(Ej2022NotificationType type, DateTime startDate, DateTime endDate) {
        // Nothing is shown while no ticket view is set. Both dates are rendered with the pattern
        // dd.MM.yyyy, each in its DateTime's own zone: two-digit day, two-digit month and
        // four-digit year joined by dots. A null date throws here.
        if (iTicketView != null) {
            DateTimeFormatter format = DateTimeFormat.forPattern("dd.MM.yyyy");
            String start = startDate.toString(format);
            String end = endDate.toString(format);
            iTicketView.showEj2022Notification(type, start, end);
        }
    }

    protected TicketInteractor getTicketInteractor(){
        return  iTicketInteractor;
    }

    /**
     * Fixed German text returned as the fallback jackpot string for Eurojackpot.
     */
    protected String getFallbackJackpotString() {
        return "mind. 10 Mio im Jackpot.";
    }

    /**
     * An empty string is returned, so no fallback pay-in end date text is supplied.
     */
    protected String getFallbackPayInEndDateString() {
        return "";
    }
}
