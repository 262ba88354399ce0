package dravafen.de.mmapplogic.backend;

import android.app.Activity;

/**
 * Asks for runtime permissions for an activity and reports the outcome to a PermissionHandler.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class PermissionWorker {

    public void setActivity(Activity aActivity) {
    }

    public void setHandler(PermissionHandler aHandler) {
    }

    public void requestPermission(String aPermission, int aRequestCode) {
    }

    public void onRequestPermissionsResult(int aRequestCode, String[] aPermissions, int[] aGrantResults) {
    }

    /** @return PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED */
    public int getPermissionStatus(String aPermission) {
        return 0;
    }
}
