/*
 * Pairs a ticket configuration type with a status for the repository, built either from enum
 * values or from their string forms.
 */
package dravafen.de.app_android_ltg.data;

import lombok.NonNull;
import dravafen.de.mmbusinesslogic.model.enums.TicketConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketStatus;

public class TicketStatusConfig implements RepositoryObject {
    private TicketConfigType iType = TicketConfigType.UNKNOWN;
    private TicketStatus iStatus = TicketStatus.OK;


    public TicketStatusConfig(@NonNull TicketConfigType type, TicketStatus status) {
        iType = type;
        iStatus = status;
    }
    /**
     * Only "LOTTO_NORMAL" and "EUROJACKPOT_NORMAL" set the type, and any other text leaves
     * UNKNOWN. Status "0", "1" and "2" map to OK, WARNING and DISABLED, so "7" keeps OK. A null
     * argument throws NullPointerException from equals.
     */
    public TicketStatusConfig(String type, String status) {
        if(type.equals("LOTTO_NORMAL")){
            iType = TicketConfigType.LOTTO_NORMAL;
        }
        else if(type.equals("EUROJACKPOT_NORMAL")){
            iType = TicketConfigType.EUROJACKPOT_NORMAL;
        }
        if(status.equals("0")){
            iStatus = TicketStatus.OK;
        }
        else if(status.equals("1")){
            iStatus = TicketStatus.WARNING;
        }
        else if(status.equals("2")){
            iStatus = TicketStatus.DISABLED;
        }
    }

    @Override
    public TicketConfigType getType() {
        return iType;
    }
    public TicketStatus getStatus() {
        return iStatus;
    }
}
