package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a Eurojackpot ticket of the web basket in the Eurojackpot ticket screen.
 * <p>
 * Skeleton: issue 7 completes it.
 */
public class ShowEurojackpotTicketAction implements URLAction {

    @Override
    public boolean checkURL(String aURL) {
        return false;
    }

    @Override
    public void action(String aURL) {
    }

    @Override
    public boolean shouldOverrideUrlLoading() {
        return false;
    }

    @Override
    public void setURLActionHandler(URLActionHandler aHandler) {
    }
}
