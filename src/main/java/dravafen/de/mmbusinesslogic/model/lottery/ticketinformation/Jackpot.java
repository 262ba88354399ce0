package dravafen.de.mmbusinesslogic.model.lottery.ticketinformation;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The jackpot of a game's next draw, in euros.
 */
@Getter
@AllArgsConstructor
public class Jackpot implements RepositoryObject {

    JackpotType iType;
    long iAmount;
}
