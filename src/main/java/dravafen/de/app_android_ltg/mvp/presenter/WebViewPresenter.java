package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * Presenter of the web shop screen: the values the web page reports, the login data and the URLs
 * the app handles itself.
 */
public interface WebViewPresenter {

    void viewDidAttach(BaseView aView);

    /** @return true if the app handles the URL instead of the web view */
    boolean viewShouldOverrideUrlLoading(String aUrl);

    void saveUsername(String aUsername);

    void savePassword(String aPassword);

    String getUsername();

    String getPassword();

    String getCustomerSession();

    boolean hasUserData();

    boolean hasOnlyUserEmail();

    void viewDidUpdateItemsInBasket(String aItemsInBasket);

    void viewDidUpdateAmountInBasket(String aAmountInBasket);

    void viewDidUpdateAuthenticated(String aCustomerAuthenticated);

    void viewDidUpdateCustomerId(String aCustomerId);

    void viewDidUpdateCustomerName(String aCustomerName);

    void viewDidUpdateAccountBalance(String aAccountBalance);

    void viewDidUpdateAccountBalanceLotteries(String aAccountBalanceLotteries);

    void viewDidUpdateAccountBalanceFast(String aAccountBalanceFast);

    void viewDidUpdateCustomerBankVerificationWait(String aWait);

    void viewDidUpdateCustomerShowOnlyNationalProducts(String aValue);

    void viewDidUpdateCustomerZip(String aValue);

    void viewDidUpdateCustomerSession(String aValue);

    void viewDidUpdateFallbackCustomerSession(String aValue);

    void viewDidVerifyBasket(String aCookies);

    void viewDidRequestBiometricSecured(boolean aValue);

    boolean viewDidRequestLoginForm();

    void viewDidRequestAppRatingTrigger();

    void viewDidRateApp(boolean aRated);

    void viewDidResetForceEj2022();
}
