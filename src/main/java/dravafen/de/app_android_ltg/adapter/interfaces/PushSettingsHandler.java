package dravafen.de.app_android_ltg.adapter.interfaces;

/**
 * Receives the changes made in the push settings list.
 */
public interface PushSettingsHandler {

    void onPushSettingChanged(String aProductId, boolean aActivate);

    /** A row with a value (the jackpot threshold) was tapped. */
    void onEntryClicked(String aProductId, boolean aActivated, String aJackpotAmount);
}
