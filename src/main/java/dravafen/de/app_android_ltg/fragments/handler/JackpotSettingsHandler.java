package dravafen.de.app_android_ltg.fragments.handler;

/**
 * Receives the jackpot alert settings when the user leaves them.
 */
public interface JackpotSettingsHandler {

    void onSettingsFinished(String aProductId, boolean aProductActive, String aJackpotAmount);
}
