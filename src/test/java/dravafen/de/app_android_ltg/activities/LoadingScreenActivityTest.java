/*
 * Drives LoadingScreenActivity through Robolectric against StandInBackend, which answers the
 * geofence check and the base configuration on threads of its own. Each test starts the activity
 * with a chosen intent, then pumps the main looper through waitFor until a dialog, a prompt or a
 * started activity shows up, and checks where the start routes: the home page, a notification's
 * page, the start page, an error or version dialog, or the fingerprint prompt. The backend is
 * started once for the class, and the After hook puts back the local addresses and both default
 * endpoints that tests replace. Data cached, preferences written and logins stored by one start
 * carry over to the next start in the same test, so the order of starts matters.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import dravafen.de.app_android_ltg.R;
import standin.StandInBackend;

/** The start, LoadingScreenActivity started as Android starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenActivityTest {

    /**
     * Both loopback forms, IPv4 and IPv6, so a request from the test to the local server is let
     * through whichever form its remote address takes.
     */
    private static final List<String> LOCAL = Arrays.asList("127.0.0.1", "0:0:0:0:0:0:0:1");

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    /**
     * Also called directly as the retry's mend in the refused-location test, to put back the
     * geofence endpoint replaced there.
     */
    @After
    public void restoreBackend() {
        StandInBackend.ALLOWED_ADDRESSES.addAll(LOCAL);
        // Answers {"status":1} when the caller's host address is in ALLOWED_ADDRESSES and
        // {"status":2} otherwise, so clearing the list is enough to make the check refuse.
        StandInBackend.addEndpoint("/app/geofence", "application/json", r -> "{\"status\":" + (StandInBackend.ALLOWED_ADDRESSES
                .contains(r.exchange.getRemoteAddress().getAddress().getHostAddress()) ? 1 : 2) + "}");
        // Serves the unchanged file again, undoing whatever serveVersions put in place.
        StandInBackend.addEndpoint("/app/baseconfig", "application/xml", r -> StandInBackend.data("baseconfig.xml"));
    }

    private static LoadingScreenActivity start(Intent aIntent) {
        // setup() runs create, start and resume, so the start work has already begun when this
        // returns; its network answers still arrive later, hence waitFor.
        return Robolectric.buildActivity(LoadingScreenActivity.class, aIntent).setup().get();
    }

    /** Runs the main looper until aWhat answers (the backend answers on other threads). */
    static <T> T waitFor(Supplier<T> aWhat) throws InterruptedException {
        // At most 1000 rounds of about 20 ms each (roughly 20 s plus idling) before the test
        // fails; a null from aWhat means not yet.
        for (int i = 0; i < 1000; i++) {
            // Idling before each poll runs the callbacks the backend threads posted to the main
            // thread, which is where the results land.
            shadowOf(Looper.getMainLooper()).idle();
            T lResult = aWhat.get();
            if (lResult != null) {
                return lResult;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing happened");
    }

    private static String nextStarted(LoadingScreenActivity aActivity) throws InterruptedException {
        // Robolectric's getNextStartedActivity takes the intent off the queue, so a second call
        // waits for a later start.
        Intent lNext = waitFor(() -> shadowOf(aActivity).getNextStartedActivity());
        // With no extras the bundle concatenates as "null", giving for example
        // ".activities.StartPageActivity null".
        return lNext.getComponent().getShortClassName() + " " + lNext.getExtras();
    }

    @Test
    public void aColdStartChecksTheLocationLoadsTheDataAndOpensTheHomePage() throws Exception {
        LoadingScreenActivity lActivity = start(new Intent(Intent.ACTION_MAIN));
        // The progress dialog is up straight after setup, before either backend answer has come
        // in.
        assertTrue(ShadowDialog.getShownDialogs().get(0) instanceof ProgressDialog);
        // the first load answers after the home page's key is set: the web screen's /home pass, which
        // hands over to the start page (a load answered from the cache would open the start page at once)
        String lNext = nextStarted(lActivity);
        assertTrue(lNext, lNext.matches(".activities.WebViewActivity Bundle\\[\\{targetPageKey=https://[^}]*/home}]"));
        // The version comes from the base configuration the backend served, so reaching it proves
        // the load finished.
        assertEquals("1.0.0", lActivity.iDataPresenter.getVersionNotification().getShowVersion());
        assertNull(lActivity.iProgressDialog);
    }

    @Test
    public void aNotificationIsCancelledAndItsPageOpened() throws Exception {
        NotificationManager lManager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 7 so the test can see that opening with the matching "notificationid"
        // extra cancels it.
        lManager.notify(7, new Notification());
        ActivityController<LoadingScreenActivity> lController = Robolectric.buildActivity(LoadingScreenActivity.class,
                new Intent().putExtra("notificationid", 7).putExtra("pagekey", "/lotto6aus49/normalschein")).setup();
        LoadingScreenActivity lActivity = lController.get();
        // This page key has a native screen, so the route goes to LottoTicketActivity without
        // extras rather than to the web screen.
        assertEquals(".activities.LottoTicketActivity null", nextStarted(lActivity));
        assertNull(shadowOf(lManager).getNotification(7));
        assertTrue(lActivity.iTracker.getEvents().contains(
                "event: [Android App Lite] PushNotification / Tap / URL: /lotto6aus49/normalschein"));
        // started again, it opens the start page (data now from the cache), not the notification's page once more
        lController.pause().stop().restart().resume();
        assertEquals(".activities.StartPageActivity null", nextStarted(lActivity));

        // A page key with no native screen goes to WebViewActivity, its targetPageKey being an
        // https address that ends in the page key.
        String lNext = nextStarted(start(new Intent().putExtra("pagekey", "/service/faq")));
        assertTrue(lNext, lNext.matches(".activities.WebViewActivity Bundle\\[\\{targetPageKey=https://[^}]*/service/faq}]"));
    }

    @Test
    public void aRefusedLocationShowsItsErrorAndTheRetryChecksAgain() throws Exception {
        // With no allowed addresses the geofence endpoint answers status 2.
        StandInBackend.ALLOWED_ADDRESSES.clear();
        refusedThenRetried("außerhalb des Gebiets", () -> StandInBackend.ALLOWED_ADDRESSES.addAll(LOCAL));

        // Any status other than 1 and 2 is served here; the error text asserted differs from the
        // one for status 2.
        StandInBackend.addEndpoint("/app/geofence", "application/json", r -> "{\"status\":4}");
        refusedThenRetried("nicht geprüft werden", this::restoreBackend);

        ConnectivityManager lConnectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo lNetwork = lConnectivity.getActiveNetworkInfo();
        // With no active network the check ends in the offline error; the saved NetworkInfo is put
        // back as the mend.
        shadowOf(lConnectivity).setActiveNetworkInfo(null);
        refusedThenRetried("offline", () -> shadowOf(lConnectivity).setActiveNetworkInfo(lNetwork));
    }

    /** The error shows and the app waits; once aMend made the location fine, the retry goes on. */
    private static void refusedThenRetried(String aError, Runnable aMend) throws Exception {
        // Each round starts its own activity, so the three cases do not share dialogs.
        LoadingScreenActivity lActivity = start(new Intent(Intent.ACTION_MAIN));
        AlertDialog lError = (AlertDialog) waitFor(() -> lActivity.iErrorDialog);
        assertTrue(shadowOf(lError).getMessage().toString().contains(aError));
        // While the error shows, nothing may have been started.
        assertNull(shadowOf(lActivity).getNextStartedActivity());
        aMend.run();
        // The mend runs before the click, so the retried check succeeds and the route goes on.
        lError.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(nextStarted(lActivity));
        assertNull(lActivity.iErrorDialog);
    }

    private static void serveVersions(String aShowVersion, String aCanProceedVersion) {
        // Replaces only the first showVersion/canProceedVersion pair, and only where the two
        // attributes stand side by side in that order with a single space between them; without
        // such a match the file is served unchanged.
        StandInBackend.addEndpoint("/app/baseconfig", "application/xml", r -> StandInBackend.data("baseconfig.xml")
                .replaceFirst("showVersion=\"[^\"]*\" canProceedVersion=\"[^\"]*\"",
                        "showVersion=\"" + aShowVersion + "\" canProceedVersion=\"" + aCanProceedVersion + "\""));
    }

    private static Button versionDialogButton(LoadingScreenActivity aActivity) throws InterruptedException {
        // Only the neutral button is read: it says "Später" when the app may go on and "Schließen"
        // when it must close.
        return ((AlertDialog) waitFor(() -> aActivity.iVersionDialog)).getButton(DialogInterface.BUTTON_NEUTRAL);
    }

    @Test
    public void theUpdateNoticeCanBePutOffForTenDays() throws Exception {
        // A shown version of 9.0.0 brings up the notice; with canProceedVersion 2.3 it can be put
        // off, while 2.3.1 in the next test makes it close the app.
        serveVersions("9.0.0", "2.3");
        LoadingScreenActivity lActivity = start(new Intent(Intent.ACTION_MAIN));
        Button lLater = versionDialogButton(lActivity);
        assertEquals("Später", lLater.getText().toString());
        lLater.performClick();
        assertNotNull(nextStarted(lActivity));

        // Started again straight after "Später", the timestamp that click stored keeps the notice
        // away.
        LoadingScreenActivity lWithinTenDays = start(new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStarted(lWithinTenDays));
        assertNull(lWithinTenDays.iVersionDialog);

        // Moves the stored timestamp 11 days back (11 × 86,400,000 ms = 950,400,000 ms), past the
        // ten days, so the next start shows the notice again.
        lWithinTenDays.iSharedPrefrences.write("keyAppUpdateTimeStamp", System.currentTimeMillis() - 11 * 86400000L);
        assertEquals("Später", versionDialogButton(start(new Intent(Intent.ACTION_MAIN))).getText().toString());
    }

    @Test
    public void belowTheVersionThatCanProceedTheNoticeClosesTheApp() throws Exception {
        serveVersions("9.0.0", "2.3.1");
        LoadingScreenActivity lActivity = start(new Intent(Intent.ACTION_MAIN));
        Button lClose = versionDialogButton(lActivity);
        assertEquals("Schließen", lClose.getText().toString());
        lClose.performClick();
        // The click's finish runs on the looper, so it is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lActivity.isFinishing());
        assertNull(shadowOf(lActivity).getNextStartedActivity());
    }

    @Test
    public void aLoginHandOffSkipsCheckAndLoad() throws Exception {
        LoadingScreenActivity lActivity = start(new Intent().putExtra("loggingIn", true));
        // routed at once: the check and the load would answer only later
        assertEquals(".activities.StartPageActivity null", nextStarted(lActivity));
        // No progress dialog is left behind, since neither the check nor the load was waited for.
        assertNull(lActivity.iProgressDialog);
    }

    @Test
    public void aLoginSecuredWithTheFingerprintIsUnlockedBeforeTheRoute() throws Exception {
        // logIn stores a login secured with the fingerprint, which the following starts find.
        WebViewActivity lWeb = WebViewActivityTest.logIn();
        LoadingScreenActivity lActivity = start(new Intent(Intent.ACTION_MAIN));
        waitFor(ShadowBiometricPrompt::getCurrentPrompt);
        // The route waits on the prompt: nothing is started until it is answered.
        assertNull(shadowOf(lActivity).getNextStartedActivity());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(".activities.WebViewActivity Bundle[{intentLoggingIn=true, pagekey=/home}]", nextStarted(lActivity));

        // the fingerprint is gone: the login is dropped and the app goes on without it
        LoadingScreenActivity lHandOff = start(new Intent().putExtra("loggingIn", true));
        waitFor(ShadowBiometricPrompt::getCurrentPrompt);
        // No enrolled biometrics makes the stored login useless, so it is dropped and the route
        // goes on as if not logged in.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS, "none");
        assertEquals(".activities.StartPageActivity null", nextStarted(lHandOff));
        // The toast is posted to the looper, so idling is needed before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lHandOff.getString(R.string.fingerprint_gone_text), ShadowToast.getTextOfLatestToast());
        // The stored login is left with empty fields and UNKNOWN in place of its earlier values.
        assertEquals("[, UNKNOWN, , UNKNOWN, , ]", WebViewActivityTest.storedLogin(lWeb));
    }
}
