package dravafen.de.mmbusinesslogic.model.enums;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The tickets whose status (open, warning, disabled) the backend serves.
 */
public enum TicketConfigType implements RepositoryType {
    UNKNOWN,
    LOTTO_NORMAL,
    EUROJACKPOT_NORMAL
}
