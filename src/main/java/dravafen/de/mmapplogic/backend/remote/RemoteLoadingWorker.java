package dravafen.de.mmapplogic.backend.remote;

import java.io.IOException;
import java.util.Map;

/**
 * Calls one endpoint of the backend and returns its parsed answer, or null when the backend sent
 * none (an HTTP error).
 *
 * @param <T> the answer's class
 */
public interface RemoteLoadingWorker<T extends XMLDataObject> {

    T load(RemoteDataService aService, Map<String, String> aOptions) throws IOException;
}
