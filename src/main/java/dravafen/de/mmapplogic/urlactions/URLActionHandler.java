package dravafen.de.mmapplogic.urlactions;

/**
 * Receives the actions that URLActions recognise.
 */
public interface URLActionHandler {

    /**
     * @param aAction the name of the action
     * @param aURL    the URL that triggered it
     */
    void onURLAction(String aAction, String aURL);
}
