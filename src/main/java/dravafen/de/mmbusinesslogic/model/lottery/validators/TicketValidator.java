package dravafen.de.mmbusinesslogic.model.lottery.validators;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.EurojackpotTicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Lotto6aus49TicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

/**
 * Accepts a Lotto or Eurojackpot ticket that is filled in: at least one complete tip and no tip
 * begun but left incomplete. The subclasses tell the reason handler why a ticket fails.
 */
public class TicketValidator implements MMValidator {

    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof Lotto6aus49TicketNormal) {
            Lotto6aus49TicketNormal ticket = (Lotto6aus49TicketNormal) toValidate;
            return ticket.getCompleteTips() > 0 && ticket.getIncompleteTips() == 0;
        }
        if (toValidate instanceof EurojackpotTicketNormal) {
            EurojackpotTicketNormal ticket = (EurojackpotTicketNormal) toValidate;
            return ticket.getCompleteTips() > 0 && ticket.getIncompleteTips() == 0;
        }
        return false;
    }

    @Override
    public void setRasonHandler(ReasonHandler reasonHandler) {
    }
}
