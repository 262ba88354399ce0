package dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The games whose pay-in end date the backend serves.
 */
public enum PayInEndDateType implements RepositoryType {
    LOTTO,
    EUROJACKPOT
}
