package dravafen.de.mmbusinesslogic.model.lottery.customer;

import lombok.Getter;
import lombok.Setter;

/**
 * The logged-in customer as the web shop reports it; values are kept as the shop sends them.
 */
@Getter
@Setter
public class Customer {

    /**
     * Whether the customer chose to secure the stored login with biometrics; UNKNOWN until asked.
     */
    public enum BiometricSetting {
        UNKNOWN,
        SECURED,
        NOT_SECURED
    }

    boolean iAuthenticated;
    String iCustomerId;
    String iCustomerName;
    String iCustomerZip;
    String iCustomerSession;
    String iFallbackCustomerSession;
    String iAccountBalance;
    String iAccountBalanceFast;
    String iAccountBalanceLotteries;
    String iAmountInBasket;
    String iItemsInBasket;
    String iShowOnlyNationalProducts;
    String iBankVerificationWait;
    BiometricSetting iBiometricSetting = BiometricSetting.UNKNOWN;
}
