package dravafen.de.mmapplogic.backend;

/**
 * Receives the outcome of a runtime permission request made through a PermissionWorker.
 */
public interface PermissionHandler {

    void onPermissionGranted(String aPermission);

    void onPermissionDenied(String aPermission);

    void onError(String aErrorMessage);
}
