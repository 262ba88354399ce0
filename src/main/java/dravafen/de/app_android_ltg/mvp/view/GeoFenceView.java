package dravafen.de.app_android_ltg.mvp.view;

import dravafen.de.app_android_ltg.data.enums.LocationCheckResult;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * A view that shows the result of the location check.
 */
public interface GeoFenceView extends BaseView {

    void onLocationResult(LocationCheckResult aLocationCheckResult);

    void onStartLoadingGeoFence();
}
