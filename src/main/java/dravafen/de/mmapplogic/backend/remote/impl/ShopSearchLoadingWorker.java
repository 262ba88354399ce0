/*
 * Runs the shop search synchronously with the given options and returns the parsed shop list as T.
 */
package dravafen.de.mmapplogic.backend.remote.impl;

import java.io.IOException;
import java.util.Map;

import dravafen.de.mmapplogic.backend.remote.RemoteDataService;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

/**
 * Finds the shops near a place.
 */
public class ShopSearchLoadingWorker<T extends XMLDataObject> implements RemoteLoadingWorker<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T load(RemoteDataService aService, Map<String, String> aOptions) throws IOException {
        // Null comes back for an HTTP error status; a failed connection throws IOException.
        return (T) aService.getShops(aOptions).execute().body();
    }
}
