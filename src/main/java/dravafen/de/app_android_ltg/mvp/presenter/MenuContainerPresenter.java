/*
 * Declares what the side-menu screens ask of their presenter: the customer and menu config to
 * show, the session timeout check and its timestamp reset, and updates to the stored login,
 * biometric setting and session.
 */
package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

/**
 * Presenter of the screens with the side menus (MenuContainerActivity and its subclasses).
 */
public interface MenuContainerPresenter {

    Customer getCustomer();

    MenuConfig getMenuConfig();

    boolean sessionIsTimedOut();

    void resetTimeStamp();

    void saveUserLogin(String aUserName, String aPassword);

    void viewDidRequestBiometricSecured(Customer.BiometricSetting aBiometricSetting);

    void viewDidUpdateCustomerSession(String aCustomerSession);

    void viewDidResetForceEj2022();
}
