package dravafen.de.mmbusinesslogic.model.lottery.tickets.enums;

/**
 * The kinds of ticket the app can fill in.
 */
public enum TicketType {
    LOTTO_NORMAL,
    EUROJACKPOT_NORMAL
}
