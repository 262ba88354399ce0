/*
 * Accepts a ReceiptNumber that consists of v or V followed by exactly thirty digits. The reason
 * handler is never stored, so a failure is never reported to it.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.ReceiptNumber;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

public class ScratchNumberValidator implements MMValidator {

    @Override
    public boolean isValid(MMValidatable validatable) {
        boolean valid = false;

        if (validatable instanceof ReceiptNumber) {
            String number = ((ReceiptNumber) validatable).getNumber();
            if (number == null) {
                return false;
            }

            // Example: a V followed by 30 digits is 31 characters long and passes. Any other type,
            // any other length or any non-digit character gives false.
            if (number.length() == 31 && number.substring(0, 1).equalsIgnoreCase("v")) {
                String filtered = number.substring(1, 31);
                if (filtered.matches("[0-9]+")) {
                    valid = true;
                }
            }
        }

        return valid;
    }

    @Override
    public void setRasonHandler(ReasonHandler handler) {
    }
}
