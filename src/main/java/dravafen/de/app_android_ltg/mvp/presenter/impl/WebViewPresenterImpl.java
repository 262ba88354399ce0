/*
 * Presenter behind a web-view screen: the view reports page events to it, and it stores customer
 * data through the web-view interactor and tells the view what to show. Every URL the page tries
 * to load goes through viewShouldOverrideUrlLoading. That method first checks the session timeout,
 * then lets the injected URL actions claim the URL, and last looks the URL up in a
 * substring-to-class mapping to open a native screen. A matching URL action calls back into
 * onURLAction, because the constructor registers this presenter as each action's handler.
 * Credentials live in the encrypted preferences, and most customer-field updates end by pushing
 * the refreshed Customer to the attached view.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.BiometricInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.WebViewPresenter;
import dravafen.de.app_android_ltg.mvp.view.WebViewView;
import dravafen.de.app_android_ltg.web.urlactions.ShowEurojackpotTicketAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowFaxAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowInBrowserAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowLottoTicketAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowMailClientAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowTelephoneAction;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmapplogic.urlactions.URLActionHandler;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;

public class WebViewPresenterImpl implements WebViewPresenter, URLActionHandler {

    private static final Logger log = Logger.getLogger(WebViewPresenterImpl.class);

    /**
     * Split marker for ticket URLs in onURLAction; the ticket string is the text after its first
     * occurrence. It holds no regex metacharacters, so String.split matches it literally.
     */
    private static final String TIPSTRING_DELIMTER = "gbn=5&";
    /**
     * Keys for username and password in the encrypted preferences; renaming them would leave
     * values already stored under the old keys unread.
     */
    public static final String USERNAME_KEY = "userNameKey";
    public static final String PW_KEY = "pwKey";

    /**
     * Set by viewDidAttach and null while detached; the guarded view callbacks are skipped then.
     */
    WebViewView iView;

    @Inject
    WebViewInteractor iInteractor;
    @Inject
    BiometricInteractor iBiometricInteractor;

    /**
     * The eurojackpot-named ticket interactor, used only to clear the early Ej2022 ticket flag.
     */
    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;

    /**
     * Encrypted store that holds the saved username and password.
     */
    @Inject
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences iSharedPrefrences;
    /**
     * Unnamed preferences binding, read only for the FCM token when the basket is verified.
     */
    @Inject
    MMSharedPrefrences iAppPreferences;

    /**
     * Ordered URL actions: the first one whose checkURL matches a URL handles it. The empty list
     * is only a default that injection replaces.
     */
    @Inject
    List<URLAction> iURLActions = new ArrayList<>();
    /**
     * Maps URL substrings to fully qualified class names of native screens that open instead of
     * the page.
     */
    @Inject
    @Named("beforeloading")
    Map<String, String> iLinkMapping;

    /**
     * URLs that contain any of these strings never use the link mapping, even when a key matches.
     */
    String[] iIgnoreMappings = {"gewinnpruefung-ergebnis"};

    /**
     * Expects the application context, since it is cast to GlobalApplication. Injection must run
     * before the loop because it replaces iURLActions; registering this presenter as handler is
     * how each action reports back through onURLAction.
     */
    public WebViewPresenterImpl(Context context) {
        ((GlobalApplication) context).getAppComponent().inject(this);
        for (URLAction lAction : iURLActions) {
            lAction.setURLActionHandler(this);
        }
    }

    /**
     * A null view detaches; a view that is not a WebViewView leaves the current one in place.
     */
    @Override
    public void viewDidAttach(BaseView pView) {
        if (pView == null) {
            iView = null;
        } else if (pView instanceof WebViewView) {
            iView = (WebViewView) pView;
        }
    }

    @Override
    public boolean viewShouldOverrideUrlLoading(String pUrl) {

        // On session timeout the stored timestamp is cleared, login is requested and the URL is
        // consumed. With no view attached, the URL continues through normal handling instead.
        if (iInteractor != null && iInteractor.sessionIsTimedOut()) {
            iInteractor.saveTimeStamp(null);
            if (iView != null) {
                iView.onLoginRequested();
                return true;
            }
        }

        // 1. Handle URL actions
        if (iURLActions.size() > 0) {
            // The order of iURLActions decides which action wins, and the matched action's own
            // flag decides whether the web view skips loading.
            for (int i = 0; i < iURLActions.size(); i++) {
                URLAction lAction = iURLActions.get(i);
                if (lAction.checkURL(pUrl)) {
                    lAction.action(pUrl);
                    return lAction.shouldOverrideUrlLoading();
                }
            }
        }

        // 2. Handle load by intent/class
        if (iLinkMapping != null && pUrl != null) {

            // Once an ignore string is found in the URL the flag stays false, so no mapping entry
            // applies and the method ends with false. Example: a URL that contains a mapping key
            // and also gewinnpruefung-ergebnis loads normally in the web view.
            boolean lLoadFromMapping = true;
            List<String> lIgnoreMappingList = Arrays.asList(iIgnoreMappings);

            for (Map.Entry<String, String> lEntry : iLinkMapping.entrySet()) {
                if (pUrl.contains(lEntry.getKey())) {
                    for (String lIgnoreString : lIgnoreMappingList) {
                        if (pUrl.contains(lIgnoreString)) {
                            lLoadFromMapping = false;
                            break;
                        }
                    }
                    if (lLoadFromMapping) {
                        try {
                            // The mapped value must be a loadable class name. A failure is only
                            // logged, and the URL is still reported as handled, so the web view
                            // does not load it.
                            Class<?> lForwardToClass = Class.forName(lEntry.getValue());
                            if (iView != null) {
                                iView.onNativeViewRequested(lForwardToClass);
                            }

                        } catch (Exception pEx) {
                            log.error("Exception occured while handling Slide click: " + pEx.getMessage());
                            log.error(pEx.getStackTrace());
                        }
                        return true;
                    }
                }

            }

        }

        // Returning false lets the web view load the URL itself.
        return false;
    }

    @Override
    public void saveUsername(String pUsername) {
        if (iSharedPrefrences != null)
            iSharedPrefrences.writeEncypted(USERNAME_KEY, pUsername);
    }

    @Override
    public void savePassword(String pPassword) {
        if (iSharedPrefrences != null)
            iSharedPrefrences.writeEncypted(PW_KEY, pPassword);
    }

    @Override
    public String getUsername() {
        // Both getters return an empty string when no encrypted store is injected.
        return (iSharedPrefrences != null) ? iSharedPrefrences.readEncrypted(USERNAME_KEY) : "";
    }

    @Override
    public String getPassword() {
        return (iSharedPrefrences != null) ? iSharedPrefrences.readEncrypted(PW_KEY) : "";
    }

    @Override
    public String getCustomerSession() {
        return (iInteractor != null) ? iInteractor.getCustomer().getCustomerSession() : "";
    }

    @Override
    public boolean hasUserData() {
        if (iSharedPrefrences != null) {
            String lUsername = iSharedPrefrences.readEncrypted(USERNAME_KEY);
            String lPw = iSharedPrefrences.readEncrypted(PW_KEY);
            // Either value on its own counts as stored user data.
            if (lUsername.length() > 0 || lPw.length() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasOnlyUserEmail() {
        if (iSharedPrefrences != null) {
            String lUsername = iSharedPrefrences.readEncrypted(USERNAME_KEY);
            String lPw = iSharedPrefrences.readEncrypted(PW_KEY);
            // True only when a username is saved and the password is empty, for example after
            // saveUsername without savePassword.
            if (lUsername.length() > 0 && lPw.length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each viewDidUpdate method stores one value through the interactor. All of them except the
     * zip and the two session methods then push the refreshed Customer to the view.
     */
    @Override
    public void viewDidUpdateItemsInBasket(String pItemsInBasket) {
        if (iInteractor != null) {
            iInteractor.saveItemsInBasket(pItemsInBasket);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateAmountInBasket(String pAmountInBasket) {
        if (iInteractor != null) {
            iInteractor.saveAmountInBasket(pAmountInBasket);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateAuthenticated(String pCustomerAuthenticated) {
        if (iInteractor != null) {

            boolean lAuthenticated = false;
            // Only the exact string true authenticates; any other value, including True, stores
            // false. Each true also refreshes the stored timestamp.
            if (pCustomerAuthenticated.equals("true")) {
                lAuthenticated = true;
                saveTimestamp();
            }

            // Read before saveAuthenticated below so that a change from false to true is seen;
            // saving first would hide the fresh login and skip both callbacks.
            boolean lWasAuthenticated = iInteractor.getCustomer().isAuthenticated();
            if (lAuthenticated && !lWasAuthenticated) {
                if (iView != null) {
                    iView.onUserJustLoggedIn();
                }

                Customer customer = iInteractor.getCustomer();
                String lCustomerSessionID = customer.getCustomerSession();
                Customer.BiometricSetting lBiometricSetting = customer.getBiometricSetting();

                //Only ask user to opt in to biometric login when a customer session exists
                // and no biometric setting was chosen yet
                if ((lCustomerSessionID != null) && !lCustomerSessionID.equals("")
                        && (lBiometricSetting.equals(Customer.BiometricSetting.UNKNOWN))) {
                    // The opt-in is also skipped when the device cannot use biometrics.
                    if (iBiometricInteractor != null && iBiometricInteractor.userCanBiometric()) {
                        if (iView != null) {
                            iView.onShowBiometricOptIn();
                        }
                    }
                }
            }

            iInteractor.saveAuthenticated(lAuthenticated);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateCustomerId(String pKundenId) {
        if (iInteractor != null) {
            iInteractor.saveCustomerId(pKundenId);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateCustomerName(String pKundenName) {
        if (iInteractor != null) {
            iInteractor.saveCustomerName(pKundenName);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateAccountBalance(String pKontoStand) {
        if (iInteractor != null) {
            iInteractor.saveAccountBalance(pKontoStand);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateAccountBalanceLotteries(String pKontoStandLotteries) {
        if (iInteractor != null) {
            iInteractor.saveAccountBalanceLotteries(pKontoStandLotteries);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateAccountBalanceFast(String pKontoStandFast) {
        if (iInteractor != null) {
            iInteractor.saveAccountBalanceFast(pKontoStandFast);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateCustomerBankVerificationWait(String pWarte) {
        if (iInteractor != null) {
            iInteractor.saveCustomerBankVerificationWait(pWarte);
            updateCustomerToView();
        }
    }

    @Override
    public void viewDidUpdateCustomerShowOnlyNationalProducts(String pValue) {
        if (iInteractor != null) {
            iInteractor.saveCustomerShowOnlyNationalProducts(pValue);
            updateCustomerToView();
        }
    }

    /**
     * The zip and both session values are stored without notifying the view.
     */
    @Override
    public void viewDidUpdateCustomerZip(String pValue) {
        if (iInteractor != null) {
            iInteractor.saveCustomerZip(pValue);
        }
    }

    @Override
    public void viewDidUpdateCustomerSession(String pValue) {
        if (iInteractor != null) {
            iInteractor.saveCustomerSession(pValue);
        }
    }

    @Override
    public void viewDidUpdateFallbackCustomerSession(String pValue) {
        if (iInteractor != null) {
            iInteractor.saveFallbackCustomerSession(pValue);
        }
    }

    @Override
    public void viewDidVerifyBasket(String aCookies) {

        // The request runs on an AsyncTask worker thread because Android forbids network calls on
        // the main thread; no result is reported back to the view.
        class SendBasketToAPI extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... pParam) {

                HttpURLConnection connection = null;
                try {
                    // The token is empty when the app preferences are not injected and goes into
                    // the URL as is.
                    String lAdid = (iAppPreferences != null) ? iAppPreferences.read(AppDataInteractor.FCM_TOKEN_KEY) : "";
                    String lBasketUrlPath = Constants.VERIFY_BASKET_URL;
                    // Fills placeholder [1] with 2 and placeholder [2] with the token.
                    lBasketUrlPath = lBasketUrlPath.replace("[1]", "2").replace("[2]", lAdid);
                    URL rep = new URL("https://www.lottery-shop.example" + lBasketUrlPath);
                    log.error("Validate Basket with URL: " + rep);

                    connection = (HttpURLConnection) rep.openConnection();
                    // Only connecting is limited to 5000 ms; reading the response uses the default
                    // timeout.
                    connection.setConnectTimeout(5000);
                    connection.setRequestMethod("GET");
                    // Sends the given cookie string so that the server sees the caller's session.
                    connection.addRequestProperty("Cookie", aCookies);
                    connection.connect();
                    // The status code is only logged, and the response body is never read.
                    final int statusCode = connection.getResponseCode();

                    log.debug("URL: statuscode" + statusCode);

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Releases the socket whether the request succeeded or not.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                return null;
            }
        }
        new SendBasketToAPI().execute();
    }

    @Override
    public void viewDidRequestBiometricSecured(boolean pValue) {
        if (iInteractor != null) {
            // viewDidUpdateAuthenticated offers the opt-in only while the setting is UNKNOWN, and
            // this stores SECURED or NOT_SECURED instead.
            if (pValue)
                iInteractor.saveBiometricSecured(Customer.BiometricSetting.SECURED);
            else
                iInteractor.saveBiometricSecured(Customer.BiometricSetting.NOT_SECURED);
        }
    }

    @Override
    public boolean viewDidRequestLoginForm() {
        // The login form is requested only when a non-empty customer session exists; true tells
        // the caller the request was handled.
        String s = iInteractor.getCustomer().getCustomerSession();
        if ((s != null) && !s.equals("")) {
            iView.onLoginRequested();
            return true;
        }
        return false;
    }

    @Override
    public void viewDidRequestAppRatingTrigger() {
        if (iInteractor.haveToShowAppRating()) {
            // Records the current time in milliseconds as the moment the rating prompt was shown,
            // before the view displays it.
            DateTime lTimeStampOfRating = new DateTime();
            iInteractor.saveAppRatingTimeStamp(lTimeStampOfRating.getMillis());
            iView.onShowAppRating();
        }
    }

    @Override
    public void viewDidRateApp(boolean rated) {
        if (iInteractor != null) {
            iInteractor.saveUserRatedApp(rated);
        }
    }


    /**
     * URL actions call this with their action constant. It does nothing unless both a view and an
     * interactor are present, and any exception, such as a ticket URL without the marker, shows a
     * fixed error message on the view.
     */
    @Override
    public void onURLAction(String pAction, String pUrl) {
        if (iView != null && iInteractor != null) {
            try {
                if (pAction.equals(ShowLottoTicketAction.ACTION_LOTTO_TICKET)) {
                    // Example: for a URL ending in ?x=1&gbn=5&abc the ticket string is abc. If the
                    // marker is missing, or nothing follows it, index 1 is out of range and the
                    // catch below handles it.
                    String lTicketString = pUrl.split(TIPSTRING_DELIMTER)[1];
                    iInteractor.saveLottoTicketToCache(lTicketString);
                    iView.onBasketSelectLottoTicket();
                }
                else if (pAction.equals(ShowEurojackpotTicketAction.ACTION_EJ_TICKET)) {
                    String lTicketString = pUrl.split(TIPSTRING_DELIMTER)[1];
                    iInteractor.saveEurojackpotTicketToCache(lTicketString);
                    iView.onBasketSelectEurojackpotTicket(false);
                }
                else if (pAction.equals(ShowMailClientAction.ACTION_MAIL_CLIENT)) {
                    iView.onShowMailClient(pUrl);
                }
                else if (pAction.equals(ShowTelephoneAction.ACTION_TEL_CLIENT)) {
                    iView.onShowTelephone(pUrl);
                }
                else if (pAction.equals(ShowInBrowserAction.ACTION_BROWSER) || pAction.equals(ShowFaxAction.ACTION_FAX_CLIENT)) {
                    iView.onShowInBrowser(pUrl);
                }
            } catch (Exception pException) {
                log.error(pException.getMessage());
                iView.onError("Ungültige URL - tut uns leid.");
            }
        }
    }

    @Override
    public void viewDidResetForceEj2022() {
        iTicketInteractor.setForceEj2022TicketEarly(false);
    }

    /**
     * Pushes the interactor's current Customer to the view after a stored field changes.
     */
    private void updateCustomerToView() {
        if (iView != null && iInteractor != null) {
            Customer lCustomer = iInteractor.getCustomer();
            iView.onCustomerUpdated(lCustomer);
        }
    }

    /**
     * Called on every authenticated update; viewShouldOverrideUrlLoading clears this timestamp
     * once the session has timed out.
     */
    private void saveTimestamp() {
        final Date lNow = new Date();
        if (iInteractor != null) {
            iInteractor.saveTimeStamp(lNow);
        }
    }

}
