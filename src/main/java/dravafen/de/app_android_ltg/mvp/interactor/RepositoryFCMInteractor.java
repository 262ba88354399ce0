/*
 * Extends RepositoryInteractor with a setter for the device registration ID and with read-only
 * checks for customer product and bank-verification flags and for the menu configuration.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.mmapplogic.interactor.RepositoryInteractor;

public interface RepositoryFCMInteractor extends RepositoryInteractor
{
    //----------------------------------------------------------------------------- FCM
    void setDeviceRegistrationID(String aDeviceRegistrationID);

    //----------------------------------------------------------------------------- SERVICES
    boolean checkOnlyNationalProductsAvailable();

    boolean checkCustomerBankVerificationWait();

    MenuConfig getMenuConfig();

}
