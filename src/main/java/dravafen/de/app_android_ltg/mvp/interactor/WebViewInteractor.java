/*
 * Declares writes of ticket cache strings and of customer, basket, session and rating values into
 * shared preferences, along with reads that derive answers from them, such as the session timeout
 * check and the Customer object.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import java.util.Date;

import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

public interface WebViewInteractor {

    void saveEurojackpotTicketToCache(String aTicket4Cache);

    void saveLottoTicketToCache(String aTicket4Cache);

    //----------------------------------------------------------------------------- Shared Preferences
    //---------------------------------------------store

    void saveTimeStamp(Date aTimeStamp);

    /**
     * Balances, basket amounts and customer flags are passed as String, so any parsing into
     * numbers or yes/no values is left to the implementation and to whatever reads the stored
     * value.
     */
    void saveAccountBalance(String aAccountBalance);

    void saveAccountBalanceFast(String aAccountBalanceFast);

    void saveAccountBalanceLotteries(String aAccountBalance);

    void saveAmountInBasket(String aAmountInBasket);

    void saveItemsInBasket(String aItemsInBasket);

    void saveCustomerId(String aCustomerId);

    void saveCustomerName(String aCustomerFirstName);

    void saveCustomerZip(String aCustomerZip);

    void saveCustomerSession(String aCustomerSession);

    void saveFallbackCustomerSession(String aFallbackCustomerSession);

    void saveAppUpdateTimeStamp( long aAppUpdateTimeStamp );

    void saveAppRatingTimeStamp( long aAppRatingTimeStamp );

    void saveUserRatedApp( boolean aUserRatedApp );

    void saveCustomerShowOnlyNationalProducts(String aCustomerShowOnlyNationalProducts);

    void saveCustomerBankVerificationWait(String aCustomerBankVerificationWait);

    //---------------------------------------------get
    Date getTimeStamp();

    //---------------------------------------------Information Handling

    boolean sessionIsTimedOut();

    boolean haveToShowAppRating();

    Customer getCustomer();

    void saveAuthenticated( boolean aAuthenticated );

    void saveBiometricSecured(Customer.BiometricSetting aBiometricSecured);
}
