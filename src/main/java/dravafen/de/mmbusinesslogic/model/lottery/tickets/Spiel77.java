package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;

import lombok.Getter;
import lombok.Setter;

/**
 * The extra game Spiel 77, played with all seven digits of the ticket number. iPrice is per draw;
 * iDay are its draw days when played with Eurojackpot.
 */
@Getter
@Setter
public class Spiel77 {

    String iNumber;
    boolean iActivated;
    Double iPrice = 0.0;
    ExtraGameDay iDay = ExtraGameDay.WEDNESDAY_AND_SATURDAY;

    public Spiel77(String number) {
        iNumber = number;
    }
}
