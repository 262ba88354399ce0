/*
 * Drives the customer-card screen and its scanner through Robolectric the way a user would. The
 * card screen is opened, the scan button is tapped, and a decoded barcode is handed straight to
 * the scanner's callback. The test then waits for the scanner to finish, brings the card screen
 * back and checks what it shows. The scanner is only ever built from the intent the card screen
 * starts, so every scan also checks where the button leads. Camera permission is set on the
 * application's shadow before the scanner opens. Opening a fresh card screen after a scan checks
 * that the card was stored beyond the activities.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.config.Constants;

@RunWith(RobolectricTestRunner.class)
public class CustomerCardActivityTest {

    /**
     * The Robolectric application: its shadow grants or denies the camera permission, and its
     * package name builds the settings link.
     */
    private final Application iApp = RuntimeEnvironment.getApplication();

    /** Opens the card screen as the menu does (native link to the class). */
    private ActivityController<CustomerCardActivity> openCard() throws Exception {
        // The class is resolved from the constant's name, so a wrong name there fails with
        // ClassNotFoundException before any screen is built.
        Intent lIntent = new Intent(iApp, Class.forName(Constants.ACTIVITY_CUSTOMER_CARD));
        lIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup() runs the activity through create, start and resume, so the returned controller
        // holds a screen that is already shown.
        return Robolectric.buildActivity(CustomerCardActivity.class, lIntent).setup();
    }

    /** Taps the scan button; the card screen goes to the back, the scanner opens. */
    private ActivityController<CustomerCardScannerActivity> openScanner(ActivityController<CustomerCardActivity> aCard) {
        aCard.get().findViewById(R.id.scan_cc_button).performClick();
        // The started intent is only recorded, not run; the scanner is built from this same
        // intent, so whatever the card screen puts in it reaches the scanner.
        Intent lNext = shadowOf(aCard.get()).getNextStartedActivity();
        assertEquals(CustomerCardScannerActivity.class.getName(), lNext.getComponent().getClassName());
        // Stopping the card screen as Android would when the scanner covers it is what lets scan()
        // later call restart and resume on it.
        aCard.pause().stop();
        return Robolectric.buildActivity(CustomerCardScannerActivity.class, lNext).setup();
    }

    /** The camera reads aNumber; the scanner stores it and closes, the card screen comes back. */
    private void scan(ActivityController<CustomerCardActivity> aCard, ActivityController<CustomerCardScannerActivity> aScanner, String aNumber) throws InterruptedException {
        CustomerCardScannerActivity lScanner = aScanner.get();
        assertEquals(View.VISIBLE, lScanner.findViewById(R.id.activity_cc_scanner).getVisibility());
        // Skips the camera: a CODE_128 result carrying the number, with no raw bytes or result
        // points, goes straight to the callback.
        lScanner.iCallback.barcodeResult(new BarcodeResult(new Result(aNumber, null, null, BarcodeFormat.CODE_128), null));
        // the card is stored on a background thread, then the scanner closes after 200 ms
        for (int i = 0; i < 500 && !lScanner.isFinishing(); i++) {
            // The sleep gives the background thread real time, and the idle moves the main
            // looper's clock on so the delayed close can run. The loop gives up after 500 rounds,
            // about 5 s of real time and 25 s of looper time.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(lScanner.isFinishing());
        // The scanner is destroyed and the card screen is restarted and resumed, which is where
        // the tests expect the new card to show.
        aScanner.pause().stop().destroy();
        aCard.restart().resume();
    }

    /** The card shown: its number, and a barcode that reads as that number. */
    private void assertCardShown(CustomerCardActivity aCard, String aNumber) throws Exception {
        assertEquals(View.VISIBLE, aCard.findViewById(R.id.card_layout).getVisibility());
        assertEquals(View.GONE, aCard.findViewById(R.id.no_cc_imageview).getVisibility());
        assertEquals("Karten Nr.: " + aNumber, text(aCard, R.id.card_number_textview));
        assertEquals(aCard.getString(R.string.action_change_cc), text(aCard, R.id.scan_cc_button));
        // The barcode image is decoded back with ZXing, so the check proves the bitmap encodes the
        // number and not just that an image exists.
        Bitmap lBitmap = ((BitmapDrawable) ((ImageView) aCard.findViewById(R.id.barcode_imageview)).getDrawable()).getBitmap();
        int[] lPixels = new int[lBitmap.getWidth() * lBitmap.getHeight()];
        lBitmap.getPixels(lPixels, 0, lBitmap.getWidth(), 0, 0, lBitmap.getWidth(), lBitmap.getHeight());
        RGBLuminanceSource lSource = new RGBLuminanceSource(lBitmap.getWidth(), lBitmap.getHeight(), lPixels);
        assertEquals(aNumber, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(lSource))).getText());
    }

    private static String text(android.app.Activity aActivity, int aId) {
        return ((TextView) aActivity.findViewById(aId)).getText().toString();
    }

    @Test
    public void withoutCardTheScreenSaysSoAndOffersToEnterOne() throws Exception {
        CustomerCardActivity lCard = openCard().get();
        assertEquals(View.GONE, lCard.findViewById(R.id.card_layout).getVisibility());
        assertEquals(View.VISIBLE, lCard.findViewById(R.id.no_cc_imageview).getVisibility());
        assertEquals(lCard.getString(R.string.no_cc_instructions), text(lCard, R.id.cc_help_text));
        assertEquals(lCard.getString(R.string.action_enter_cc), text(lCard, R.id.scan_cc_button));
    }

    @Test
    public void scanningStoresTheCardAndTheScreenShowsItsBarcode() throws Exception {
        ActivityController<CustomerCardActivity> lCard = openCard();
        // Denied before the scanner opens, so the scanner first takes the no-camera path.
        shadowOf(iApp).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<CustomerCardScannerActivity> lScanner = openScanner(lCard);
        CustomerCardScannerActivity lActivity = lScanner.get();
        String[] lCamera = {Manifest.permission.CAMERA};
        // denied: the message and the way to the settings
        lActivity.onRequestPermissionsResult(909, lCamera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.INVISIBLE, lActivity.findViewById(R.id.activity_cc_scanner).getVisibility());
        assertEquals(View.VISIBLE, lActivity.findViewById(R.id.no_camera_textview).getVisibility());
        lActivity.findViewById(R.id.go_to_settings_textview).performClick();
        Intent lSettings = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lSettings.getAction());
        // The settings link points at this app's own details page through a package: URI.
        assertEquals("package:" + iApp.getPackageName(), lSettings.getDataString());
        // granted in the settings: back in the scanner, the camera scans
        shadowOf(iApp).grantPermissions(Manifest.permission.CAMERA);
        // Stopping and resuming the scanner mimics coming back from the settings screen, now with
        // the camera granted.
        lScanner.pause().stop().restart().resume();
        assertEquals(View.GONE, lActivity.findViewById(R.id.no_camera_textview).getVisibility());
        scan(lCard, lScanner, "9120012345678");
        assertCardShown(lCard.get(), "9120012345678");
        // stored: a new card screen shows it too
        assertCardShown(openCard().get(), "9120012345678");
    }

    @Test
    public void scanningAgainReplacesTheCard() throws Exception {
        // Granted up front, so each scanner opens straight to the camera view.
        shadowOf(iApp).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CustomerCardActivity> lCard = openCard();
        scan(lCard, openScanner(lCard), "9120012345678");
        // A second scan on the same card screen: both the returned screen and a new one must show
        // only the second number.
        scan(lCard, openScanner(lCard), "9120087654321");
        assertCardShown(lCard.get(), "9120087654321");
        assertCardShown(openCard().get(), "9120087654321");
    }
}
