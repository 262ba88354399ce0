/*
 * Drives WebViewActivity under Robolectric with ShadowRecordingWebView installed. The shadow
 * records each script URL the activity loads (iLoaded) and the last URL and body it posts
 * (iPostUrl, iPostBody). The tests stand in for the page's JavaScript by calling the activity's
 * onReceived… bridge callbacks directly. open() builds the activity and then replays onPageStarted
 * for the last loaded URL, because Robolectric's WebView fires no client events of its own.
 * client(), tap() and next() reach the installed WebViewClient, its URL override decision and the
 * intents the activity starts. logIn() and storedLogin() set up a secured login and read it back
 * both from memory and from storage.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WebViewInteractorImpl;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;
import standin.StandInBackend;

/** The web shop screen as the app opens it; the test plays the page's part through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRecordingWebView.class)
public class WebViewActivityTest {

    /**
     * Pages under this host count as shop pages in these tests. A link under another host, such as
     * the popup at example.org, is sent out of the app.
     */
    static final String SHOP = "https://www.lottery-shop.example";
    /**
     * Every call into the page is a javascript: URL loaded into the WebView, so the tests match
     * recorded loads as JS plus the call, for example JS + "getDebitError(true)".
     */
    static final String JS = "javascript:de.dravafen.pfe.js.app.AppFunctions.";

    final Application iApp = RuntimeEnvironment.getApplication();

    WebViewActivity open(String aPage) {
        // Carries only the target page extra, which is the page the activity loads on start.
        return open(new Intent(iApp, WebViewActivity.class).putExtra(WebViewActivity.TARGET_PAGE_KEY, aPage));
    }

    WebViewActivity open(Intent aIntent) {
        // setup() runs create, start and resume before started() reports the page start.
        return started(Robolectric.buildActivity(WebViewActivity.class, aIntent).setup().get());
    }

    /** The loaded page starts, as the WebView reports it (Robolectric's loads nothing). */
    static WebViewActivity started(WebViewActivity aActivity) {
        // Without this replayed onPageStarted, the activity's per-page logic would never run. That
        // logic includes deciding which page may use the bridge. If the activity loaded nothing,
        // no start is reported.
        String lPage = shadowOf(aActivity.iWebView).getLastLoadedUrl();
        if (lPage != null) {
            client(aActivity).onPageStarted(aActivity.iWebView, lPage, null);
        }
        return aActivity;
    }

    static ShadowRecordingWebView web(WebViewActivity aActivity) {
        // Shadow.extract returns the ShadowRecordingWebView registered in @Config, not the plain
        // ShadowWebView that shadowOf gives.
        return Shadow.extract(aActivity.iWebView);
    }

    static WebViewClient client(WebViewActivity aActivity) {
        return shadowOf(aActivity.iWebView).getWebViewClient();
    }

    static boolean tap(WebViewActivity aActivity, String aUrl) {
        // True means the activity handled the URL itself, by starting a screen, an app or the
        // login; false lets the WebView load it.
        return client(aActivity).shouldOverrideUrlLoading(aActivity.iWebView, aUrl);
    }

    static Intent next(WebViewActivity aActivity) {
        // Each call consumes one started intent in order and returns null once none remain, so
        // assertNull(next(...)) proves nothing else was started.
        return shadowOf(aActivity).getNextStartedActivity();
    }

    void deviceCanBiometric(boolean aCan) {
        ((ShadowBiometricManager) Shadow.extract(iApp.getSystemService(BiometricManager.class))).setCanAuthenticate(aCan);
    }

    static void idleFor(long aMillis) {
        // With 0 this runs only the main-looper tasks already due, without moving the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(aMillis));
    }

    /** The login page reports a login (session, user name, password, then authenticated); the user secures it with the fingerprint. */
    static WebViewActivity logIn() {
        // The method is static, so it cannot use iApp and sets the biometric capability itself.
        Application lApp = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(lApp.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        WebViewActivity lActivity = started(Robolectric.buildActivity(WebViewActivity.class, new Intent(lApp, WebViewActivity.class)
                .putExtra(WebViewActivity.TARGET_PAGE_KEY, SHOP + "/login?gbn=5")).setup().get());
        // The order matters: the session and credentials must be in place before authenticated
        // "true" shows the opt-in dialog.
        lActivity.onReceivedCustomerSession("S-1");
        lActivity.onReceivedUsername("max");
        lActivity.onReceivedPassword("pw");
        lActivity.onReceivedAuthenticated("true");
        // The neutral button is the one that secures the login; the later storedLogin results read
        // SECURED.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idleFor(0);
        return lActivity;
    }

    /** The stored login: session and fingerprint setting as the app keeps them and as its next start reads them, user name, password. */
    static String storedLogin(WebViewActivity aActivity) {
        // lNow is the presenter's in-memory customer, while lNextStart is read from storage by a
        // fresh interactor. For logIn() the result reads "[S-1, SECURED, S-1, SECURED, max, pw]".
        Customer lNow = ((MenuContainerActivity) aActivity).iPresenter.getCustomer();
        Customer lNextStart = new WebViewInteractorImpl(aActivity.getApplication()).getCustomer();
        return Arrays.asList(lNow.getCustomerSession(), lNow.getBiometricSetting(), lNextStart.getCustomerSession(),
                lNextStart.getBiometricSetting(), aActivity.iPresenter.getUsername(), aActivity.iPresenter.getPassword()).toString();
    }

    @Test
    public void showsShopPagesInsideAndOtherLinksOutside() {
        WebViewActivity lActivity = open(SHOP + "/mein-lotto/dashboard?gbn=5");
        assertEquals(SHOP + "/mein-lotto/dashboard?gbn=5", shadowOf(lActivity.iWebView).getLastLoadedUrl());

        // A non-shop target page is not shown inside; the new activity starts an intent whose data
        // is that URL.
        assertEquals("https://www.check-dein-spiel.de/", next(open("https://www.check-dein-spiel.de/")).getDataString());

        // Hit-test type 7 is WebView.HitTestResult.SRC_ANCHOR_TYPE, so the new-window request
        // carries a link. The activity sends that link outside.
        shadowOf(lActivity.iWebView).setHitTestResult(ShadowWebView.createHitTestResult(7, "https://www.example.org/popup"));
        shadowOf(lActivity.iWebView).getWebChromeClient().onCreateWindow(lActivity.iWebView, false, true, null);
        assertEquals("https://www.example.org/popup", next(lActivity).getDataString());

        // A host-lookup error produces three results: a toast, the WebView set to GONE, and the
        // offline text in iErrorTextView.
        client(lActivity).onReceivedError(lActivity.iWebView, WebViewClient.ERROR_HOST_LOOKUP, "offline", SHOP + "/x");
        assertEquals("Es ist ein Fehler aufgetreten.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, lActivity.iWebView.getVisibility());
        assertEquals("Sie sind offline. Inhalt kann nicht angezeigt werden.", lActivity.iErrorTextView.getText().toString());
    }

    @Test
    public void backGoesBackAndLeavesOnTheBasketHandOff() {
        WebViewActivity lActivity = open(SHOP + "/warenkorb?gbn=5");
        KeyEvent lBack = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, back calls goBack once and the screen stays open.
        shadowOf(lActivity.iWebView).pushEntryToHistory(SHOP + "/home");
        shadowOf(lActivity.iWebView).pushEntryToHistory(SHOP + "/warenkorb?gbn=5");
        lActivity.onKeyDown(KeyEvent.KEYCODE_BACK, lBack);
        assertEquals(1, shadowOf(lActivity.iWebView).getGoBackInvocations());
        assertFalse(lActivity.isFinishing());

        WebViewActivity lHandOff = open(SHOP + "/warenkorb?gbn=5");
        // When the entry before the basket is the addticketbytipstring hand-off, back finishes the
        // activity instead of going back.
        shadowOf(lHandOff.iWebView).pushEntryToHistory(SHOP + "/addticketbytipstring?gbn=5&sp=15");
        shadowOf(lHandOff.iWebView).pushEntryToHistory(SHOP + "/warenkorb?gbn=5");
        lHandOff.onKeyDown(KeyEvent.KEYCODE_BACK, lBack);
        assertTrue(lHandOff.isFinishing());
    }

    @Test
    public void savesTheLoginEncryptedAndFillsItInNextTime() {
        WebViewActivity lActivity = open(SHOP + "/login?gbn=5");
        // Intercepting the POST to the login controller marks a login in progress. The next link
        // tap then asks the page for the user name and password.
        client(lActivity).shouldInterceptRequest(lActivity.iWebView, request(SHOP + "/controller/AuthenticationController/login?gbn=5"));
        tap(lActivity, SHOP + "/mein-lotto/dashboard?gbn=5");
        assertTrue(web(lActivity).iLoaded.containsAll(Arrays.asList(JS + "getLoginUsername(true)", JS + "getLoginPassword(true)")));
        lActivity.onReceivedUsername("max@example.de");
        // The quote checks escaping: the script written back later holds it as \".
        lActivity.onReceivedPassword("ge\"heim");
        // The credentials are stored encrypted, so the prefs file must not show the user name in
        // plain text.
        assertFalse(iApp.getSharedPreferences("LottoHessenEncryptedSharedPrefs", 0).getAll().toString().contains("max@"));

        WebViewActivity lNextTime = open(SHOP + "/login?gbn=5");
        // Finishing the login page again makes the activity fill in the saved user name and
        // password and tick the save box.
        List<String> lLoaded = loginPageScripts(lNextTime);
        assertTrue(lLoaded.containsAll(Arrays.asList(JS + "setLoginUsername(\"max@example.de\")",
                JS + "setLoginPassword(\"ge\\\"heim\")", JS + "setSaveLogin(true)")));
        // another site's login page gets nothing of it
        assertFalse(loginPageScripts(lNextTime, "https://www.example.org/login").toString().contains("Login"));

        lNextTime.deleteLogin();
        // After deleteLogin, the same page gets setSaveLogin(false) and no user name.
        lLoaded = loginPageScripts(lNextTime);
        assertTrue(lLoaded.contains(JS + "setSaveLogin(false)"));
        assertFalse(lLoaded.toString().contains("setLoginUsername"));
    }

    List<String> loginPageScripts(WebViewActivity aActivity) {
        return loginPageScripts(aActivity, SHOP + "/login?gbn=5");
    }

    List<String> loginPageScripts(WebViewActivity aActivity, String aPage) {
        List<String> lLoaded = web(aActivity).iLoaded;
        // Only the loads after this index come from this onPageFinished. subList is a view on the
        // live recorded list.
        int lFrom = lLoaded.size();
        client(aActivity).onPageFinished(aActivity.iWebView, aPage);
        return lLoaded.subList(lFrom, lLoaded.size());
    }

    @Test
    public void customerStateFollowsThePageAndANewLoginAsksForTheFingerprint() {
        WebViewActivity lActivity = open(SHOP + "/login?gbn=5");
        Customer lCustomer = ((MenuContainerActivity) lActivity).iPresenter.getCustomer();
        // Without biometric support, a login shows no opt-in dialog.
        deviceCanBiometric(false);
        lActivity.onReceivedCustomerSession("S-1");
        lActivity.onReceivedAuthenticated("true");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Authenticated "false" clears the customer's authenticated state.
        lActivity.onReceivedAuthenticated("false");
        assertFalse(lCustomer.isAuthenticated());

        deviceCanBiometric(true);
        // Now that biometric is available, this second login shows the opt-in dialog checked
        // below.
        lActivity.onReceivedAuthenticated("true");
        lActivity.onReceivedCustomerName("Max Muster");
        lActivity.onReceivedAccountBalance("12,50");
        lActivity.onReceivedShoppingBasketItems("2");
        lActivity.onReceivedShoppingBasektAmount("3,00");
        lActivity.onReceivedShowOnlyNationalProducts("true");
        lActivity.onReceivedCustomerBaVerWait("false");
        // The national-products and bank-verification flags are stored where a fresh
        // AppDataInteractor reads them.
        AppDataInteractor lAppData = new AppDataInteractor(iApp);
        assertTrue(lAppData.checkOnlyNationalProductsAvailable());
        assertFalse(lAppData.checkCustomerBankVerificationWait());
        assertTrue(lCustomer.isAuthenticated());
        assertEquals(Arrays.asList("S-1", "Max Muster", "12,50", "2", "3,00"), Arrays.asList(lCustomer.getCustomerSession(),
                lCustomer.getCustomerName(), lCustomer.getAccountBalance(), lCustomer.getItemsInBasket(), lCustomer.getAmountInBasket()));

        AlertDialog lOptIn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sicherheit", shadowOf(lOptIn).getTitle().toString());
        lOptIn.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idleFor(0);
        assertEquals(Customer.BiometricSetting.SECURED, lCustomer.getBiometricSetting());

        // After the login the activity asks the page for a debit error. A "true" answer shows the
        // blocked-account dialog.
        assertTrue(web(lActivity).iLoaded.contains(JS + "getDebitError(true)"));
        lActivity.onReceivedDebitError("true");
        assertEquals("Wettkonto gesperrt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void onlyShopPagesReachTheBridge() {
        // Once a non-shop page has started, every bridge call below is ignored. The stored login
        // stays S-1/max/pw and no scanner is started.
        WebViewActivity lActivity = logIn();
        client(lActivity).onPageStarted(lActivity.iWebView, "https://pay.example.org/checkout", null);
        lActivity.onReceivedUsername("other");
        lActivity.onReceivedCustomerSession("S-2");
        lActivity.deleteLogin();
        lActivity.showScanner("");
        assertEquals("[S-1, SECURED, S-1, SECURED, max, pw]", storedLogin(lActivity));
        assertNull(next(lActivity));

        // Back on a shop page, the session update goes through both in memory and in storage.
        client(lActivity).onPageStarted(lActivity.iWebView, SHOP + "/mein-lotto/dashboard?gbn=5", null);
        lActivity.onReceivedCustomerSession("S-2");
        assertEquals("[S-2, SECURED, S-2, SECURED, max, pw]", storedLogin(lActivity));
    }

    @Test
    public void theTokenLoginIsPostedOnceNotAtEachReturn() {
        logIn();
        // INTENT_LOGGING_IN with the session stored by logIn() makes the new activity post the
        // token login with ctoken=S-1.
        ActivityController<WebViewActivity> lController = Robolectric.buildActivity(WebViewActivity.class, new Intent(iApp,
                WebViewActivity.class).putExtra(WebViewActivity.INTENT_LOGGING_IN, true).putExtra("pagekey", "/home")).setup();
        assertEquals(SHOP + "/controller/AuthenticationController/loginToken?gbn=5", web(lController.get()).iPostUrl);
        assertEquals("ctoken=S-1&permlogin=app", web(lController.get()).iPostBody);
        // Clearing the recorded URL lets the assert after the restart show whether a second post
        // happened.
        web(lController.get()).iPostUrl = null;
        lController.pause().stop().restart().resume();
        assertNull(web(lController.get()).iPostUrl);
    }

    @Test
    public void basketVerificationSendsThePushTokenWithThePageCookies() throws Exception {
        StandInBackend.start();
        // Cleared so the poll below sees only this test's record.
        StandInBackend.STORED_APP_DATA.clear();
        // The push token is read from the default preferences under fcmTokenKey.
        PreferenceManager.getDefaultSharedPreferences(iApp).edit().putString("fcmTokenKey", "push-token-1").commit();
        WebViewActivity lActivity = open(SHOP + "/warenkorb?gbn=5");
        client(lActivity).onPageFinished(lActivity.iWebView, SHOP + "/warenkorb?gbn=5");
        CookieManager.getInstance().setCookie(SHOP + "/warenkorb?gbn=5", "JSESSIONID=abc");

        // Starting verifyBasket sends the backend the shop host, the push token and the basket
        // page's cookies. The loop waits up to 500 × 20 ms = 10 s without running the main looper.
        client(lActivity).onPageStarted(lActivity.iWebView, SHOP + "/controller/ShoppingBasketController/verifyBasket?gbn=5", null);
        for (int i = 0; i < 500 && StandInBackend.STORED_APP_DATA.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(new String[] {"www.lottery-shop.example", "push-token-1", "JSESSIONID=abc"}, StandInBackend.STORED_APP_DATA.get(0));
    }

    @Test
    public void urlActionsOpenBasketTicketsAndTheRightApps() {
        WebViewActivity lActivity = open(SHOP + "/warenkorb?gbn=5");
        // The tap is handled and starts LottoTicketActivity with LOAD_TICKET. The parsed ticket
        // waits in TicketSingletonWrapper: bi=1 gives basket index "1", and t1 gives the first
        // tip.
        assertTrue(tap(lActivity, SHOP + "/lotto6aus49/normalschein?gbn=5&sp=15&t1=3,9,17,25,33,41&lz=2&bi=1"));
        Intent lIntent = next(lActivity);
        assertEquals(LottoTicketActivity.class.getName(), lIntent.getComponent().getClassName());
        assertTrue(lIntent.getBooleanExtra("LOAD_TICKET", false));
        assertEquals("1", TicketSingletonWrapper.getInstance().getLottoTicket().getBasketIndex());
        assertEquals(Arrays.asList(3, 9, 17, 25, 33, 41), TicketSingletonWrapper.getInstance().getLottoTicket().getTips().get(0));

        assertTrue(tap(lActivity, SHOP + "/eurojackpot/normalschein?gbn=5&sp=25&t1=5,12,23,34,45&e1=2,9&bi=4"));
        lIntent = next(lActivity);
        assertEquals(EurojackpotTicketActivity.class.getName(), lIntent.getComponent().getClassName());
        assertTrue(lIntent.getBooleanExtra("LOAD_TICKET", false));
        assertEquals("4", TicketSingletonWrapper.getInstance().getEurojackpotTicket().getBasketIndex());

        // Map.of has no fixed order, which does not matter here because each tap's intent is
        // checked right after it. mailto maps to SENDTO, tel to DIAL, and the rest to VIEW.
        Map<String, String> lApps = Map.of("mailto:service@example.de", Intent.ACTION_SENDTO, "tel:+49611123", Intent.ACTION_DIAL,
                "fax:+49611124", Intent.ACTION_VIEW, SHOP + "/registrierung?gbn=5", Intent.ACTION_VIEW, SHOP + "/agb?gbn=5", Intent.ACTION_VIEW);
        for (Map.Entry<String, String> lApp : lApps.entrySet()) {
            assertTrue(tap(lActivity, lApp.getKey()));
            lIntent = next(lActivity);
            // The link is used as the assert message so that a failure names it.
            assertEquals(lApp.getKey(), lApp.getValue(), lIntent.getAction());
            assertEquals(Uri.parse(lApp.getKey()), lIntent.getData());
        }
    }

    @Test
    public void aBasketTicketLinkThatDoesNotParseOpensNoTicket() {
        WebViewActivity lActivity = open(SHOP + "/warenkorb?gbn=5");
        for (String lLink : new String[] {"/lotto6aus49/normalschein?gbn=5&sp=15&t1=4,8,x", "/eurojackpot/normalschein?gbn=5&sp=25&t1=x"}) {
            // A tip with "x" does not parse. The tap still counts as handled, but no ticket screen
            // starts and an invalid-URL toast shows.
            assertTrue(tap(lActivity, SHOP + lLink));
            assertNull(next(lActivity));
        }
        assertEquals("Ungültige URL - tut uns leid.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenNativeScreensAndHomeGoesToTheStartPage() {
        WebViewActivity lActivity = open(SHOP + "/home");
        assertTrue(tap(lActivity, SHOP + "/service/lotto-card?gbn=5"));
        assertEquals(CustomerCardActivity.class.getName(), next(lActivity).getComponent().getClassName());
        assertTrue(tap(lActivity, SHOP + "/verkaufsstellen/suche?gbn=5"));
        assertEquals(ShopSearchContainerActivity.class.getName(), next(lActivity).getComponent().getClassName());
        // The win-check result page is not intercepted (false), so the WebView loads it.
        assertFalse(tap(lActivity, SHOP + "/service/gewinnpruefung-ergebnis?gbn=5"));

        // The bridge's showScanner opens the win checker's start screen.
        lActivity.showScanner("");
        assertEquals(WinCheckerStartActivity.class.getName(), next(lActivity).getComponent().getClassName());

        // Finishing /home shows the full-screen loading view and, within one second of looper
        // time, starts StartPageActivity.
        client(lActivity).onPageFinished(lActivity.iWebView, SHOP + "/home");
        assertEquals(View.VISIBLE, lActivity.iFullScreenLoading.getVisibility());
        idleFor(1000);
        assertEquals(StartPageActivity.class.getName(), next(lActivity).getComponent().getClassName());
    }

    @Test
    public void aTimedOutSessionSendsALinkTapToTheLogin() {
        WebViewActivity lActivity = open(SHOP + "/mein-lotto/dashboard?gbn=5");
        // While the session is fresh, profile links load normally. Setting the timestamp 31 min
        // back (1,860,000 ms) makes the session count as timed out.
        assertFalse(tap(lActivity, SHOP + "/mein-lotto/profil?gbn=5"));
        PreferenceManager.getDefaultSharedPreferences(iApp).edit().putLong(WebViewInteractorImpl.SESSION_TIMESTAMP_KEY,
                System.currentTimeMillis() - 31 * 60 * 1000).commit();

        // The timed-out tap goes to LoadingScreenActivity with loggingIn. The tap after it is let
        // through again.
        assertTrue(tap(lActivity, SHOP + "/mein-lotto/profil?gbn=5"));
        Intent lLogin = next(lActivity);
        assertEquals(LoadingScreenActivity.class.getName(), lLogin.getComponent().getClassName());
        assertTrue(lLogin.getBooleanExtra("loggingIn", false));
        assertFalse(tap(lActivity, SHOP + "/mein-lotto/profil?gbn=5"));
    }

    @Test
    public void theAppRatingIsAskedForOncePerInterval() {
        WebViewActivity lActivity = open(SHOP + "/mein-lotto/dashboard?gbn=5");
        // The rating prompt appears within 2 s of the trigger. Declining it with the negative
        // button leaves no prompt showing after a second trigger.
        lActivity.onReceivedAppRatingTrigger("true");
        idleFor(2000);
        AlertDialog lRating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(iApp.getString(R.string.apprating_text), shadowOf(lRating).getMessage().toString());
        lRating.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        lActivity.onReceivedAppRatingTrigger("true");
        idleFor(2000);
        assertFalse(lRating.isShowing());
    }

    @Test
    public void aWinCheckResultIsPostedToTheWinResultPage() {
        // With a ticket number and barcode but no target page, the activity posts both to the
        // win-result controller, using betorderkey for the number.
        WebViewActivity lActivity = open(new Intent(iApp, WebViewActivity.class)
                .putExtra("ticketnumber", "1234567890").putExtra("barcode", "B-77"));
        assertEquals(SHOP + "/controller/WinRequestController/getWinResult?gbn=5", web(lActivity).iPostUrl);
        assertEquals("betorderkey=1234567890&barcode=B-77", web(lActivity).iPostBody);
    }

    static WebResourceRequest request(String aUrl) {
        // A main-frame POST with a user gesture and no headers, enough for shouldInterceptRequest
        // to see the login form's submission.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(aUrl); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "POST"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
