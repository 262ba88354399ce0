/*
 * Gates the app launch behind a location check, then loads remote data, may offer an update dialog
 * and a biometric unlock, and finally routes to a target screen. onStart either starts the
 * geofence check or, when the intent carries a true loggingIn extra, calls startApp directly;
 * onLocationResult calls startApp once the check passes. startApp consumes the intent extras and
 * asks the data presenter to load. onFinishedLoading then decides on the version dialog, whose
 * continuing button leads to afterVersionNotification, which shows the biometric prompt or calls
 * proceedToApp. iCurrentPageKey carries the navigation target through these steps and is cleared
 * once it has been used.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.etracker.tracking.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.VersionNotification;
import dravafen.de.app_android_ltg.data.enums.LocationCheckResult;
import dravafen.de.app_android_ltg.mvp.presenter.DataFCMPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.GeoFencePresenter;
import dravafen.de.app_android_ltg.mvp.view.GeoFenceView;
import dravafen.de.app_android_ltg.worker.VersionComparator;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.view.DataView;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;

public class LoadingScreenActivity extends GeoFenceActivity implements DataView, GeoFenceView {

    private static final String TAG = LoadingScreenActivity.class.getSimpleName();
    private static final Logger log = Logger.getLogger(LoadingScreenActivity.class);

    /**
     * Kept so onStop can dismiss the dialog while it is still showing.
     */
    Dialog iVersionDialog;
    /**
     * Navigation target. It is set from the pagekey extra, or to Constants.MAPPING_HOME in
     * startApp when none is given and the user is not logging in. proceedToApp clears it after
     * use, and login forwards it.
     */
    String iCurrentPageKey = null;

    /**
     * Ten days in milliseconds: 1000*60*60*24*10 = 864,000,000, which still fits in int arithmetic
     * before it is widened to long.
     */
    public static final long TIME_TILL_APPUPDATE = 1000 * 60 * 60 * 24 * 10;
    /**
     * Preferences key under which appWasUpdated stores the package's last update time.
     */
    private static final String LAST_UPDATE_KEY = "lastUpdated";

    @Inject
    @Named("loadingscreen")
    DataFCMPresenter iDataPresenter;

    @Inject
    Tracker iTracker;

    /**
     * Maps substrings of a target URL to fully qualified activity class names, which proceedToApp
     * loads by reflection.
     */
    @Inject
    @Named("beforeloading")
    Map<String, String> iLinkMapping;

    @Inject
    MMSharedPrefrences iSharedPrefrences;

    @Inject
    GeoFencePresenter iGeoFencePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_screen);

        /** DI SETUP */
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        // The geofence presenter reports back through this activity's GeoFenceView callbacks, so
        // it is attached before onStart starts any location check.
        if (iGeoFencePresenter != null) {
            iGeoFencePresenter.viewDidAttach(this);
        }

        trackAppStart();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on each return to the activity, so the error view and progress dialog from
        // the previous run are cleared before the flow starts again.
        hideErrors();
        showGeoFenceProgressDialog(false);

        // A true loggingIn extra skips the location check. startApp removes that extra, so the
        // next onStart checks the location again.
        if (getIntent() != null
                && getIntent().getExtras() != null && getIntent().getExtras().containsKey("loggingIn")
                && getIntent().getBooleanExtra("loggingIn", false)) {
            startApp();
        } else {
            if (iGeoFencePresenter != null) {
                iGeoFencePresenter.checkLocation(false, this);
            }
        }
    }

    /**
     * Consumes the launch intent's extras and removes each one, so a later onStart does not handle
     * it twice. With loggingIn true it jumps straight to afterVersionNotification without loading
     * data. Otherwise it registers the Firebase token with the data presenter and requests data,
     * and onFinishedLoading continues the flow.
     */
    private void startApp() {

        // appWasUpdated also stores the current update time, so this reset happens only on the
        // first start after an update.
        if (appWasUpdated()) {
            iDataPresenter.resetRatingTimeStamp();
        }

        boolean loggingIn = false;

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("notificationid")) {

            // Cancels the notification the app was opened from, using the id passed in the extra
            // (0 if the extra holds no int).
            int notificationId = getIntent().getIntExtra("notificationid", 0);
            getIntent().removeExtra("notificationid");
            NotificationManager tManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            tManager.cancel(notificationId);

        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("pagekey")) {

            String urlLink = getIntent().getStringExtra("pagekey");
            log.debug("Opened from PUN with pagekey: " + urlLink);
            getIntent().removeExtra("pagekey");

            iCurrentPageKey = urlLink;

            trackOpenPun(urlLink);
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("loggingIn")) {

            loggingIn = getIntent().getBooleanExtra("loggingIn", false);

            getIntent().removeExtra("loggingIn");

            if (loggingIn) {
                afterVersionNotification();
                return;
            }
        }

        String registrationId = FirebaseInstanceId.getInstance().getToken();
        log.debug("Got device registration token from firebase: " + registrationId);

        if (iDataPresenter != null) {
            iDataPresenter.viewDidAttach(this);
            iDataPresenter.viewDidUpdateRegistrationID(registrationId);
            iDataPresenter.viewDidRequestData(true);
        }

        // Without a page key from the intent, the target defaults to the home mapping.
        if (iCurrentPageKey == null && !loggingIn) {
            log.error("JA");
            iCurrentPageKey = Constants.MAPPING_HOME;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideErrors();
        showGeoFenceProgressDialog(false);
        // Dismissing here keeps the dialog from outliving the visible activity. onStart rebuilds
        // the whole flow, including this dialog, when the user comes back.
        if (iVersionDialog != null && iVersionDialog.isShowing()) {
            iVersionDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onReceivedData(Map<String, String> map) {
        Log.d(TAG, "received data: " + map);
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onDataIncomplete() {

    }

    /**
     * Called by the data presenter once loading ends. A due version notification is shown first,
     * and its Später button later calls afterVersionNotification.
     */
    @Override
    public void onFinishedLoading() {
        Log.d(TAG, "onFinishedLoading");
        if (haveToShowVersionNotification()) {
            showVersionNotification();
        } else {
            afterVersionNotification();
        }
    }

    @Override
    public void onHaveToLoadRemoteData() {

    }

    @Override
    public void onError(String s) {

    }

    /**
     * Track app start
     */
    private void trackAppStart() {
        if (iTracker != null) {
            iTracker.trackScreenView(Constants.TRACK_APP_START);
        }
    }

    /**
     * Track Open PUN
     */
    private void trackOpenPun(String anURL) {
        if (iTracker != null) {
            // Sends a tap event whose object is the page key prefixed with "URL: ".
            iTracker.trackUserDefined(Constants.TRACKER_OPEN_PUN, Constants.TRACK_TAP, "URL: " + anURL, null);

            log.debug("ETracker: Called trackUserDefined with Category: [Android App Lite] PushNotification, Action: Tap and Object: URL: " + anURL);
        }
    }

    /**
     * @return determines whether the VersionNotification has to be shown or not
     */
    private boolean haveToShowVersionNotification() {
        // A timestamp stored under keyAppUpdateTimeStamp suppresses the dialog while it is at most
        // TIME_TILL_APPUPDATE old. For example, one saved 3 days ago gives 259,200,000 ms <=
        // 864,000,000, so the method returns false.
        long tTimestamp = iSharedPrefrences.readLong("keyAppUpdateTimeStamp");
        //when the user has skipped the notification, it shouldn't be shown again until time is over specified constant
        if (tTimestamp != MMSharedPrefrences.DEFAULT_INT) {
            DateTime tNow = new DateTime();
            DateTime tOld = new DateTime(tTimestamp);
            if (tNow.getMillis() - tOld.getMillis() <= TIME_TILL_APPUPDATE) {
                return false;
            }
        }

        // Otherwise the dialog is due only when the presenter has a notification with a show
        // version and the installed version compares lower than it.
        VersionNotification tVersionNotification = null;
        if (iDataPresenter != null) {
            tVersionNotification = iDataPresenter.getVersionNotification();
            if (tVersionNotification != null) {
                String tVersion = tVersionNotification.getShowVersion();
                if (tVersion != null && isCurrentVersionSmallerThanVersionInBaseConfig(tVersion)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * shows the version notification to inform the user to upgrade its' app, if possible
     */
    private void showVersionNotification() {

        VersionNotification tNotification = null;
        if (iDataPresenter != null) {
            tNotification = iDataPresenter.getVersionNotification();
            if (tNotification != null) {
                // The can-proceed version decides the neutral button. If the installed version is
                // below it, the button reads Schließen and closes the activity; otherwise it reads
                // Später and lets the user continue.
                final String tCanProceedVersion = tNotification.getCanProceedVersion();
                tNotification.getMessage();
                String neutralButtonText = "Später";

                if (isCurrentVersionSmallerThanVersionInBaseConfig(tCanProceedVersion)) {
                    neutralButtonText = "Schließen";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Information");
                // Get the layout inflater
                LayoutInflater inflater = getLayoutInflater();
                View tView = inflater.inflate(R.layout.version_notification_text, null);
                TextView tTextView = tView.findViewById(R.id.version_notification_textview);
                tTextView.setText(new SpannableString("Diese Version der Muster App ist veraltet.\nBitte aktualisieren Sie die App, um diese im vollen Umfang nutzen zu können. "));
                builder.setView(tView);
                // Add action buttons
                builder.setNeutralButton(Html.fromHtml(neutralButtonText), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        if (isCurrentVersionSmallerThanVersionInBaseConfig(tCanProceedVersion)) {
                            LoadingScreenActivity.this.finish();
                        } else {
                            // Saving the timestamp starts the TIME_TILL_APPUPDATE pause that
                            // haveToShowVersionNotification checks.
                            iDataPresenter.saveAppUpdateTimeStamp();
                            afterVersionNotification();
                        }
                    }
                });
                builder.setPositiveButton(Html.fromHtml("Jetzt aktualisieren"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // Opens the link from R.string.link_app. The dialog closes on the click,
                        // and the flow only continues when onStart runs again after the user
                        // returns.
                        String appPackageName = getResources().getString(R.string.link_app);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
                        startActivity(intent);
                    }
                });

                // Not cancelable, so a back press or an outside touch cannot skip the choice.
                builder.setCancelable(false);

                iVersionDialog = builder.create();

                // Showing is skipped when the activity is already finishing.
                if (!LoadingScreenActivity.this.isFinishing() && iVersionDialog != null) {
                    iVersionDialog.show();
                }
            }
        }
    }

    /**
     * @param aContext for the methode
     * @return returns the version name of the app
     */
    private String getAppVersionName(Context aContext) {
        String tPackageName = aContext.getPackageName();
        String tVersionName = "";
        try {
            tVersionName = aContext.getPackageManager().getPackageInfo(tPackageName, 0).versionName;
            // Strips "RC" followed by one or two digits, e.g. "3.2.0 RC4" becomes "3.2.0" after
            // trim. A missing package is rethrown as a RuntimeException.
            tVersionName = String.valueOf(tVersionName).replaceAll("RC\\d{1,2}", "").trim();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
        return tVersionName;
    }

    /**
     * @param aConfigVersion corresponding to the version number of the app which should be compared to the current version
     * @return true if the current version is smaller than the version in the base config
     */
    private boolean isCurrentVersionSmallerThanVersionInBaseConfig(String aConfigVersion) {
        String tCurrentVersion = getAppVersionName(LoadingScreenActivity.this).trim();

        VersionComparator versionComparator = new VersionComparator();

        // Only a result of exactly -1 counts as smaller. Any other value, including 0 for equal
        // versions, gives false.
        int versionComparison = versionComparator.compare(tCurrentVersion, aConfigVersion);

        if (versionComparison == -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared continuation after data loading or login. When the presenter requires it, the
     * biometric prompt replaces proceedToApp, and its callback then either logs in or proceeds.
     */
    private void afterVersionNotification() {
        if (iDataPresenter != null && iDataPresenter.haveToShowBiometricPrompt()) {
            showBiometricPrompt();
            return;
        }
        proceedToApp();
    }

        private void proceedToApp() {
            // Without a page key or link mapping, the start page opens.
            if (iCurrentPageKey != null && iLinkMapping != null) {

                // Keys starting with "/" are site paths. Other keys are opened externally if they
                // are valid URLs; otherwise the start page is shown.
                if (iCurrentPageKey.startsWith("/")) {

                    // Path keys are turned into a full shop URL. Mapping keys are matched by
                    // substring, so the map's iteration order decides among several matches.
                    String tTargetUrl = "https://www.lottery-shop.example" + iCurrentPageKey;

                    for (Map.Entry<String, String> tEntry : iLinkMapping.entrySet()) {
                        if (tTargetUrl.contains(tEntry.getKey())) {
                            //link is mapped, open the mapped activity
                            Class tIntentClazz;
                            // If loading or starting the class throws, the error is logged and the
                            // loop tries the remaining entries. With no usable match, the path
                            // opens in WebViewActivity.
                            try {
                                tIntentClazz = Class.forName(tEntry.getValue());
                                startActivity(new Intent(LoadingScreenActivity.this, tIntentClazz));
                                iCurrentPageKey = null;
                                return;
                            } catch (Exception e) {
                                log.error("Exception occured while handling Slide click: " + e.getMessage());
                                log.error(e.getStackTrace());
                            }
                        }
                    }
                    Intent tIntent = new Intent(this, WebViewActivity.class);
                    tIntent.putExtra(WebViewActivity.TARGET_PAGE_KEY, tTargetUrl);
                    startActivity(tIntent);
                } else {
                    if (URLUtil.isValidUrl(iCurrentPageKey)) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(iCurrentPageKey));
                        startActivity(browserIntent);
                    } else {
                        startActivity(new Intent(this, StartPageActivity.class));
                    }
                }
                // Cleared so that a later call, e.g. after returning to this screen, does not open
                // the same target again.
                iCurrentPageKey = null;
            } else {
                startActivity(new Intent(LoadingScreenActivity.this, StartPageActivity.class));
            }
        }

        private void showBiometricPrompt() {
            try {
                final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Sicherung")
                        .setDescription("Die App ist mit Ihrem Fingerabdruck gesperrt")
                        .setNegativeButtonText("Beenden").build();
                BiometricPrompt.AuthenticationCallback tAuthenticationCallback = getAuthenticationCallback();
                // Callbacks run on this new single-thread executor, not the UI thread, which is
                // why the toast below is posted with runOnUiThread.
                final BiometricPrompt tBiometricPrompt = new BiometricPrompt(this, Executors.newSingleThreadExecutor(), tAuthenticationCallback);

                // authenticate is posted to the UI thread.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tBiometricPrompt.authenticate(promptInfo);
                    }
                });

            } catch (Exception e) {
                log.debug("ShowBiometricPrompt threw Exception: " + e.getMessage());
            }

        }

        private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
            return new BiometricPrompt.AuthenticationCallback() {


                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);

                    // With no enrolled biometrics, the saved login is reset and the app continues
                    // without the lock. Every other error, including the Beenden negative button,
                    // which the library reports as an error, closes the activity.
                    if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final Toast tToast = Toast.makeText(LoadingScreenActivity.this, getString(R.string.fingerprint_gone_text), Toast.LENGTH_LONG);
                                tToast.show();
                            }
                        });

                        iDataPresenter.resetLogin();

                        proceedToApp();

                    } else {

                        finish();
                    }

                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);

                    // A successful unlock hands over to WebViewActivity with the logging-in flag.
                    login();


                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();

                    // Called for a single unrecognized attempt. The prompt stays open, so nothing
                    // but a log entry happens here.
                    log.error("FAILED");


                }
            };
        }

        private void login() {
            Intent tIntent = new Intent(LoadingScreenActivity.this, WebViewActivity.class);
            tIntent.putExtra(WebViewActivity.INTENT_LOGGING_IN, true);
            tIntent.putExtra("pagekey", this.iCurrentPageKey);
            // NO_HISTORY keeps the web view out of the back stack once the user leaves it.
            tIntent.setFlags(tIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(tIntent);
        }

        /**
         * Writes the current package lastUpdateTime before comparing, so only the first call after
         * a change returns true. A stored value of 999 returns false, and missing package info is
         * printed and returns false.
         */
        public boolean appWasUpdated() {

            try {
                final long lastUpdateTimeStored = iSharedPrefrences.readLong(LAST_UPDATE_KEY);
                long lastUpdateTime = getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
                iSharedPrefrences.write(LAST_UPDATE_KEY, lastUpdateTime);
                if (lastUpdateTimeStored == 999) {
                    return false;
                } else if (lastUpdateTimeStored != lastUpdateTime) {
                    return true;
                } else {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }

        }

    @Override
    public void onLocationResult(final LocationCheckResult aLocationCheckResult) {
        // runOnUiThread makes the dialogs and startApp run on the UI thread, whatever thread
        // delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showGeoFenceProgressDialog(false);
                if (aLocationCheckResult == LocationCheckResult.INVALID_LOCATION) {
                    showInvalidLocationDialog();
                } else if (aLocationCheckResult == LocationCheckResult.UNDEFINED_ERROR) {
                    showUndefinedErrorDialg();
                } else if (aLocationCheckResult == LocationCheckResult.NO_INTERNET){
                    showNoInternetError();
                } else {
                    // Any result other than the three errors counts as passing and starts the app.
                    hideErrors();
                    startApp();
                }
            }
        });

    }

    @Override
    void reloadGeoFenceCheckClicked() {
        if (iGeoFencePresenter != null) {
            hideErrors();
            // Retries with true, where onStart passes false. Errors are hidden before the new
            // check starts.
            iGeoFencePresenter.checkLocation(true, this);
        }
    }

    @Override
    public void onStartLoadingGeoFence() {
        // Shows the progress dialog that onLocationResult hides again.
        showGeoFenceProgressDialog(true);
    }

}
