/*
 * Looks up the scratch number from the options with a blocking call and returns the win-check
 * reply as T.
 */
package dravafen.de.mmapplogic.backend.remote.impl;

import java.io.IOException;
import java.util.Map;

import dravafen.de.mmapplogic.backend.remote.RemoteDataService;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

/**
 * Checks a scratch ticket for a win.
 */
public class ScratchWinCheckLoadingWorker<T extends XMLDataObject> implements RemoteLoadingWorker<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T load(RemoteDataService aService, Map<String, String> aOptions) throws IOException {
        // The receipt check shares WinCheckResultXMLObject with this one; null means an HTTP error
        // status.
        return (T) aService.getScratchWinCheck(aOptions).execute().body();
    }
}
