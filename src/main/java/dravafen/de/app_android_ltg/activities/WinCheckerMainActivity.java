/*
 * Scans ticket barcodes with the camera and hands each new, valid code to the injected presenter,
 * which reports back through the view methods below. onCreate injects dependencies, binds views,
 * sizes the scan frame and reads the scan mode from the launching intent. onStart starts
 * continuous decoding, and onResume clears the last accepted code and resumes the camera. The scan
 * callback drops repeats and wrong prefixes for the current mode, vibrates, then calls the
 * presenter method for that mode. Results open either a web view or the result screen, while
 * loading and error reports drive one shared progress dialog.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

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
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.app_android_ltg.mvp.view.WinCheckerView;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;

import org.apache.log4j.Logger;

public class WinCheckerMainActivity extends MenuContainerActivity implements WinCheckerView {

    private static final Logger log = org.apache.log4j.Logger.getLogger(WinCheckerMainActivity.class);

    /**
     * Frame sizes are in density-independent units and are converted to pixels in onCreate.
     */
    private static final int SCANNER_FRAME_HEIGHT = 200;
    private static final int SCANNER_FRAME_WIDTH = 300;
    private static final int VIBRATE_DURATION = 200;
    @Inject
    WinCheckerPresenter iPresenter;
    @BindView(R.id.activity_win_request_scanner)
    DecoratedBarcodeView iBarcodeView;
    @BindView(R.id.played_tickets)
    Button iPlayedTicketsButton;

    private String iScannedData = "";
    private ProgressDialog iProgressDialog;
    /**
     * Stays 999 unless the intent carries extras; with that value the callback applies no prefix
     * filter and forwards nothing to the presenter.
     */
    private int iScanMode = 999;
    public static final String SCAN_MODE_KEY = "scanMode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentResource(R.layout.activity_win_checker_main);
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        initMenuContainer();
        ButterKnife.bind(this);

        //Scan Frame für Barcodeviwe festlegen
        float density = getResources().getDisplayMetrics().density;

        // For example, a display density of 2.0 gives a framing rectangle of 600 by 400 pixels.
        Size s = new Size((int) (SCANNER_FRAME_WIDTH * density), (int) (SCANNER_FRAME_HEIGHT * density));
        if (iBarcodeView != null) {
            iBarcodeView.getBarcodeView().setFramingRectSize(s);
        }

        if (iBarcodeView != null) {
            iBarcodeView.setStatusText("");
        }

        if (iPresenter != null) {
            iPresenter.viewDidAttach(this);
        }

        if(getIntent() != null && getIntent().getExtras() != null ){
            // Bundle.getInt returns 0 when the key is missing, so extras without this key select
            // mode 0.
            iScanMode = getIntent().getExtras().getInt(SCAN_MODE_KEY);
        }

        // Scan mode 1: scratch tickets
        if(iScanMode == 1){
            // onStart hides this button again in every mode, so this only matters until the screen
            // starts.
            iPlayedTicketsButton.setVisibility(View.GONE);
        }

    }

    /**
     * Damit das Etracker-Tracking funktioniert
     */
    @Override
    protected void onStart() {
        super.onStart();
        trackView(Constants.TRACK_WINCHECK_MAIN);
        // Runs on every start, so the played-tickets button is hidden in all modes once the screen
        // is visible.
        iPlayedTicketsButton.setVisibility(View.GONE);
        // Continuous decoding keeps calling iCallback for every decoded frame, which is why the
        // callback must drop repeated codes itself.
        iBarcodeView.decodeContinuous(iCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        selectMenu("l3.1");
        // Clearing the last code lets the same ticket be scanned again after returning from a
        // result screen.
        iScannedData = "";
        iBarcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (iBarcodeView != null) {
            iBarcodeView.pause();
        }
    }

    @OnClick(R.id.played_tickets)
    @Optional
    public void onPlayedTicketsClick(View view) {
        showPlayedTicketsInWebview();
    }

    /**
     * Called for each decoded frame while continuous scanning is active.
     */
    BarcodeCallback iCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            log.debug("Scanned barcodeResult: " + result.getText());
            //Keine wiederholten scans zulassen
            if (result.getText() == null || result.getText().equals(iScannedData)) {
                // A camera held still decodes the same code again and again; only a code that
                // differs from the last accepted one gets past this check.
                return;
            }
            // Scan mode 0: lottery tickets, must start with "X"
            if (iScanMode == 0 && !result.getText().startsWith("X")) {
                // ungültig
                return;
            }
            // Scan mode 1: scratch tickets, must start with "V"
            if (iScanMode == 1 && !result.getText().startsWith("V")) {
                // ungültig
                return;
            }
            // Vibration and storing the code happen only after every filter passes, so a rejected
            // code neither buzzes nor blocks a later valid scan.
            vibrate();
            iScannedData = result.getText();

            //Weiter an den Presenter

            if (iPresenter != null) {
                // Mode 0 goes to the lottery ticket handler and mode 1 to the scratch ticket
                // handler; any other mode sends nothing.
                if(iScanMode == 0) {
                    iPresenter.handleScannedData(iScannedData);
                } else if(iScanMode == 1) {
                    iPresenter.handleScannedScratchData(iScannedData);
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Vibrates for VIBRATE_DURATION milliseconds, and only if the vibrator service is available.
     */
    private void vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(VIBRATE_DURATION);
        }
    }

    //**** MVPView Methods ******************//
    @Override
    public void showWinCheckResultInView(final String ticketNumber, String barcode, int aMode) {
        // Hides rather than dismisses the dialog, so showProgressDialog can reuse the same
        // instance.
        if (iProgressDialog != null)
            iProgressDialog.hide();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("ticketnumber", ticketNumber);
        intent.putExtra("barcode", barcode);
        startActivity(intent);
    }

    @Override
    public void showScratchResultInView(WinCheckResultXMLObject winCheckResult, int mode) {
        if (iProgressDialog != null)
            iProgressDialog.hide();
        Intent intent = new Intent(this, WinCheckerResultActivity.class);
        // The result object travels as an intent extra, so it must be Serializable or Parcelable.
        intent.putExtra("WinCheckResultData", winCheckResult);
        intent.putExtra("mode", mode);

        startActivity(intent);
    }

    @Override
    public void showErrorInView(final String aText) {
        // Posting to the UI thread lets this method be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iProgressDialog != null) {
                    iProgressDialog.dismiss();
                }
                Toast.makeText(WinCheckerMainActivity.this, aText, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void startLoading() {
        showProgressDialog("", "Bitte warten...");
    }

    /**
     * The dialog is created once and reused; only its setup and the show call are posted to the UI
     * thread.
     */
    private void showProgressDialog(final String aHeadline, final String aDescription) {
        if (iProgressDialog == null) {
            iProgressDialog = new ProgressDialog(WinCheckerMainActivity.this);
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

    private void showPlayedTicketsInWebview() {
        final Intent intent = new Intent(this, WebViewActivity.class);
        // The web view is started 250 ms after the click.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // The extras are filled inside the delayed runnable, just before the
                        // activity is started.
                        intent.putExtra(WebViewActivity.MENU_ID_KEY, "r1.5");
                        intent.putExtra(WebViewActivity.TARGET_PAGE_KEY, "https://www.lottery-shop.example/mein-lotto/spielscheine/gespielte-scheine?gbn=5");
                        startActivity(intent);
                    }
                },
                250L);
    }

    @Override
    public void onShowAppRating() {
        // aktuell keine PopUps in dieser View in der lite
    }
}
