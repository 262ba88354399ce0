/*
 * Holds, as one repository item, the game whose next draw closes for pay-ins and the time it
 * closes.
 */
package dravafen.de.mmbusinesslogic.model.lottery.ticketinformation;

import org.joda.time.DateTime;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.PayInEndDateType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * When taking part in a game's next draw closes.
 */
@Getter
@AllArgsConstructor
public class PayInEndDate implements RepositoryObject {

    /**
     * Names the game, and is itself a RepositoryType.
     */
    PayInEndDateType iType;
    DateTime iDate;
}
