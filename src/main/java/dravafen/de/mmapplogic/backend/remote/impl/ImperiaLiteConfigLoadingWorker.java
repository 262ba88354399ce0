package dravafen.de.mmapplogic.backend.remote.impl;

import java.io.IOException;
import java.util.Map;

import dravafen.de.mmapplogic.backend.remote.RemoteDataService;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

/**
 * Loads the tile order of the lite app's start page from the content system.
 */
public class ImperiaLiteConfigLoadingWorker<T extends XMLDataObject> implements RemoteLoadingWorker<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T load(RemoteDataService aService, Map<String, String> aOptions) throws IOException {
        return (T) aService.getImperiaLiteConfig(aOptions).execute().body();
    }
}
