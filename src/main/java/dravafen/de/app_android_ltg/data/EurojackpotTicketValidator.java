/*
 * Runs the base ticket validation and, if it fails, passes a message asking the user to fill in
 * the ticket to the reason handler registered through setRasonHandler.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.lottery.validators.TicketValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

public class EurojackpotTicketValidator extends TicketValidator  {

    ReasonHandler iHandler;

    public boolean isValid(MMValidatable validatable) {
        boolean superResult = super.isValid(validatable);
        if (superResult) {
            return true;
        } else {
            // If no handler has been set, a failure just returns false without reporting anything.
            if (iHandler != null) {
                iHandler.onNotValid("Bitte f\u00fcllen Sie den Spielschein aus.");
            }
        }

        return false;
    }

    public void setRasonHandler(ReasonHandler handler) {
        iHandler = handler;
    }
}
