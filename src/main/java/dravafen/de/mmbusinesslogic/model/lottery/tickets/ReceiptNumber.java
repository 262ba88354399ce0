package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

/**
 * The number of a bet-order receipt or a scratch ticket, as typed or scanned.
 */
public class ReceiptNumber implements MMValidatable {

    private final String iNumber;

    public ReceiptNumber(String number) {
        iNumber = number;
    }

    public String getNumber() {
        return iNumber;
    }

    @Override
    public boolean isValid(MMValidator validator) {
        return validator.isValid(this);
    }
}
