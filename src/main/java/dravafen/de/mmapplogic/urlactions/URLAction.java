package dravafen.de.mmapplogic.urlactions;

/**
 * An action that a URL of the web screen can trigger instead of being loaded.
 */
public interface URLAction {

    /** @return true if this action handles the URL */
    boolean checkURL(String aURL);

    /** Runs the action for the URL; the result goes to the URLActionHandler. */
    void action(String aURL);

    /** @return true if the web view must not load the URL itself */
    boolean shouldOverrideUrlLoading();

    void setURLActionHandler(URLActionHandler aHandler);
}
