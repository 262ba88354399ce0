/*
 * Tests the win checker's two tabs, receipt numbers and scratch tickets, with StandInBackend
 * answering the scratch checks. Receipt numbers, typed or scanned, go to WebViewActivity, while
 * scratch numbers are checked and shown on WinCheckerResultActivity. The helpers chain the screens
 * by hand. enter() opens a tab's input popup, and scanner() grants the camera and builds
 * WinCheckerMainActivity from the intent the tab started. scan() feeds the scanner's barcode
 * callback, awaitNext() runs the main looper until the backend-driven next screen starts, and
 * result() builds the result screen from that intent. Used numbers are stored and offered in a
 * later start's autocomplete.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.customviews.MMAutoCompleteTextView;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WebViewInteractorImpl;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class WinCheckerTest {

    // prizes in stubs/backend/data/prizes.txt
    private static final String SCRATCH_WIN = "V123456789012345678901234567890";
    private static final String SCRATCH_NO_WIN = "V000000000000000000000000000001";
    private static final String SCRATCH_BIG_WIN = "V987654321098765432109876543210";
    /**
     * The result screen shows the SCRATCH_ERROR text for this number.
     */
    private static final String SCRATCH_UNKNOWN = "V111111111111111111111111111111";

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @Test
    public void typedReceiptNumberGoesToTheWebScreen() {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        MMAutoCompleteTextView lInput = enter(lActivity, lActivity.iAnonWinRequestFragment, R.id.anon_manual_input, "123456789012345");
        View lConfirm = lActivity.findViewById(R.id.anon_check_confirm);
        // Of the lengths tried, 15 and 20 digits keep confirm disabled and 16 digits enable it.
        assertFalse(lConfirm.isEnabled());
        lInput.setText("12345678901234567890");
        assertFalse(lConfirm.isEnabled());
        lInput.setText("1234567890123456");
        assertTrue(lConfirm.isEnabled());
        lConfirm.performClick();
        Intent lWeb = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), lWeb.getComponent().getClassName());
        assertEquals("1234567890123456", lWeb.getStringExtra("ticketnumber"));
        // A typed number is sent without a barcode extra.
        assertNull(lWeb.getStringExtra("barcode"));

        // the keyboard's Done sends an invalid number too
        enter(lActivity, lActivity.iAnonWinRequestFragment, R.id.anon_manual_input, "12345a")
                .onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Ungültige Spielauftragsnummer.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lActivity).getNextStartedActivity());
    }

    @Test
    public void scannedReceiptGoesToTheResultPageWithItsBarcode() {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        scanButton(lActivity.iAnonWinRequestFragment).performClick();
        // Without camera permission, the scan button requests CAMERA instead of opening the
        // scanner. Request code 909 is the one whose denial shows the toast.
        assertEquals(Manifest.permission.CAMERA, shadowOf(lActivity).getLastRequestedPermission().requestedPermissions[0]);
        lActivity.onRequestPermissionsResult(909, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Zum Scannen benötigen Sie Berechtigung für die Kamera.", ShadowToast.getTextOfLatestToast());
        // The permission request itself shows up as a started activity and is consumed here so
        // that the next check sees only the app's own starts.
        shadowOf(lActivity).getNextStartedActivity(); // the system's permission request
        assertNull(shadowOf(lActivity).getNextStartedActivity());

        WinCheckerMainActivity lScanner = scanner(lActivity, lActivity.iAnonWinRequestFragment, 0);
        // A scratch code in receipt mode (scan mode 0) starts nothing, and "X123" is rejected as
        // invalid.
        scan(lScanner, SCRATCH_WIN);
        assertNull(shadowOf(lScanner).getNextStartedActivity());
        scan(lScanner, "X123");
        assertEquals("Die Daten sind ungültig.", ShadowToast.getTextOfLatestToast());
        scan(lScanner, "X1234567890123456789");
        // For a valid receipt code, the ticket number is the code without its first character (19
        // digits) and the barcode is the whole code.
        Intent lWeb = shadowOf(lScanner).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), lWeb.getComponent().getClassName());
        assertEquals("1234567890123456789", lWeb.getStringExtra("ticketnumber"));
        assertEquals("X1234567890123456789", lWeb.getStringExtra("barcode"));
    }

    @Test
    public void typedScratchNumberShowsPrizeNoWinOrError() throws Exception {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        WinCheckerResultActivity lResult = result(typedScratch(lActivity, SCRATCH_WIN));
        // A win shows the win text and 25,00 €, and the button to the scratch shop is hidden.
        assertEquals(lResult.getString(R.string.winchecker_win_text), text(lResult, R.id.prize_summary_textview));
        assertEquals("25,00 €", text(lResult, R.id.scratch_win_amount));
        assertEquals(View.GONE, lResult.findViewById(R.id.goto_scratch_button).getVisibility());

        lResult = result(typedScratch(lActivity, SCRATCH_NO_WIN));
        assertEquals(lResult.getString(R.string.scratch_winchecker_no_wins), text(lResult, R.id.prize_summary_textview));
        assertEquals(View.GONE, lResult.findViewById(R.id.scratch_win_layout).getVisibility());
        // With no win, the prize layout is hidden, and the shop button opens the web screen on a
        // page under /rubbellose/.
        lResult.findViewById(R.id.goto_scratch_button).performClick();
        Intent lShop = shadowOf(lResult).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), lShop.getComponent().getClassName());
        assertTrue(lShop.getStringExtra("targetPageKey").contains("/rubbellose/"));

        lResult = result(typedScratch(lActivity, SCRATCH_UNKNOWN));
        assertEquals(lResult.getString(R.string.SCRATCH_ERROR), text(lResult, R.id.prize_summary_textview));
    }

    @Test
    public void scannedScratchTicketShowsThePrize() throws Exception {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        WinCheckerMainActivity lScanner = scanner(lActivity, lActivity.iScratchWinRequestFragment, 1);
        // In scratch mode (1), a receipt-style code starts nothing; only the scratch code brings a
        // result.
        scan(lScanner, "X1234567890123456");
        assertNull(shadowOf(lScanner).getNextStartedActivity());
        scan(lScanner, SCRATCH_BIG_WIN);
        assertEquals("1.000,00 €", text(result(awaitNext(lScanner)), R.id.scratch_win_amount));
    }

    @Test
    public void numbersUsedBeforeAreOfferedAgain() throws Exception {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        scan(scanner(lActivity, lActivity.iAnonWinRequestFragment, 0), "X1234567890123456");
        enter(lActivity, lActivity.iAnonWinRequestFragment, R.id.anon_manual_input, "6543210987654321");
        lActivity.findViewById(R.id.anon_check_confirm).performClick();
        // The screen now has one scanned receipt, one typed receipt and one typed scratch number
        // stored.
        typedScratch(lActivity, SCRATCH_NO_WIN);

        WinCheckerStartActivity lAgain = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        // Entering "" opens the popup so the field's adapter holds the stored numbers.
        MMAutoCompleteTextView lAnon = enter(lAgain, lAgain.iAnonWinRequestFragment, R.id.anon_manual_input, "");
        assertEquals(2, lAnon.getAdapter().getCount());
        // The newest number comes first. The scanned code is stored as its digits, without the
        // leading X.
        assertEquals("6543210987654321", lAnon.getAdapter().getItem(0));
        assertEquals("1234567890123456", lAnon.getAdapter().getItem(1));
        MMAutoCompleteTextView lScratch = enter(lAgain, lAgain.iScratchWinRequestFragment, R.id.scratch_manual_input, "");
        assertEquals(1, lScratch.getAdapter().getCount());
        assertEquals(SCRATCH_NO_WIN, lScratch.getAdapter().getItem(0));
    }

    @Test
    public void aScratchWinAsksForTheRatingOncePerIntervalAndTheRatingOpensTheStorePage() throws Exception {
        WinCheckerStartActivity lActivity = Robolectric.buildActivity(WinCheckerStartActivity.class).setup().get();
        result(typedScratch(lActivity, SCRATCH_WIN));
        // The first win asks for a rating, and a second win within the interval does not.
        assertEquals(1, ratingPrompts().size());
        result(typedScratch(lActivity, SCRATCH_WIN));
        assertEquals(1, ratingPrompts().size());

        // the interval (30 days) is over
        WebViewInteractorImpl lRating = new WebViewInteractorImpl(lActivity.getApplication());
        // The L suffix keeps the product in long: 31 × 86,400,000 = 2,678,400,000 ms would
        // overflow int.
        lRating.saveAppRatingTimeStamp(System.currentTimeMillis() - 31 * 86400000L);
        WinCheckerResultActivity lResult = result(typedScratch(lActivity, SCRATCH_WIN));
        assertEquals(2, ratingPrompts().size());
        // The neutral button is the rating choice. It opens the store link as a VIEW intent from
        // the result screen.
        ratingPrompts().get(1).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent lStore = shadowOf(lResult).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, lStore.getAction());
        assertEquals(Uri.parse(Constants.LINK_APPSTORE), lStore.getData());

        // rated: not asked again
        lRating.saveAppRatingTimeStamp(System.currentTimeMillis() - 31 * 86400000L);
        result(typedScratch(lActivity, SCRATCH_WIN));
        assertEquals(2, ratingPrompts().size());
    }

    /** The rating prompts shown so far (a prompt shows 2 s after the result screen asked for it). */
    private static List<AlertDialog> ratingPrompts() {
        // Idling 2 s lets a requested prompt show. The list filters every dialog shown so far by
        // the rating text, so the count adds up across the whole test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String lText = RuntimeEnvironment.getApplication().getString(R.string.apprating_text);
        return ShadowDialog.getShownDialogs().stream().filter(aDialog -> aDialog instanceof AlertDialog
                && lText.equals(String.valueOf(shadowOf((AlertDialog) aDialog).getMessage())))
                .map(aDialog -> (AlertDialog) aDialog).collect(Collectors.toList());
    }

    private static View scanButton(Fragment aTab) {
        return aTab.getView().findViewById(R.id.win_request_scan_button);
    }

    /** Opens the tab's popup and types the text into its field. */
    private static MMAutoCompleteTextView enter(Activity aActivity, Fragment aTab, int aInputId, String aText) {
        aTab.getView().findViewById(R.id.win_request_enter_button).performClick();
        // After the popup opens, the input is found through the activity.
        MMAutoCompleteTextView lInput = aActivity.findViewById(aInputId);
        lInput.setText(aText);
        return lInput;
    }

    /** Grants the camera, taps the tab's scan button and opens the scanner it starts. */
    private static WinCheckerMainActivity scanner(Activity aActivity, Fragment aTab, int aScanMode) {
        // The permission is granted first so that the scan button starts the scanner instead of
        // requesting permission.
        shadowOf(aActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scanButton(aTab).performClick();
        Intent lIntent = shadowOf(aActivity).getNextStartedActivity();
        // The default -1 makes a missing scan-mode extra fail the assert.
        assertEquals(aScanMode, lIntent.getIntExtra(WinCheckerMainActivity.SCAN_MODE_KEY, -1));
        return Robolectric.buildActivity(WinCheckerMainActivity.class, lIntent).setup().get();
    }

    /** Hands the scanner a code as the camera would. */
    private static void scan(WinCheckerMainActivity aScanner, String aCode) {
        // Only the text and format are given; the barcode image is null.
        aScanner.iCallback.barcodeResult(new BarcodeResult(new Result(aCode, null, null, BarcodeFormat.CODE_128), null));
    }

    private static Intent typedScratch(WinCheckerStartActivity aActivity, String aNumber) throws InterruptedException {
        enter(aActivity, aActivity.iScratchWinRequestFragment, R.id.scratch_manual_input, aNumber);
        aActivity.findViewById(R.id.scratch_check_confirm).performClick();
        return awaitNext(aActivity);
    }

    /** Lets the backend answer and returns the screen the activity starts then. */
    private static Intent awaitNext(Activity aActivity) throws InterruptedException {
        // The loop waits up to 200 × 50 ms = 10 s. Idling each round delivers backend answers
        // posted to the main looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent lIntent = shadowOf(aActivity).getNextStartedActivity();
            if (lIntent != null) {
                return lIntent;
            }
            Thread.sleep(50);
        }
        fail("no screen started");
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    private static WinCheckerResultActivity result(Intent aIntent) {
        return Robolectric.buildActivity(WinCheckerResultActivity.class, aIntent).setup().get();
    }

    private static String text(Activity aActivity, int aId) {
        return ((TextView) aActivity.findViewById(aId)).getText().toString();
    }
}
