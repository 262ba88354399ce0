package dravafen.de.app_android_ltg.mvp.interactor;

import dravafen.de.app_android_ltg.data.enums.LocationCheckResult;

/**
 * Receives the steps and the result of the location check.
 */
public interface GeoFenceResultHandler {

    void onStartLoading();

    void onReceivedLocationCheckResult(LocationCheckResult aLocationCheckResult);
}
