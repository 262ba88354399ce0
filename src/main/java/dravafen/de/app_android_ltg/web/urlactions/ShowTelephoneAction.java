/*
 * Claims links that begin with "tel:" and hands each one, still in URL form, to the registered
 * handler under ACTION_TEL_CLIENT; returning true from shouldOverrideUrlLoading keeps the web view
 * from loading it.
 */
package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a tel: link in the phone app.
 */
public class ShowTelephoneAction implements URLAction {
    URLActionHandler iHandler;
    public static final String ACTION_TEL_CLIENT = "actionShowTelClient";

    @Override
    public boolean checkURL(String aURL) {
        return aURL.startsWith("tel:");
    }

    @Override
    public void action(String aURL) {
        if (this.iHandler != null) {
            this.iHandler.onURLAction(ACTION_TEL_CLIENT, aURL);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading() {
        return true;
    }

    @Override
    public void setURLActionHandler(URLActionHandler aHandler) {
        // A later call replaces the earlier handler, and passing null makes action do nothing.
        this.iHandler = aHandler;
    }
}
