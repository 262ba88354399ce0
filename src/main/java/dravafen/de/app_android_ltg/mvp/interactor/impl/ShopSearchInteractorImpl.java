package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;

/**
 * Finds the shops near a place through the backend.
 */
public class ShopSearchInteractorImpl {

    @Inject
    @Named("shopsearch")
    RemoteLoadingWorker iShopSearchLoadingWorker;

    public ShopSearchInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    /**
     * Asks the backend for the shops near a postcode or place name. The answer (a ShopsXMLObject)
     * or the failure goes to the handler on the main thread.
     */
    public void searchShops(String aPlace, RemoteDataHandler aHandler) {
        Map<String, String> lOptions = new HashMap<>();
        lOptions.put("search", aPlace);
        new RemoteLoadingAsyncTask().execute(new RemoteWorkerRequestObject(AppDataInteractor.HOST_URL,
                iShopSearchLoadingWorker, lOptions, aHandler, RepositoryDataType.SHOP_SEARCH));
    }
}
