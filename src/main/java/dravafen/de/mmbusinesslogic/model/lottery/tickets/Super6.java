package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;

import lombok.Getter;
import lombok.Setter;

/**
 * The extra game Super 6, played with the last six digits of the ticket number. iPrice is per
 * draw; iDay are its draw days when played with Eurojackpot.
 */
@Getter
@Setter
public class Super6 {

    String iNumber;
    boolean iActivated;
    Double iPrice = 0.0;
    ExtraGameDay iDay = ExtraGameDay.WEDNESDAY_AND_SATURDAY;

    public Super6(String number) {
        iNumber = number;
    }
}
