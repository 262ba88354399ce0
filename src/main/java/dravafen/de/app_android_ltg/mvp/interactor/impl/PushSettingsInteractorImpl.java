/*
 * Turns a switch change into one asynchronous request and answers it through one of two callbacks
 * on this object. changePushSetting sends the token, product, state and optional extra; on success
 * the answered products go into the shared PUN_PRODUCTS cache and then to the result handler. On
 * failure the handler gets the cached products instead. setResultHandler has to come before any
 * answer arrives.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsResultHandler;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;

/**
 * Sends changes of the push subscriptions, with the device's push token, to the backend and
 * reports the products it answers; they also replace those in the app's cache, which answers
 * when the change fails.
 */
public class PushSettingsInteractorImpl implements PushSettingsInteractor, RemoteDataHandler {

    @Inject
    @Named("setpun")
    RemoteLoadingWorker iSetPunProductsLoadingWorker;
    @Inject
    MMSharedPrefrences iSharedPrefrences;
    @Inject
    ApplicationFCMCacheWorker iCacheWorker;

    /**
     * Kept only to read the error text in onRemoteDataNotLoaded.
     */
    Context iContext;
    PushSettingsResultHandler iResultHandler;

    public PushSettingsInteractorImpl(Context aContext) {
        iContext = aContext;
        // Fields are injected only when the Context is the GlobalApplication; with another Context
        // they stay null.
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void setResultHandler(PushSettingsResultHandler aResultHandler) {
        iResultHandler = aResultHandler;
    }

    @Override
    public void changePushSetting(String aProductId, boolean aIsChecked, String aExtra) {
        Map<String, String> lOptions = new HashMap<>();
        lOptions.put("token", iSharedPrefrences.read(AppDataInteractor.FCM_TOKEN_KEY));
        lOptions.put("product", aProductId);
        // Sent as the text "true" or "false".
        lOptions.put("active", String.valueOf(aIsChecked));
        // Without an extra the key is left out of the request, not sent empty.
        if (aExtra != null) {
            lOptions.put("extra", aExtra);
        }
        // Returns at once; the answer comes later to this object's callbacks, tagged PUN_PRODUCTS.
        new RemoteLoadingAsyncTask().execute(new RemoteWorkerRequestObject(AppDataInteractor.HOST_URL,
                iSetPunProductsLoadingWorker, lOptions, this, RepositoryDataType.PUN_PRODUCTS));
    }

    @Override
    public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
        List<RepositoryObject> lProducts = AppDataInteractor.toRepositoryObjects(aRemoteData);
        // The cache is written first, so a later failed change falls back to the products last
        // confirmed here.
        iCacheWorker.put(RepositoryDataType.PUN_PRODUCTS, lProducts);
        iResultHandler.onSendPushSettingsScucess(((SubscribedPunProducts) lProducts.get(0)).clone());
    }

    @Override
    public void onRemoteDataNotLoaded(RemoteDataErrorObject aError) {
        // With nothing cached the handler still gets a new SubscribedPunProducts, so it never
        // receives null.
        List<RepositoryObject> lCached = iCacheWorker.get(RepositoryDataType.PUN_PRODUCTS);
        SubscribedPunProducts lProducts = lCached == null ? new SubscribedPunProducts()
                : ((SubscribedPunProducts) lCached.get(0)).clone();
        iResultHandler.onSendPushSettingsError(lProducts, iContext.getString(R.string.push_settings_error));
    }
}
