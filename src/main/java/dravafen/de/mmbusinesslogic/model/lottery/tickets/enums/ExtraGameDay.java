package dravafen.de.mmbusinesslogic.model.lottery.tickets.enums;

/**
 * The draw days of Spiel 77 or Super 6 played with a Eurojackpot ticket.
 */
public enum ExtraGameDay {
    WEDNESDAY,
    SATURDAY,
    WEDNESDAY_AND_SATURDAY
}
