package dravafen.de.mmapplogic.backend;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions for an activity and reports the outcome to a PermissionHandler. A
 * permission already granted is reported at once; otherwise the system asks the user, and the
 * activity hands the answer back through onRequestPermissionsResult.
 */
public class PermissionWorker {

    private Activity iActivity;
    private PermissionHandler iHandler;
    private int iRequestCode = -1;

    public void setActivity(Activity aActivity) {
        iActivity = aActivity;
    }

    public void setHandler(PermissionHandler aHandler) {
        iHandler = aHandler;
    }

    public void requestPermission(String aPermission, int aRequestCode) {
        if (getPermissionStatus(aPermission) == PackageManager.PERMISSION_GRANTED) {
            iHandler.onPermissionGranted(aPermission);
            return;
        }
        iRequestCode = aRequestCode;
        ActivityCompat.requestPermissions(iActivity, new String[]{aPermission}, aRequestCode);
    }

    public void onRequestPermissionsResult(int aRequestCode, String[] aPermissions, int[] aGrantResults) {
        if (aRequestCode != iRequestCode) {
            return;
        }
        // An empty answer means the request was interrupted.
        if (aPermissions.length == 0 || aGrantResults.length == 0) {
            iHandler.onError("Die Berechtigung konnte nicht abgefragt werden.");
        } else if (aGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
            iHandler.onPermissionGranted(aPermissions[0]);
        } else {
            iHandler.onPermissionDenied(aPermissions[0]);
        }
    }

    /** @return PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED */
    public int getPermissionStatus(String aPermission) {
        return ContextCompat.checkSelfPermission(iActivity, aPermission);
    }
}
