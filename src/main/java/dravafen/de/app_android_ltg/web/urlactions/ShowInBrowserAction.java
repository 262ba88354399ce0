/*
 * Claims URLs whose text contains one of four path fragments and, when run, passes the URL to its
 * handler under ACTION_BROWSER; it always asks for the normal URL load to be overridden.
 */
package dravafen.de.app_android_ltg.web.urlactions;

import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;

public class ShowInBrowserAction implements URLAction{
    URLActionHandler iHandler;
    public static final String ACTION_BROWSER = "actionBrowser";

    public URLActionHandler getHandler() {
        return iHandler;
    }

    public void setHandler(URLActionHandler iHandler) {
        this.iHandler = iHandler;
    }


    @Override
    public boolean checkURL(String aURL) {
        if (
                        aURL.contains("/registrierung") ||
                        aURL.contains("/agb") ||
                        aURL.contains("/widerruf")||
                        aURL.contains("/automaten")
                ) {
            return true;
        }
        return false;
    }

    @Override
    public void action(String aURL) {
        // Without a handler the action is silently dropped.
        if (this.iHandler!=null)
        {
            this.iHandler.onURLAction(ACTION_BROWSER, aURL);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading() {
        return true;
    }

    /**
     * Sets the same field as setHandler, so whichever is called last wins.
     */
    @Override
    public void setURLActionHandler(URLActionHandler handler) {
        this.iHandler = handler;
    }


}
