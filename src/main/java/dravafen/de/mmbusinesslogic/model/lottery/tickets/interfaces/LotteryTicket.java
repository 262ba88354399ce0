package dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

import org.joda.time.DateTime;

/**
 * Interface for all ticket types
 * To save all kinds of tickets in one java object, the object must be generalizable.
 * This implies that all ticket types must have some kind of overlapping functionality.
 * This functionality is summed up in this interface.
 */
public interface LotteryTicket {

    public TicketType getType();
    /**
     * Tip string and price take the caller's time rather than reading the clock, so both can be
     * computed for the same instant.
     */
    public String getTipString(boolean judging, DateTime currentTime);
    public Double getPrice(boolean judging, DateTime currentTime);
    public boolean isSystem();
    public boolean hasParticipationAfter(DateTime time);
    public boolean isTicketValid(MMValidator validator);
    public Double getFee();
    public void setMaxTips(Integer tips);
    public String getName();
    public void setName(String name);

    public boolean hasValidPrices();
}
