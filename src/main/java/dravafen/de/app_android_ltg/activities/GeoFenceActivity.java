package dravafen.de.app_android_ltg.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the loading screen: the progress dialog of the location check and its three errors
 * (invalid location, undefined error, no internet), each with a retry.
 * <p>
 * Skeleton: issue 5 completes it.
 */
public abstract class GeoFenceActivity extends AppCompatActivity {

    protected void showGeoFenceProgressDialog(boolean aShow) {
    }

    protected void hideErrors() {
    }

    protected void showInvalidLocationDialog() {
    }

    protected void showUndefinedErrorDialg() {
    }

    protected void showNoInternetError() {
    }

    /** The user asked to check the location again (retry of an error). */
    abstract void reloadGeoFenceCheckClicked();
}
