package dravafen.de.mmapplogic.backend.remote;

/**
 * An answer of the backend, parsed from XML or JSON by a RemoteLoadingWorker.
 */
public interface XMLDataObject {
}
