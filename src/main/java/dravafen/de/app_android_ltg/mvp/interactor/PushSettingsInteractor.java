package dravafen.de.app_android_ltg.mvp.interactor;

/**
 * Sends changes of the push subscriptions to the backend.
 */
public interface PushSettingsInteractor {

    void setResultHandler(PushSettingsResultHandler aResultHandler);

    /**
     * The result goes to the result handler.
     *
     * @param aExtra the extra value of the product (e.g. the jackpot amount), or null
     */
    void changePushSetting(String aProductId, boolean aIsChecked, String aExtra);
}
