/*
 * Runs a shop search for the place the user entered and passes the outcome to ShopSearchView.
 * viewDidSearch hands the text to ShopSearchInteractorImpl with this presenter as the
 * RemoteDataHandler; the interactor answers through onRemoteDataLoaded or onRemoteDataNotLoaded,
 * which do nothing while no view is attached.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.impl.ShopSearchInteractorImpl;
import dravafen.de.app_android_ltg.mvp.view.ShopSearchView;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject;

/**
 * Presenter of the shop search: searches the shops near a place and hands them to the view.
 */
public class ShopSearchPresenterImpl implements RemoteDataHandler {

    @Inject
    ShopSearchInteractorImpl iInteractor;

    ShopSearchView iView;

    public ShopSearchPresenterImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    public void viewDidAttach(ShopSearchView aView) {
        iView = aView;
    }

    /** Searches the shops near a postcode or place name. */
    public void viewDidSearch(String aPlace) {
        // Leading and trailing blanks are cut before the search, so " 12345 " is sent as "12345".
        iInteractor.searchShops(aPlace.trim(), this);
    }

    @Override
    public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
        if (iView != null) {
            // The loaded data is taken to be a ShopsXMLObject; any other XMLDataObject would throw
            // ClassCastException.
            iView.showShops(((ShopsXMLObject) aRemoteData).getShops());
        }
    }

    @Override
    public void onRemoteDataNotLoaded(RemoteDataErrorObject aErrorObject) {
        if (iView != null) {
            iView.showSearchError();
        }
    }
}
