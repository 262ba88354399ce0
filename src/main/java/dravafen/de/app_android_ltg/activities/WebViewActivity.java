/*
 * Shows the shop website in a WebView inside the app's menu container and links it to native
 * screens through a presenter. WebView callbacks drive the flow: a page start notes whether it is
 * a shop page, URL overrides send login links and other links to the presenter, and a page finish
 * prefills login, runs page reads of customer state, tracks the view and picks the next screen.
 * Page scripts answer through the AndroidBridge methods, which forward only while a shop page is
 * shown. Intent extras, iCurrentUrl, iIsLoggingIn, iCurrentPageKey and iHaveToShowDebitError carry
 * state between these callbacks.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.URLEncoder;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.presenter.WebViewPresenter;
import dravafen.de.app_android_ltg.mvp.view.WebViewView;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class WebViewActivity extends MenuContainerActivity implements WebViewView {

    /**
     * Intent extra holding a page URL. loadTargetPage opens shop pages in the web view and other
     * network URLs in an external app. onStart and onNewIntent remove it after use so it is acted
     * on once.
     */
    public static final String TARGET_PAGE_KEY = "targetPageKey";
    /**
     * Intent extra naming the menu entry to highlight; it is read only when a target page is
     * present in the same intent.
     */
    public static final String MENU_ID_KEY = "menuIdKey";
    /**
     * Boolean intent extra that makes onStart post the stored customer session as a token login.
     * It is removed after use, so a later onStart does not log in again.
     */
    public static final String INTENT_LOGGING_IN = "intentLoggingIn";

    private static final Logger log = Logger.getLogger(WebViewActivity.class);

    @Inject
    WebViewPresenter iPresenter;

    /**
     * Keys are URL fragments and values are fully qualified class names. proceedToApp loads the
     * class with Class.forName and starts it instead of loading the URL in the web view.
     */
    @Inject
    @Named("beforeloading")
    Map<String, String> iLinkMapping;

    /**
     * Maps URL fragments to menu ids. updateMenu highlights the menu of the first key that the URL
     * contains.
     */
    @Inject
    Map<String, String> iMenuURLMappings;

    @BindView(R.id.web_view)
    WebView iWebView;

    @BindView(R.id.webview_progress_bar)
    ProgressBar iProgressBar;

    @BindView(R.id.full_screen_loading)
    ConstraintLayout iFullScreenLoading;

    @BindView(R.id.error_textview)
    TextView iErrorTextView;

    private Dialog iAppRatingDialog;

    /**
     * URL of the last page that finished loading and was not a repeat. It starts empty, so the
     * first finished page is always processed. turnOffMusicOfGames, onResume and the basket cookie
     * read use it.
     */
    String iCurrentUrl = "";
    /**
     * True from the token login post in onStart until the next new page finishes. That page then
     * goes to proceedToApp instead of the normal finish logic.
     */
    boolean iIsLoggingIn = false;
    /**
     * Page to open after a token login, taken from the "pagekey" extra. proceedToApp reads it once
     * and resets it to null.
     */
    String iCurrentPageKey = null;

    private Dialog iBiometricOptInDialog;
    /**
     * Set by shouldInterceptRequest when a login request passes. The next URL override clears it
     * and asks the page for the typed username and password.
     */
    private boolean iSaveUser = false;
    private boolean iLoginFormRequested = false;
    /**
     * Debit error waiting to be shown by the next native screen. onNativeViewRequested and
     * proceedToApp pass it as an extra and reset it, so it is handed on only once.
     */
    private boolean iHaveToShowDebitError = false;
    /** Whether the page now starting or shown is a shop page: the bridge answers only those. */
    private volatile boolean iShopPageShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent();
        // The menu container's onCreate must run first, so the content resource and menu below
        // have a base to attach to.
        super.onCreate(savedInstanceState);

        setContentResource(R.layout.activity_web_view);

        //DaggerComponent laden
        ((GlobalApplication)getApplication()).getAppComponent().inject(this);
        // The Dagger inject on the line above fills the presenter and both maps. It has to run
        // before the WebView setup and before viewDidAttach, because both read those fields.
        initMenuContainer();

        //Inject WebViewActivity
        ButterKnife.bind(this);


        // ButterKnife has bound the views just above. If the layout has no web view, none of the
        // WebView setup below runs.
        if (iWebView != null) {
            //Customize Webview Useragent, to show that the user accesses the site via api
            String s = iWebView.getSettings().getUserAgentString();
            // The appended suffix lets the server tell app requests from browser requests. For
            // example, a stock agent string "X" becomes "X_CUSTOM_AGENT_LITE".
            iWebView.getSettings().setUserAgentString(s + "_CUSTOM_AGENT" + "_LITE");

            iWebView.getSettings().setDomStorageEnabled(true);

            // Every public @JavascriptInterface method of this activity becomes callable as
            // window.AndroidBridge from any page the web view loads. This is why each bridge
            // method checks iShopPageShown.
            iWebView.addJavascriptInterface(this, "AndroidBridge");
            // With multiple windows on, links that ask for a new window reach onCreateWindow below
            // rather than loading in place.
            iWebView.getSettings().setSupportMultipleWindows(true);
            iWebView.getSettings().setJavaScriptEnabled(true);

            final Context tContext = this;

            iWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);
                    // The flag is set at the start of each navigation, so a bridge call from a
                    // non-shop page finds it false. For example, an https URL on the shop host
                    // sets it true, and an http URL on that host sets it false.
                    iShopPageShown = isShopPage(url);

                    //Wenn die URL sich geändert hat Progressbar starten.
                    //Damit wir nicht beim SingePage-App keine Progressbar haben.
                    if (iProgressBar != null) {
                        iProgressBar.setVisibility(View.VISIBLE);
                    }

                    // iCurrentUrl still holds the last finished page here, not the URL that is
                    // starting. So the cookies passed to the presenter are those of the page that
                    // led to basket verification.
                    if (url.contains("ShoppingBasketController/verifyBasket")) {
                        if (iPresenter != null) {
                            String tCKValue = CookieManager.getInstance().getCookie(iCurrentUrl);
                            iPresenter.viewDidVerifyBasket(tCKValue);
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                    // The flag is cleared before the script calls. The page is asked for its login
                    // fields only once per intercepted login request.
                    if (iSaveUser) {
                        iSaveUser = false;
                        //if so, we now have to inject code to get the user name and password to save it
                        log.debug("login detected, have to get username/pw");

                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getLoginUsername(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getLoginPassword(true)");

                    }

                    //login wurde durch den Benutzer geclickt
                    if (url.contains(Constants.MAPPING_LOGIN)) {
                        //Wir machen die URL sicherheitshalber drinn, damit wir immer sehen welche URL denn bei Login benutzt wird.
                        if (!url.contains("sofort.com") && !url.contains(Constants.LINK_LOGIN) && !url.contains(Constants.LINK_MENU_LOGIN)) {
                            //Wenn /login im Weblink vorkommt, also ein GET ausgefuehrt wird, dann loginen wir uns ein
                            log.error("shouldOverrideUrl wants to show login" + url);
                            // Only a login URL outside the three excluded patterns reaches this
                            // line. The presenter's answer is returned as is: true stops the web
                            // view from loading the URL, and false lets it load.
                            return iPresenter.viewDidRequestLoginForm();
                        }
                    }

                    if (iPresenter != null) {
                        // For every other URL the presenter decides. When there is no presenter,
                        // false lets the web view load the URL itself.
                        return iPresenter.viewShouldOverrideUrlLoading(url);
                    }


                    return false;

                }

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);

                    //Wenn wir auf einer URL waren, sagen wir dass die Seite jetzt fertig ist, und verstecken den Progressbar
                    if (iProgressBar != null) {
                        iProgressBar.setVisibility(View.GONE);
                    }

                    if (iPresenter != null) {
                        String tUser = iPresenter.getUsername();
                        String tPW = iPresenter.getPassword();

                        // Prefills the web login form. With an e-mail only, the password is
                        // cleared and "save login" is off. With e-mail and password, both are set
                        // and "save login" is on. With no data, only "save login" is switched off.
                        // JSONObject.quote turns a value into a JS string literal, e.g. a"b
                        // becomes "a\"b", so quotes in the value cannot end the call.
                        // Only the shop's own login page gets the stored login.
                        if (url.contains(Constants.MAPPING_LOGIN) && isShopPage(url)) {

                            if (iPresenter.hasOnlyUserEmail()) { //Nur User

                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setLoginUsername(" + JSONObject.quote(tUser) + ")");
                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setLoginPassword('')");
                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setSaveLogin(false)");
                            } else if (iPresenter.hasUserData()) { //User und PW

                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setLoginUsername(" + JSONObject.quote(tUser) + ")");
                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setLoginPassword(" + JSONObject.quote(tPW) + ")");
                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setSaveLogin(true)");
                            } else { //Keine Daten
                                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.setSaveLogin(false)");
                            }

                        }

                        // These calls run on every finished page, even a repeated URL, because
                        // they come before the iCurrentUrl check. Each call only runs script in
                        // the page. Any value that reaches the app does so through the
                        // AndroidBridge methods.
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerSession(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getFallbackCustomerSession(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getAuthenticated(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getItemsInBasket(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getPriceAmountInBasket(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerName(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerId(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerBetAmount(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerZip(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerBetAmountLotteries(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerBetAmountFast(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getCustomerBaVerWait(true)");
                        iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getShowNationalProductsOnly(true)");

                    }

                    //Es gibt Links, die auf # zeigen, also auf denselben Link, deswegen cachen wir einmal die URL, um sie nicht doppelt zu verarbeiten
                    if (iCurrentUrl.equals(url)) {
                        // A repeat of the same URL, such as a link to "#", skips tracking, menu
                        // logic and navigation below, but not the script calls above.
                        return;
                    }

                    iCurrentUrl = url;

                    Uri uri = Uri.parse(url);
                    // Only the path is tracked. For example, a URL ending in "/lotto/tipps?x=1" is
                    // tracked as "[Android App Lite] WebView: /lotto/tipps".
                    String lTrackingUrl = "[Android App Lite] WebView: " + uri.getPath();
                    trackView(lTrackingUrl);

                    if (iIsLoggingIn) {

                        // Reset before the delay, so only the first new page after the token post
                        // goes to proceedToApp.
                        iIsLoggingIn = false;

                        //Timer Losschicken der Funktion
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // proceedToApp runs 500 ms after the page finishes. It then picks
                                // the start page, a native screen, the stored page key or simply
                                // hides the loading overlay.
                                proceedToApp(url);
                            }
                        }, 500);
                    } else {
                        // Outside a login, reaching the home page means the native start page
                        // opens one second later instead of the web home page.
                        if (url.contains(Constants.MAPPING_HOME)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onNativeViewRequested(StartPageActivity.class);

                                }
                            }, 1000);
                        } else {
                            if (iFullScreenLoading != null) {
                                // Any other page hides the full-screen overlay that onStart shows
                                // during a token login.
                                iFullScreenLoading.setVisibility(View.GONE);
                            }


                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    log.error("Error occured: " + description + " Code: " + errorCode);
                    Toast.makeText(tContext, "Es ist ein Fehler aufgetreten.", Toast.LENGTH_LONG).show();

                    // Only a failed host lookup, such as being offline, hides the web view and
                    // shows the offline text. Other error codes only show the toast.
                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        //Error wurde zb. das wir offline sind
                        if (iWebView != null) {
                            iWebView.setVisibility(View.GONE);
                        }

                        if (iErrorTextView != null) {
                            iErrorTextView.setText("Sie sind offline. Inhalt kann nicht angezeigt werden.");
                        }
                    }

                }

                //Android Pre API 21 Support
                //Wird nur verwendet, um Benutzername und passwort fuer Passwortmanager zu speichern
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                    // On newer releases the WebResourceRequest overload below is used, so this one
                    // acts only up to KitKat. Both overloads run on a WebView worker thread, not
                    // the UI thread.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

                        if ((url.contains(Constants.LINK_MENU_LOGIN) || url.contains(Constants.LINK_LOGIN))) {
                            log.debug("INTERCEPT " + url);
                            iSaveUser = true;
                        }

                    }

                    return super.shouldInterceptRequest(view, url);

                }

                //API 21+ up
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {

                    //MenuLogin wird verwendet, wenn der User im links drueckt. Login wird verwendet, wenn man den Button drueckt
                    String url = webResourceRequest.getUrl().toString();
                    if ((url.contains(Constants.LINK_MENU_LOGIN) || url.contains(Constants.LINK_LOGIN))) {
                        log.debug("INTERCEPT 21 " + url);
                        // The request passes on unchanged. Only the flag is set, so the next URL
                        // override reads the login fields from the page.
                        iSaveUser = true;
                    }

                    return super.shouldInterceptRequest(view, webResourceRequest);

                }
            });

            iWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {

                    // The hit test gives the link that was last touched. When the new window was
                    // not opened from a tapped link, the extra can be null and nothing opens.
                    WebView.HitTestResult result = webView.getHitTestResult();

                    String url = result.getExtra();
                    if (url != null) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                    // Returning false tells the web view that no new window was created, so the
                    // link opens only in the external app started above.
                    return false;

                }
            });
        }


        if (iPresenter != null) {
            // Attached last, after the presenter has been injected and the web view is fully set
            // up.
            iPresenter.viewDidAttach(this);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();


        Intent intent = getIntent();

        //Show Result for the winrequest
        if (hasToShowWinRequestResult(intent)) {
            showWinRequestResult(intent);
        }

        // The extra is removed before the page loads, so returning to this activity does not
        // reload the target page.
        if (intent.getStringExtra(TARGET_PAGE_KEY) != null) {
            String tPageKey = intent.getStringExtra(TARGET_PAGE_KEY);
            intent.removeExtra(TARGET_PAGE_KEY);

            loadTargetPage(tPageKey);

            if (intent.getStringExtra(MENU_ID_KEY) != null) {
                selectMenu(intent.getStringExtra(MENU_ID_KEY));
            }

        }

        //Je nachdem, ob vorher eingeloggt wurde, muss eine andere Seite geladen werden
        if (intent != null && intent.getBooleanExtra(INTENT_LOGGING_IN, false)) {
            // Removed once used, so a later onStart does not post the token login again.
            intent.removeExtra(INTENT_LOGGING_IN);

            // Stored here and acted on in proceedToApp after the token login page finishes.
            if (intent.getStringExtra("pagekey") != null) {
                iCurrentPageKey = intent.getStringExtra("pagekey");
            }

            try {
                log.error("LOGGING IN, iCurrentUrl: " + iCurrentUrl);
                // Set before the post, so the page finish it triggers is treated as the end of the
                // login.
                iIsLoggingIn = true;

                if (iWebView != null) {

                    if (iFullScreenLoading != null) {
                        iFullScreenLoading.setVisibility(View.VISIBLE);
                    }

                    // The presenter is used here without a null check, unlike elsewhere. Any
                    // exception, including one from the encoding, is caught and logged below.
                    String tPostUrl = iPresenter.getCustomerSession();

                    // The session is form-encoded so its characters cannot break the body. For
                    // example, a token "a b&c" becomes "ctoken=a+b%26c&permlogin=app".
                    tPostUrl = "ctoken=" + URLEncoder.encode(tPostUrl, "ISO-8859-1") + "&permlogin=app";

                    // The body is sent with getBytes, which uses the platform default charset. The
                    // encoded body is plain ASCII, so the charset makes no difference here.
                    iWebView.postUrl("https://www.lottery-shop.example" + Constants.LINK_LOGIN_BY_TOKEN, tPostUrl.getBytes());
                }
            } catch (Exception e) {
                log.error("WebView opened to login, however exception was thrown: " + e.getMessage());
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (iPresenter != null) {
            // Reset on every resume, before the menu is refreshed from the last finished URL.
            iPresenter.viewDidResetForceEj2022();
        }

        // A page that finished while the activity was in the background gets its menu highlight on
        // return.
        updateMenu(iCurrentUrl);

    }


    /**
     * On Pause we catch if any games are being played and shut their sound down.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base pause. It moves a game page away to its overview so the game's sound
        // stops while the app is not in front.
        turnOffMusicOfGames();
    }

    @Override
    protected void onStop() {
        super.onStop();

        //Set Biometric to off
        if (iBiometricOptInDialog != null && iBiometricOptInDialog.isShowing()) {
            // Leaving the screen while the biometric opt-in dialog is still open counts as
            // declining it.
            iPresenter.viewDidRequestBiometricSecured(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles the extras of the delivered intent with the same steps as onStart, but never
        // starts a token login.
        super.onNewIntent(intent);

        //Show Result for the winrequest
        if (hasToShowWinRequestResult(intent)) {
            showWinRequestResult(intent);
        }

        if (intent.getStringExtra(TARGET_PAGE_KEY) != null) {
            String tPageKey = intent.getStringExtra(TARGET_PAGE_KEY);
            intent.removeExtra(TARGET_PAGE_KEY);

            loadTargetPage(tPageKey);

            if (intent.getStringExtra(MENU_ID_KEY) != null) {
                selectMenu(intent.getStringExtra(MENU_ID_KEY));
            }
        }
    }

    /**
     * Loads a shop page into the web view, other web links are opened externally
     */
    private void loadTargetPage(String pageUrl) {
        Uri tUri = Uri.parse(pageUrl);
        // Only an https URL on the shop host loads inside the app. Other http or https URLs open
        // in an external app. Anything else, such as a relative path, is only logged.
        if (isShopPage(pageUrl)) {
            if (iWebView != null) {
                iWebView.loadUrl(pageUrl);
            }
        } else if (URLUtil.isNetworkUrl(pageUrl)) {
            Intent tIntent = new Intent(Intent.ACTION_VIEW, tUri);
            startActivity(tIntent);
        } else {
            log.error("target page not loaded: " + pageUrl);
        }
    }

    /** Whether the URL is an https page of exactly the shop host. */
    private static boolean isShopPage(String aUrl) {
        Uri tUri = Uri.parse(aUrl);
        // The host must match exactly, ignoring case. A longer host that only starts with the shop
        // host, or the same host over http, returns false. An unparsable URL gives null parts and
        // so false.
        return "https".equalsIgnoreCase(tUri.getScheme()) && "www.lottery-shop.example".equalsIgnoreCase(tUri.getHost());
    }

    //=========================================================================//
    //==== BRIDGE FOR ANDROID<->JAVASCRIPT ====================================//
    //=========================================================================//

    // Page scripts of any page reach these methods, so each one answers only while a shop page is
    // shown (iShopPageShown, set when a page starts).


    //========= LOGIN

    @JavascriptInterface
    public void onReceivedUsername(String value) {
        // Bridge methods run on a WebView background thread, not the UI thread. That is why
        // iShopPageShown is volatile and why calls that touch views go through runOnUiThread.
        if (iPresenter != null && iShopPageShown) {
            iPresenter.saveUsername(value);
        }
    }

    @JavascriptInterface
    public void onReceivedPassword(String value) {
        if (iPresenter != null && iShopPageShown) {
            iPresenter.savePassword(value);
        }
    }

    @JavascriptInterface
    public void deleteLogin() {

        if (iPresenter != null && iShopPageShown) {
            // Empty strings are stored rather than null, so the next login page finds no stored
            // user and only switches "save login" off.
            iPresenter.saveUsername("");
            iPresenter.savePassword("");
        }
    }

    //CUSTOMER UPDATED
    @JavascriptInterface
    public void onReceivedAuthenticated(String value) {
        log.debug("onReceivedAuthenticated: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateAuthenticated(value);
        }
    }

    @JavascriptInterface
    public void onReceivedShoppingBasketItems(String value) {
        log.debug("onReceivedShoppingBasketItems: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateItemsInBasket(value);
        }
    }

    @JavascriptInterface
    public void onReceivedShoppingBasektAmount(String value) {
        log.debug("onReceivedShoppingBasektAmount: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateAmountInBasket(value);
        }
    }

    @JavascriptInterface
    public void onReceivedCustomerName(String value) {
        log.debug("onReceivedCustomerName: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerName(value);
        }
    }

    @JavascriptInterface
    public void onReceivedCustomerId(String value) {
        log.debug("onReceivedCustomerId: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerId(value);
        }
    }

    @JavascriptInterface
    public void onReceivedAccountBalance(String value) {
        log.debug("onReceivedAccountBalance: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateAccountBalance(value);
        }
    }

    @JavascriptInterface
    public void onReceivedCustomerZip(String value) {
        log.debug("onReceivedCustomerZip: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerZip(value);
        }
    }

    @JavascriptInterface
    public void onReceivedCustomerSession(String value) {
        log.debug("onReceivedCustomerSession received");

        // An empty or missing session returns before the presenter is called, so it never replaces
        // a session that was already received.
        if (value == null || value.equals("")) {
            //If empty, return
            return;
        }

        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerSession(value);
        }
    }

    @JavascriptInterface
    public void onReceivedFallbackCustomerSession(String value) {
        log.debug("onReceivedFallbackCustomerSession received");

        // Same rule as for the main session: an empty value is dropped without reaching the
        // presenter.
        if (value == null || value.equals("")) {
            //If empty, return
            return;
        }

        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateFallbackCustomerSession(value);
        }
    }

    @JavascriptInterface
    public void onReceivedAppRatingTrigger(String value) {
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidRequestAppRatingTrigger();
        }
    }

    @JavascriptInterface
    public void onReceivedAccountBalanceLotteries(String value) {
        log.debug("onReceivedAccountBalanceLotteries: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateAccountBalanceLotteries(value);
        }
    }

    @JavascriptInterface
    public void onReceivedAccountBalanceFast(String value) {
        log.debug("onReceivedAccountBalanceFast: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateAccountBalanceFast(value);
        }
    }

    @JavascriptInterface
    public void onReceivedCustomerBaVerWait(String value) {
        log.debug("onReceivedCustomerBaVerWait: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerBankVerificationWait(value);
        }
    }

    @JavascriptInterface
    public void onReceivedShowOnlyNationalProducts(String value) {
        log.debug("onReceivedShowOnlyNationalProducts: " + value);
        if (iPresenter != null && iShopPageShown) {
            iPresenter.viewDidUpdateCustomerShowOnlyNationalProducts(value);
        }
    }

    @JavascriptInterface
    public void onReceivedDebitError(final String value) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });


        // Only the exact string "true" counts. "TRUE" or "1" show nothing.
        if (value != null && value.equals("true") && iShopPageShown) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    //If we have a page key to open, thats why presente a dialog, because otherwise it would be closed directly again
                    if (iWebView.getUrl().contains(Constants.MAPPING_HOME) || iCurrentPageKey != null || iIsLoggingIn) { //So if the home happend we dont directly open the dialog, it feels off
                        // While the home page is shown, a page key is pending or a login is under
                        // way, the error is kept in the flag. The next native screen gets it as an
                        // extra instead of a dialog that a redirect would close right away.
                        iHaveToShowDebitError = true;
                    } else {
                        showDebitError();
                    }

                }
            });
        }
    }

    @JavascriptInterface
    public void showScanner(String value) {

        if (iShopPageShown) {
            // Opens the native win checker, but only for calls made from a shop page.
            Intent intent = new Intent(this, WinCheckerStartActivity.class);
            startActivity(intent);
        }

    }


    //=========================================================================//
    //==== SERVICE CALLBACKS ==================================================//
    //=========================================================================//

    @Override
    public void onBasketSelectLottoTicket() {
        Intent intent = new Intent(this, LottoTicketActivity.class);
        // LOAD_TICKET asks the ticket screen to load a ticket rather than start empty. The
        // Eurojackpot callback below sets the same extra.
        intent.putExtra("LOAD_TICKET", true);
        startActivity(intent);
    }

    @Override
    public void onBasketSelectEurojackpotTicket(boolean value) {

        Intent intent = new Intent(this, EurojackpotTicketActivity.class);
        intent.putExtra("LOAD_TICKET", true);
        startActivity(intent);
    }

    @Override
    public void onError(String message) {
        // Shows the presenter's message as given, with no further handling.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCustomerUpdated(Customer customer) {
        // The customer data is applied first, then the menu highlight is rebuilt for the current
        // URL.
        updateViewWithData(customer);
        updateMenu(iCurrentUrl);
    }

    @Override
    public void onShowMailClient(String emailUrl) {
        // ACTION_SENDTO with a mailto URI opens a mail app with the address filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(emailUrl));
        startActivity(intent);
    }

    @Override
    public void onShowTelephone(String phoneNumberUrl) {
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumberUrl));
        startActivity(intent);
    }


    @Override
    public void onNativeViewRequested(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // The pending debit error rides along as an extra and the flag is cleared, so only one
        // native screen receives it.
        intent.putExtra(HAVE_TO_SHOW_DEBIT_ERROR_KEY, iHaveToShowDebitError);
        iHaveToShowDebitError = false;
        startActivity(intent);
    }

    @Override
    public void onShowInBrowser(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK opens the browser in its own task, outside this activity's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onShowBiometricOptIn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sicherheit");
        builder.setMessage("M\u00f6chten Sie den Zugriff auf Ihre App zus\u00e4tzlich mit Fingerprint absichern?");

        builder.setNeutralButton(Html.fromHtml("ja"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                log.error("Ja gew\u00e4hlt");

                if (iPresenter != null) {
                    iPresenter.viewDidRequestBiometricSecured(true);
                }

            }
        });

        builder.setNegativeButton("Nein Danke", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                log.error("Nein gew\u00e4hlt");
                iPresenter.viewDidRequestBiometricSecured(false);
            }

        });

        builder.setCancelable(false);

        // The dialog is built only on the first call and reused later, so a builder made on a
        // later call is dropped. It is not cancelable, so the user must pick "ja" or "Nein Danke".
        if (iBiometricOptInDialog == null) {
            iBiometricOptInDialog = builder.create();
        }

        // A finishing activity shows no dialog, and one that is already showing is not shown
        // twice.
        if (!isFinishing()) {
            if (iBiometricOptInDialog != null && !iBiometricOptInDialog.isShowing()) {
                iBiometricOptInDialog.show();
            }
        }
    }

    @Override
    public void onLoginRequested() {

        Intent tIntent = new Intent(this, LoadingScreenActivity.class);
        tIntent.putExtra("loggingIn", true);
        // NEW_TASK together with CLEAR_TASK ends every activity of the task, this one included, so
        // the loading screen becomes the only screen.
        tIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(tIntent);
    }

    @Override
    public void onUserJustLoggedIn() {
        // This may be called off the UI thread, and the web view must only be used on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iWebView.loadUrl("javascript:de.dravafen.pfe.js.app.AppFunctions.getDebitError(true)");
            }
        });
    }

    @Override
    public void onShowAppRating() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.apprating_text));

        builder.setNeutralButton(Html.fromHtml("Bewertung abgeben"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (iPresenter != null) {
                    iPresenter.viewDidRateApp(true);
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_APPSTORE));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("nicht jetzt", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //Nothing
            }

        });

        builder.setCancelable(false);

        // Created once like the biometric dialog. The negative button does nothing but close it.
        if (iAppRatingDialog == null) {
            iAppRatingDialog = builder.create();
        }

        //Present RatingDialog after two seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the two-second delay ends, because the activity may have begun
                // finishing during that time.
                if (!isFinishing()) {
                    if (iAppRatingDialog != null && !iAppRatingDialog.isShowing()) {
                        iAppRatingDialog.show();
                    }
                }
            }
        }, 2000);
    }

    /**
     * Updates the highlighting of the menu based on the url
     */
    private void updateMenu(String url) {

        if (iMenuURLMappings != null) {
            // The first entry in the map's iteration order whose key is in the URL wins. If more
            // than one key matches, that order decides the menu.
            for (Map.Entry<String, String> entry : iMenuURLMappings.entrySet()) {
                if (url.contains(entry.getKey())) {
                    //Select the corresponging menu
                    log.debug("updating Menu for URL: " + url + ". Highlighting menu enty: " + entry.getValue());

                    selectMenu(entry.getValue());
                    return;
                }
            }
        }

        //If we came here, no menu have to be selected
        selectMenu("nothing");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Check if we have a web view, if not, return to super
        if (iWebView == null) {
            return super.onKeyDown(keyCode, event);
        }

        // Only the key-down of the back key is handled here. Every other key, and back without a
        // web view, goes to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // audit the backforward list
                WebBackForwardList backForwardList = iWebView.copyBackForwardList();

                //Change URL Back If Newly Created Ticket
                WebHistoryItem clickedItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                if (clickedItem != null) {
                    String lUrlToGo = clickedItem.getUrl();

                    log.debug("going back to " + lUrlToGo);

                    // If going back would land on the add-ticket basket URL, the activity finishes
                    // instead, so back does not open that page again.
                    if (lUrlToGo.contains(Constants.MAPPING_ADDTICKET_BASKET)) {
                        log.debug("special url found for goBack: " + lUrlToGo);
                        finish();

                        return true;
                    }
                }

                // go back using a fail-safe method
                if (iWebView.canGoBack()) {
                    iWebView.goBack();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    //=========================================================================//
    //==== PRIVATE METHODS ====================================================//
    //=========================================================================//

    /**
     * If we are in a game we shut the sound down by loading the overview page
     */
    private void turnOffMusicOfGames() {
        // No web view means there is no page to move away from.
        if (iWebView == null) { //To prevent several nullPointers
            return;
        }

        // Matches are plain substring tests on the last finished URL. For example,
        // ".../online-games/abc" loads the games overview, while ".../online-games/uebersicht"
        // loads nothing.
        if ((iCurrentUrl.contains("online-games") && !iCurrentUrl.contains("online-games/uebersicht")) || iCurrentUrl.contains("zealgamedetail")) {
            iWebView.loadUrl("https://www.lottery-shop.example/online-games/uebersicht?gbn=5");
        }
        // The same rule for scratch tickets: any such page except the overview loads the scratch
        // ticket overview.
        if (iCurrentUrl.contains("rubbellose") && !iCurrentUrl.contains("rubbellose/uebersicht")) {
            iWebView.loadUrl("https://www.lottery-shop.example" + Constants.LINK_SCRATCH_TICKETS);
        }
    }

    /**
     * Returns to the StartPageActivity after a successfull Login
     *
     * @param url Instance of the Url we are on
     */
    private void proceedToApp(String url) {

        // A pending page key takes priority over the URL. It is copied and reset first, so a later
        // login finish does not act on it again.
        if (iCurrentPageKey != null) {

            String lCurrentKey = iCurrentPageKey;
            iCurrentPageKey = null; //Reset Key
            // The key equals the home mapping: open the native start page and hand over the
            // pending debit error once.
            if (lCurrentKey.equals(Constants.MAPPING_HOME)) {
                final Intent anIntent = new Intent(this, StartPageActivity.class);
                anIntent.putExtra(HAVE_TO_SHOW_DEBIT_ERROR_KEY, iHaveToShowDebitError);
                iHaveToShowDebitError = false;
                startActivity(anIntent);

            } else {
                //Its a connected page!
                String tURL = "";
                if (lCurrentKey.startsWith("/")) {

                    //it may be a relative Path, so add the web host first
                    tURL = "https://www.lottery-shop.example" + lCurrentKey;


                    for (Map.Entry<String, String> entry : iLinkMapping.entrySet()) {
                        // A key found in the URL maps it to a native screen. If the class cannot
                        // be loaded or started, the error is logged and the loop tries the
                        // remaining entries.
                        if (tURL.contains(entry.getKey())) { //The iLinkMapping is on BeforeLoading, so it may be some links before loading
                            try {
                                Class<?> lClass = Class.forName(entry.getValue());
                                Intent lIntent = new Intent(this, lClass);
                                startActivity(lIntent);

                                return;

                            } catch (Exception ex) {
                                log.error("Exception occured while handling Slide click: " + ex.getMessage());
                                log.error(ex.getStackTrace());
                            }
                        }
                    }
                    //Load URL to Webview otherwise
                    if (iWebView != null) {
                        // No mapping started a native screen, so the page loads inside the web
                        // view.
                        iWebView.loadUrl(tURL);
                    }


                } else if (URLUtil.isValidUrl(lCurrentKey)) {
                    //Open it externally
                    Intent lIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(lCurrentKey));
                    // A full URL opens in an external app, with no shop-host check.
                    startActivity(lIntent);
                } else {
                    // Any other key falls back to the native start page with a fade transition.
                    final Intent anIntent = new Intent(this, StartPageActivity.class);
                    anIntent.putExtra(HAVE_TO_SHOW_DEBIT_ERROR_KEY, iHaveToShowDebitError);
                    iHaveToShowDebitError = false;
                    startActivity(anIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }

        } else {
            //Wenn wir die HomeURL haben, dann schauen wir ob wir sowiso einloggen muessen
            if (url.contains(Constants.MAPPING_HOME)) {
                // With no page key, the home page still goes to the native start page. Any other
                // page hides the login overlay and stays in the web view.
                onNativeViewRequested(StartPageActivity.class);
            } else {
                if (iFullScreenLoading != null) {
                    iFullScreenLoading.setVisibility(View.GONE);
                }
            }
        }

    }

    //=========================================================================//
    //==== WinRequest =========================================================//
    //=========================================================================//
    private boolean hasToShowWinRequestResult(Intent intent) {
        // A win request is pending only while the "ticketnumber" extra is set, and
        // showWinRequestResult removes it.
        return intent.getStringExtra("ticketnumber") != null;
    }

    private void showWinRequestResult(Intent intent) {
        String tTicketNumber = intent.getStringExtra("ticketnumber");
        String tBarcode = intent.getStringExtra("barcode");
        // Removed once used, so a later onStart does not post the win request again.
        intent.removeExtra("ticketnumber");

        //Request the Result
        String tUrl = "https://www.lottery-shop.example" + Constants.LINK_ANON_WINREQUEST_RESULT;

        String tPostUrl = "";

        if (tTicketNumber != null) {
            // The body is plain form fields. For example, ticket "123" with barcode "456" gives
            // "betorderkey=123&barcode=456", and without a barcode it gives "betorderkey=123".
            tPostUrl = "betorderkey=" + tTicketNumber;

            if (tBarcode != null) {
                tPostUrl += "&barcode=" + tBarcode;
            }

        }

        //Send TicketNumber
        if (tPostUrl == null || tPostUrl.equals("")) {
            // The ticket number is never null here, so the post below is the path this code takes.
            // The plain load covers an empty body.
            iWebView.loadUrl(tUrl);
        } else {
            iWebView.postUrl(tUrl, tPostUrl.getBytes());
        }
    }

    @Override
    protected void menuOpening() {
        super.menuOpening();

        // The web view gives up focus when the menu opens, so a focused page field does not keep
        // input focus behind the menu.
        iWebView.clearFocus();
    }

    @Override
    protected void goToBetPayInBetAccount() {
        // Runs the load on the UI thread, since the web view must only be used there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iWebView.loadUrl("https://www.lottery-shop.example" + Constants.LINK_PAYIN_BETACCOUNT);
            }
        });

    }
}
