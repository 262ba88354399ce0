package dravafen.de.mmapplogic.backend.remote;

import java.util.Map;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One request for RemoteLoadingAsyncTask: the backend's base URL, the worker that calls the
 * endpoint, its parameters, the handler told about the answer, and the type of the data asked for
 * (it picks the JSON or the XML converter).
 */
@Getter
@AllArgsConstructor
public class RemoteWorkerRequestObject {

    String iHostURL;
    RemoteLoadingWorker iRemoteLoadingWorker;
    Map<String, String> iOptions;
    RemoteDataHandler iHandler;
    RepositoryType iRepositoryType;
}
