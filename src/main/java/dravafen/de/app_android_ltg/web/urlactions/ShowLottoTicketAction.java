package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a Lotto ticket of the web basket in the Lotto ticket screen: a link to the Lotto ticket page
 * that carries the ticket's tip string ("gbn=5&sp=15...").
 */
public class ShowLottoTicketAction implements URLAction {
    URLActionHandler iHandler;
    public static final String ACTION_LOTTO_TICKET = "actionShowLottoTicket";

    @Override
    public boolean checkURL(String aURL) {
        return aURL.contains(Constants.MAPPING_LOTTO_TICKET) && aURL.contains("gbn=5&sp=" + Constants.MAINGAME_ID_LOTTO);
    }

    @Override
    public void action(String aURL) {
        if (this.iHandler != null) {
            this.iHandler.onURLAction(ACTION_LOTTO_TICKET, aURL);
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
