package dravafen.de.app_android_ltg.mvp.view;

import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * The push settings screen, as its presenter sees it.
 */
public interface PushSettingsView extends BaseView {

    void onReceivedSubscribedProducts(SubscribedPunProducts aPunProducts);

    void onError(String aMessage);
}
