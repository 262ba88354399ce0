/*
 * Asks a remote geofence service whether the device's location is accepted, and reports the answer
 * to a registered handler as one LocationCheckResult. checkLocation checks connectivity first.
 * Without a network it reports NO_INTERNET and stops. Otherwise it signals that loading has
 * started and, if the injected worker exists, sends a request with fixed parameters on a
 * RemoteLoadingAsyncTask, passing this object as the callback target. The answer comes back
 * through onRemoteDataLoaded, which maps the response status to a result, or through
 * onRemoteDataNotLoaded. The handler must be set with setResultHandler before checkLocation,
 * because every callback skips reporting when it is null.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.enums.LocationCheckResult;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.GeoFenceInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.GeoFenceResultHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.json.geofence.GeoFenceResponseObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class GeoFenceInteractorImpl implements GeoFenceInteractor, RemoteDataHandler {

    /**
     * Filled only by the injection in the constructor. If that injection does not run, this stays
     * null and checkLocation sends no request.
     */
    @Inject
    @Named("geofence")
    RemoteLoadingWorker iGeoFenceRemoteLoadingWorker;

    /**
     * Receives both the loading-start signal and the final result. While it is null, outcomes are
     * silently dropped.
     */
    GeoFenceResultHandler iGeoFenceResultHandler;

    public GeoFenceInteractorImpl(Context context) {
        if (context != null) {
            // Injection happens only when the passed Context is the GlobalApplication object
            // itself. Any other Context, such as an Activity, leaves the injected fields null.
            if (context instanceof GlobalApplication) {
                ((GlobalApplication) context).getAppComponent().inject(this);
            }
        }
    }

    @Override
    public void setResultHandler(GeoFenceResultHandler geoFenceResultHandler) {
        iGeoFenceResultHandler = geoFenceResultHandler;
    }

    @Override
    public void checkLocation(boolean aIgnoreTimeout, Context context) {
        // The context must be non-null here, because isNetworkAvailable calls getSystemService on
        // it directly.
        if (!isNetworkAvailable(context)) {
            if (iGeoFenceResultHandler != null) {
                iGeoFenceResultHandler.onReceivedLocationCheckResult(LocationCheckResult.NO_INTERNET);
            }
            return;
        }
        // onStartLoading is sent even when the worker is null. In that case no result callback
        // follows.
        if (iGeoFenceResultHandler != null) {
            iGeoFenceResultHandler.onStartLoading();
        }
        if (iGeoFenceRemoteLoadingWorker != null) {
            this.callGeoFenceService("", iGeoFenceRemoteLoadingWorker, RepositoryDataType.GEOFENCE);
        }
    }

    /**
     * Call GeoFence Service with given params.
     */
    public void callGeoFenceService(String pDeviceId, RemoteLoadingWorker pRemoteLoadingWorker, RepositoryType pRepositoryType) {
        // A fresh map is built on each call. It holds two fixed entries plus "ip", which is set
        // from pDeviceId.
        Map<String, String> params = new HashMap<>();
        params.put("gbn", "5");
        params.put("jdn", "5");
        params.put("ip", pDeviceId);
        try {
            // Because this object is passed as the callback target, the task's outcome comes back
            // to onRemoteDataLoaded or onRemoteDataNotLoaded on this same instance.
            RemoteWorkerRequestObject realRequestObject = new RemoteWorkerRequestObject(AppDataInteractor.HOST_URL, pRemoteLoadingWorker,
                    params, this, pRepositoryType);
            // The request runs asynchronously, so this method returns before any result is known.
            new RemoteLoadingAsyncTask().execute(realRequestObject);

        } catch (Exception e) {
            e.getMessage();
            e.getStackTrace();
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only if an active network exists and reports itself connected. With no
        // active network, getActiveNetworkInfo returns null and the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onRemoteDataLoaded(XMLDataObject pRemoteData) {
        LocationCheckResult checkResult;
        // Status mapping: 1 gives SUCCESS, 2 gives INVALID_LOCATION, 3 gives TECHNICAL_ERROR and 4
        // gives UNDEFINED_ERROR. Any other value, for example 0 or 5, falls back to
        // TECHNICAL_ERROR, as does a payload of another type.
        if (pRemoteData instanceof GeoFenceResponseObject) {
            GeoFenceResponseObject geoFenceResponseObject = (GeoFenceResponseObject)pRemoteData;
            if (geoFenceResponseObject.getStatus() == 1) {
                checkResult = LocationCheckResult.SUCCESS;
            } else if (geoFenceResponseObject.getStatus() == 2) {
                checkResult = LocationCheckResult.INVALID_LOCATION;
            } else if (geoFenceResponseObject.getStatus() ==3) {
                checkResult =  LocationCheckResult.TECHNICAL_ERROR;
            } else if (geoFenceResponseObject.getStatus() ==4) {
                checkResult =  LocationCheckResult.UNDEFINED_ERROR;
            } else {
                checkResult =  LocationCheckResult.TECHNICAL_ERROR;
            }
        } else {
            checkResult =  LocationCheckResult.TECHNICAL_ERROR;
        }
        if (iGeoFenceResultHandler != null) {
            iGeoFenceResultHandler.onReceivedLocationCheckResult(checkResult);
        }
    }

    @Override
    public void onRemoteDataNotLoaded(RemoteDataErrorObject pErrorObject) {
        // The error object's details are not used, so every failed load is reported the same way,
        // as TECHNICAL_ERROR.
        if (iGeoFenceResultHandler != null) {
            iGeoFenceResultHandler.onReceivedLocationCheckResult(LocationCheckResult.TECHNICAL_ERROR);
        }
    }
}
