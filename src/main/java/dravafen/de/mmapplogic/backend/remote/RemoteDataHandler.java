package dravafen.de.mmapplogic.backend.remote;

/**
 * Told by RemoteLoadingAsyncTask, on the main thread, whether a request brought an answer.
 */
public interface RemoteDataHandler {

    void onRemoteDataLoaded(XMLDataObject aRemoteData);

    void onRemoteDataNotLoaded(RemoteDataErrorObject aErrorObject);
}
