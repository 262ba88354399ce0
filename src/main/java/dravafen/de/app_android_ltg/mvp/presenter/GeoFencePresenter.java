package dravafen.de.app_android_ltg.mvp.presenter;

import android.content.Context;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * Checks that the device is in the area where the app may be used.
 */
public interface GeoFencePresenter {

    void viewDidAttach(BaseView aView);

    /**
     * @param aForceCheck true to check again even if an earlier result is still valid
     */
    void checkLocation(boolean aForceCheck, Context aContext);
}
