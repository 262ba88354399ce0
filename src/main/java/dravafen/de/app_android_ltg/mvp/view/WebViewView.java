package dravafen.de.app_android_ltg.mvp.view;

import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

/**
 * The web shop screen, as its presenter sees it.
 */
public interface WebViewView extends BaseView {

    void onBasketSelectLottoTicket();

    void onBasketSelectEurojackpotTicket(boolean aValue);

    void onError(String aMessage);

    void onCustomerUpdated(Customer aCustomer);

    void onShowMailClient(String aEmailUrl);

    void onShowTelephone(String aPhoneNumberUrl);

    /** Opens the native screen of the given activity class. */
    void onNativeViewRequested(Class aActivityClass);

    void onShowInBrowser(String aUrl);

    void onShowBiometricOptIn();

    void onLoginRequested();

    void onUserJustLoggedIn();

    void onShowAppRating();
}
