package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.enums.LocationCheckResult;
import dravafen.de.app_android_ltg.mvp.interactor.GeoFenceInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.GeoFenceResultHandler;
import dravafen.de.app_android_ltg.mvp.presenter.GeoFencePresenter;
import dravafen.de.app_android_ltg.mvp.view.GeoFenceView;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * Implementation of GeoFencePresenter Interface
 */
public class GeoFencePresenterImpl implements GeoFencePresenter, GeoFenceResultHandler {


    /**
     * Performs the location checks and reports results back to this presenter
     */
    @Inject
    GeoFenceInteractor iGeoFenceInteractor;

    /**
     * The user-interface to handle geofence results
     */
    GeoFenceView iGeoFenceView;

    /**
     * Views that are not a GeoFenceView are ignored, and the previously attached view is kept.
     */
    @Override
    public void viewDidAttach(BaseView view) {
        if (view instanceof GeoFenceView)
            iGeoFenceView = (GeoFenceView) view;
    }

    /**
     * The result handler can only be registered after injection has filled iGeoFenceInteractor.
     * With a context other than GlobalApplication, neither happens and all calls become no-ops.
     */
    public GeoFencePresenterImpl(Context context) {
        if (context != null && context instanceof GlobalApplication) {
            ((GlobalApplication) context).getAppComponent().inject(this);
        }
        if (iGeoFenceInteractor != null) {
            iGeoFenceInteractor.setResultHandler(this);
        }
    }

    /**
     * @param forceCheck passed on to the interactor's location check
     */
    public void checkLocation(boolean forceCheck, Context context) {
        // Without an interactor no check runs, and the view gets no result and no loading
        // callback.
        if (iGeoFenceInteractor != null) {
            iGeoFenceInteractor.checkLocation(forceCheck, context);
        }
    }

    /**
     * send geofence results to the ui
     *
     * @param locationResult result of the location check
     */
    public void onReceivedLocationCheckResult(LocationCheckResult locationResult) {
        // Results that arrive before a view is attached are dropped.
        if (iGeoFenceView != null) {
            iGeoFenceView.onLocationResult(locationResult);
        }
    }

    @Override
    public void onStartLoading(){
        if(iGeoFenceView != null){
            iGeoFenceView.onStartLoadingGeoFence();
        }
    }
}
