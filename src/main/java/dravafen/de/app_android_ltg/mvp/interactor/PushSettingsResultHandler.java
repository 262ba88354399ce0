package dravafen.de.app_android_ltg.mvp.interactor;

import dravafen.de.app_android_ltg.data.SubscribedPunProducts;

/**
 * Receives the answer to a change of the push subscriptions.
 */
public interface PushSettingsResultHandler {

    /** @param aProducts the subscriptions after the change */
    void onSendPushSettingsScucess(SubscribedPunProducts aProducts);

    /** @param aProducts the subscriptions as they still are */
    void onSendPushSettingsError(SubscribedPunProducts aProducts, String aErrorMessage);
}
