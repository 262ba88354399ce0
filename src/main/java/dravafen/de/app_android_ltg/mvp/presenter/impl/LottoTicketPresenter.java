/*
 * Lotto counterpart of the Eurojackpot ticket presenter on TicketPresenterImpl. Its data request
 * adds the Lotto jackpot, the normal and VOLL game configurations, the Lotto ticket configuration
 * and the Lotto-suffixed game configurations to iRequestList, then asks the repository interactor.
 * When a non-null view attaches, it registers itself with the injected "lotto" TicketInteractor.
 * It exposes that interactor and a fallback jackpot text through protected getters.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.TicketConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;

import org.joda.time.DateTime;

public class LottoTicketPresenter extends TicketPresenterImpl
{
    //- variables -------------------------------------------------------------------------------

    @Inject
    @Named("lotto")
    TicketInteractor iTicketInteractor;




    //- de/constructors --------------------------------------------------------------------------

    public LottoTicketPresenter(Context context, RepositoryFCMInteractor repositoryFCMInteractor)
    {
        // Java requires super(...) first, so iTicketInteractor is injected only afterwards. It
        // stays null when the context is not a GlobalApplication.
        super(context, repositoryFCMInteractor);
        if (context != null && context instanceof GlobalApplication) {
            ((GlobalApplication) context).getAppComponent().inject(this);
        }
    }


    //- implements methods of BaseDataPresenter ---------------------------------------------------------

    public void onReceivedData(List<RepositoryObject> dataList)
    {
        super.onReceivedData(dataList);
    }


    public void viewDidRequestData(Boolean updatesOnly)
    {
        // Entries are appended after the superclass call has run. Unlike the Eurojackpot request,
        // EJ2022_CONFIG is not among them.
        super.viewDidRequestData(updatesOnly);

        iRequestList.add(JackpotType.LOTTO);

        iRequestList.add(GameConfigType.LOTTO_NORMAL);
        iRequestList.add(GameConfigType.LOTTO_VOLL_6_7);
        iRequestList.add(GameConfigType.LOTTO_VOLL_6_8);
        iRequestList.add(GameConfigType.LOTTO_VOLL_6_9);

        iRequestList.add(TicketConfigType.LOTTO_NORMAL);

        iRequestList.add(GameConfigType.S6_LOTTO);
        iRequestList.add(GameConfigType.S77_LOTTO);
        iRequestList.add(GameConfigType.GS_LOTTO);
        iRequestList.add(GameConfigType.SIEGERCHANCE_LOTTO);
        iRequestList.add(GameConfigType.GENAU_LOTTO);
        iRequestList.add(GameConfigType.DSL2_LOTTO);

        // When no repository interactor is available, the list is built but nothing is requested.
        if (iRepositoryInteractor != null) {
            iRepositoryInteractor.requestData(updatesOnly, iRequestList);
        }
    }

    public void viewDidAttach(BaseView view)
    {
        super.viewDidAttach(view);
        // With a null view, super.viewDidAttach still runs, but this presenter is not set as the
        // interactor's result handler.
        if (view != null) {
            if (iTicketInteractor != null) {
                iTicketInteractor.setResultHandler(this);
            }
        }
    }

    protected TicketInteractor getTicketInteractor(){
        return  iTicketInteractor;
    }

    /**
     * Fixed German phrase returned as the Lotto fallback jackpot string.
     */
    protected String getFallbackJackpotString() {
        return "Millionen gewinnen";
    }

    protected String getFallbackPayInEndDateString() {
        return "";
    }

    @Override
    public void onEj2022NoticationRequired(Ej2022NotificationType type, DateTime startDate, DateTime endDate) {

    }
}
