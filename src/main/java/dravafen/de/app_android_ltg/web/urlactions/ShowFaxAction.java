/*
 * Claims links that begin with "fax:" and passes each matching URL, unchanged, to the registered
 * handler under the ACTION_FAX_CLIENT key; returning true from shouldOverrideUrlLoading keeps the
 * web view from loading such links itself.
 */
package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a fax: link in the app that handles it.
 */
public class ShowFaxAction implements URLAction {
    URLActionHandler iHandler;
    public static final String ACTION_FAX_CLIENT = "actionShowFaxClient";

    @Override
    public boolean checkURL(String aURL) {
        return aURL.startsWith("fax:");
    }

    @Override
    public void action(String aURL) {
        // Until a handler is set through setURLActionHandler, a matched link is dropped without
        // any notice.
        if (this.iHandler != null) {
            this.iHandler.onURLAction(ACTION_FAX_CLIENT, aURL);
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
