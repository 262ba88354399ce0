package dravafen.de.mmbusinesslogic.model.lottery.tickets.enums;

/**
 * Whether a ticket can be played: open, open with a warning, or disabled.
 */
public enum TicketStatus {
    OK,
    WARNING,
    DISABLED
}
