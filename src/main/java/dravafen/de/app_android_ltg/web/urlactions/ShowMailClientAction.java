/*
 * Claims links that begin with "mailto:" and forwards the whole URL, address and any query part
 * included, to the handler under ACTION_MAIL_CLIENT, so the web view itself never loads these
 * links.
 */
package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

/**
 * Opens a mailto: link in the mail app.
 */
public class ShowMailClientAction implements URLAction {
    URLActionHandler iHandler;
    public static final String ACTION_MAIL_CLIENT = "actionShowMailClient";

    @Override
    public boolean checkURL(String aURL) {
        // The prefix test is case-sensitive, so a link written as "MAILTO:" does not match.
        return aURL.startsWith("mailto:");
    }

    @Override
    public void action(String aURL) {
        if (this.iHandler != null) {
            this.iHandler.onURLAction(ACTION_MAIL_CLIENT, aURL);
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
