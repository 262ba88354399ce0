package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a Eurojackpot ticket of the web basket in the Eurojackpot ticket screen: a link to the
 * Eurojackpot ticket page that carries the ticket's tip string ("gbn=5&sp=25...").
 */
public class ShowEurojackpotTicketAction implements URLAction {
    URLActionHandler iHandler;
    public static final String ACTION_EJ_TICKET = "actionShowEjTicket";

    @Override
    public boolean checkURL(String aURL) {
        return aURL.contains(Constants.MAPPING_EJ_TICKET) && aURL.contains("gbn=5&sp=" + Constants.MAINGAME_ID_EJ);
    }

    @Override
    public void action(String aURL) {
        if (this.iHandler != null) {
            this.iHandler.onURLAction(ACTION_EJ_TICKET, aURL);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading() {
        return true;
    }

    @Override
    public void setURLActionHandler(URLActionHandler aHandler) {
        this.iHandler = aHandler;
    }
}
