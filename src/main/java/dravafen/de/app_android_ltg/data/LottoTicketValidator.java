/*
 * Extends the base ticket validation with a completeness check on the GENAU add-on for Lotto
 * tickets. Any failure reason goes to the reason handler, if one is set.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.Genau;
import dravafen.de.mmbusinesslogic.model.lottery.validators.TicketValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

public class LottoTicketValidator extends TicketValidator  {

    ReasonHandler iHandler;

    public boolean isValid(MMValidatable validatable) {
        if (super.isValid(validatable)) {
            // If an object passes the base check but is not a LottoTicket, it falls through to
            // false and no message is sent to the handler.
            if (validatable instanceof LottoTicket) {
                LottoTicket ticket = (LottoTicket) validatable;
                Genau genau = ticket.getGenau();
                if (genau != null && genau.getActivated()) {
                    // An empty district or the county code 000 counts as incomplete GENAU data. In
                    // that case the handler gets a message asking for complete GENAU details.
                    if (genau.getDistrict().equals("") || genau.getCountyCode().equals("000")) {
                        if (iHandler != null) {
                            iHandler.onNotValid("Bitte f\u00fcllen Sie die Daten f\u00fcr die GENAU Lotterie vollst\u00e4ndig aus.");
                        }
                        return false;
                    }
                }
                return true;
            }
        } else {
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
