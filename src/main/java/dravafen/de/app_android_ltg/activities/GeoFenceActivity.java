package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the loading screen: the progress dialog of the location check and its three errors
 * (invalid location, undefined error, no internet), each a dialog whose retry checks again.
 */
public abstract class GeoFenceActivity extends AppCompatActivity {

    Dialog iProgressDialog;
    Dialog iErrorDialog;

    protected void showGeoFenceProgressDialog(boolean aShow) {
        if (iProgressDialog != null) {
            iProgressDialog.dismiss();
            iProgressDialog = null;
        }
        if (aShow && !isFinishing()) {
            iProgressDialog = ProgressDialog.show(this, null, "Standort wird geprüft...", true, false);
        }
    }

    protected void hideErrors() {
        if (iErrorDialog != null) {
            iErrorDialog.dismiss();
            iErrorDialog = null;
        }
    }

    protected void showInvalidLocationDialog() {
        showError("Standort", "Sie befinden sich außerhalb des Gebiets, in dem diese App genutzt werden darf.");
    }

    protected void showUndefinedErrorDialg() {
        showError("Fehler", "Ihr Standort konnte nicht geprüft werden. Bitte versuchen Sie es erneut.");
    }

    protected void showNoInternetError() {
        showError("Keine Internetverbindung", "Sie sind offline. Bitte prüfen Sie Ihre Internetverbindung.");
    }

    private void showError(String aTitle, String aMessage) {
        hideErrors();
        if (!isFinishing()) {
            iErrorDialog = new AlertDialog.Builder(this).setTitle(aTitle).setMessage(aMessage).setCancelable(false)
                    .setPositiveButton("Erneut versuchen", (aDialog, aWhich) -> reloadGeoFenceCheckClicked())
                    .show();
        }
    }

    /** The user asked to check the location again (retry of an error). */
    abstract void reloadGeoFenceCheckClicked();
}
