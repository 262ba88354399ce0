/*
 * Accepts a ReceiptNumber only when its number string is non-null, 16 to 19 characters long and
 * digits only; any other input fails, and the reason handler is ignored.
 */
package dravafen.de.mmbusinesslogic.model.lottery.validators;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.ReceiptNumber;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

public class ReceiptNumberValidator implements MMValidator {

    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof ReceiptNumber) {
            String number = ((ReceiptNumber) toValidate).getNumber();
            if(number == null){
                return false;
            }
            // Both bounds are inclusive, so 16 and 19 characters pass while 15 or 20 fail.
            if(number.length() < 16 || number.length() > 19){
                return false;
            }
            // The whole string must be digits, so any dash or space fails.
            return number.matches("[0-9]+");
        }

        return false;
    }

    /**
     * @see MMValidator#setRasonHandler(ReasonHandler)
     */
    @Override
    public void setRasonHandler(ReasonHandler reasonHandler) {
        //TODO: implement Exceptional reason handling
    }
}
