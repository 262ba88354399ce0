package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a mailto: link in the mail app.
 * <p>
 * Skeleton: issue 7 completes it.
 */
public class ShowMailClientAction implements URLAction {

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
