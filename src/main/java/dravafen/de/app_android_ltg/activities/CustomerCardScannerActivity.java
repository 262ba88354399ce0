/*
 * Runs a camera barcode scanner for the customer card. Once PermissionWorker reports the camera
 * permission as granted, the decorated barcode view decodes continuously and hands each result to
 * iCallback. The first new text goes to the presenter's requestBarCode on a background thread
 * under a progress dialog, and then the activity closes itself. Denial or an error hides the
 * scanner and shows a no-camera hint with a link to the app's system settings. iScannedData is
 * shared between the UI callbacks and the background task and is cleared on every resume.
 */
package dravafen.de.app_android_ltg.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.app_android_ltg.mvp.view.CustomerCardView;
import dravafen.de.mmapplogic.backend.PermissionHandler;
import dravafen.de.mmapplogic.backend.PermissionWorker;

import org.apache.log4j.Logger;

public class CustomerCardScannerActivity extends AppCompatActivity implements PermissionHandler, CustomerCardView {

    private static final Logger log = Logger.getLogger(CustomerCardScannerActivity.class);

    // injected by dagger
    @Inject
    PermissionWorker iPermissionWorker;
    @Inject
    CustomerCardPresenter iPresenter;

    // helper vibrate duration
    private static final int VIBRATE_DURATION = 200;
    // vars
    private ProgressDialog iProgressDialog;
    /**
     * Holds the last text accepted by iCallback, so repeated frames of the same code are ignored;
     * onResume clears it.
     */
    private String iScannedData = "";
    /**
     * The framing size is given in density-independent pixels; onCreate converts it to pixels.
     */
    private static final int SCANNER_FRAME_HEIGHT = 100;
    private static final int SCANNER_FRAME_WIDTH = 400;

    // binded views
    @BindView(R.id.go_to_settings_textview)
    TextView iGoToSettingsTextView;
    @BindView(R.id.no_camera_textview)
    TextView iNoCameraTextView;
    @BindView(R.id.activity_cc_scanner)
    DecoratedBarcodeView iBarcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_card_scanner);
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        ButterKnife.bind(this);
        // configure surface size
        float lScale = getResources().getDisplayMetrics().density;
        int height = (int) (SCANNER_FRAME_HEIGHT * lScale);
        int width = (int) (SCANNER_FRAME_WIDTH * lScale);
        Size size = new Size(width, height);
        if (iBarcodeView != null) {
            iBarcodeView.getBarcodeView().setFramingRectSize(size);
            iBarcodeView.setStatusText("");
        }
        // init permission worker
        if (iPermissionWorker != null) {
            // The worker needs the activity to make requests and this class as its handler, so
            // that results come back as onPermissionGranted, onPermissionDenied or onError.
            iPermissionWorker.setActivity(this);
            iPermissionWorker.setHandler(this);
        }
        // init and bind presenter
        if (iPresenter != null) {
            iPresenter.viewDidAttach(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (iPermissionWorker != null) {
            // Requested on every start. The same request code comes back in
            // onRequestPermissionsResult, which must pass it to the worker for the handler
            // callbacks to fire.
            iPermissionWorker.requestPermission(Manifest.permission.CAMERA, 909);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the last scan lets the same card be accepted again after the screen returns to
        // the foreground.
        iScannedData = "";
        if (iBarcodeView != null && iPermissionWorker != null) {
            // The camera is resumed only when permission is already held; otherwise the scanner
            // stays paused until onPermissionGranted starts it.
            if (iPermissionWorker.getPermissionStatus(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // start qr-scanner session
                iBarcodeView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (iBarcodeView != null) {
            // Pausing releases the camera while the activity is not in the foreground.
            iBarcodeView.pause();
        }
    }

    @Optional
    @OnClick(R.id.go_to_settings_textview)
    public void onGoToSettingsClick(View view) {
        // show app settings dialog
        showAppSettings();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (iPermissionWorker != null) {
            iPermissionWorker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionGranted(String permission) {
        // start qr-scanner session
        if (iBarcodeView != null) {
            iBarcodeView.setVisibility(View.VISIBLE);
            // decodeContinuous keeps calling iCallback for every decoded frame, which is why the
            // callback filters repeats itself.
            iBarcodeView.decodeContinuous(iCallback);
            iBarcodeView.resume();
        }
        if (iGoToSettingsTextView != null) {
            iGoToSettingsTextView.setVisibility(View.GONE);
        }
        if (iNoCameraTextView != null) {
            iNoCameraTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        // hide qr-scanner session, show hint label "no camera" and button open app settings
        if (iBarcodeView != null) {
            // INVISIBLE keeps the scanner's space in the layout while the hint and settings link
            // are shown.
            iBarcodeView.setVisibility(View.INVISIBLE);
            iBarcodeView.pause();
        }
        if (iGoToSettingsTextView != null) {
            iGoToSettingsTextView.setVisibility(View.VISIBLE);
        }
        if (iNoCameraTextView != null) {
            iNoCameraTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors from the worker get the same handling as a denial: the scanner is hidden and the
     * settings link is shown.
     */
    @Override
    public void onError(String errorMessage) {
        // hide qr-scanner session, show hint label "no camera" and button open app settings
        if (iBarcodeView != null) {
            iBarcodeView.setVisibility(View.INVISIBLE);
            iBarcodeView.pause();
        }
        if (iGoToSettingsTextView != null) {
            iGoToSettingsTextView.setVisibility(View.VISIBLE);
        }
        if (iNoCameraTextView != null) {
            iNoCameraTextView.setVisibility(View.VISIBLE);
        }
    }

    // show toast with error message
    @Override
    public void showErrorMessage(final String aMessage) {
        // The presenter can call this from the background task, so the toast is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CustomerCardScannerActivity.this, aMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void vibrate() {
        // vibrate for 200ms
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService can return null where the vibrator service is not available, and in
        // that case the vibration is skipped.
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    BarcodeCallback iCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            log.debug("Scanned barcodeResult: " + result.getText());
            // Null texts and the text already accepted are skipped. For example, holding the same
            // card in front of the camera yields one request, not one per frame.
            if ((result.getText() != null) && !result.getText().equals(iScannedData)) {
                // vibrate when scanned a new qr code
                vibrate();
                iScannedData = result.getText();
                // fetch qr code from backend and show barcode in bitmap view
                showProgressDialog("", "Bitte warten...");
                // The presenter call runs on the thread pool, off the UI thread. onPostExecute
                // then runs on the UI thread, where the dialog is dismissed after a 200 ms delay
                // and the activity finishes.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... aParams) {
                        if (iPresenter != null) {
                            // fetch barcode
                            iPresenter.requestBarCode(iScannedData);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // finalize
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (iProgressDialog != null) {
                                    iProgressDialog.dismiss();
                                }
                                // close activity
                                finish();
                            }
                        }, 200);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    // open the app details page in the system settings
    private void showAppSettings() {
        Intent appSettingsIntent = new Intent();
        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI for this app, so the settings screen opens on this app's own
        // details page.
        appSettingsIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(appSettingsIntent);
    }

    // presents spinning progress dialog
    private void showProgressDialog(final String aHeadline, final String aDescription) {
        // The dialog is created once and reused by later calls. Its setup and show run on the UI
        // thread because callers may be on any thread.
        if (iProgressDialog == null) {
            iProgressDialog = new ProgressDialog(this);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iProgressDialog.setTitle(aHeadline);
                iProgressDialog.setMessage(aDescription);
                iProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                iProgressDialog.show();
            }
        });
    }

    @Override
    public void showBarcodeBitmapInView(Bitmap aBitmap, String aCardNumber) {
        // doesnt need to implement this
    }

    @Override
    public void showNoBarcodeAvailable() {
        // doesnt need to implement this
    }

}
