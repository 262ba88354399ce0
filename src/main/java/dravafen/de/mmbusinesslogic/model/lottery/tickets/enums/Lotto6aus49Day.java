package dravafen.de.mmbusinesslogic.model.lottery.tickets.enums;

/**
 * The draw days of a Lotto 6aus49 ticket; NEXT plays the next draw day, Wednesday or Saturday.
 */
public enum Lotto6aus49Day {
    NEXT,
    WEDNESDAY,
    SATURDAY,
    WEDNESDAY_AND_SATURDAY
}
