package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * Presenter of the push settings screen.
 */
public interface PushSettingsPresenter {

    void viewDidAttach(BaseView aView);

    void viewDidRequestProducts();

    void viewDidChangePushSetting(String aProductId, boolean aIsChecked);

    /** @param aEssential the extra value sent with the product (e.g. the jackpot amount) */
    void viewDidChangePushSetting(String aProductId, boolean aIsChecked, String aEssential);

    void viewDidResetForceEj2022();
}
