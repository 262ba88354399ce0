package dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The games whose jackpot the backend serves.
 */
public enum JackpotType implements RepositoryType {
    LOTTO,
    EUROJACKPOT
}
