package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import lombok.Getter;
import lombok.Setter;

/**
 * The run time (Laufzeit) of a ticket in weeks; one week unless chosen otherwise.
 */
@Getter
@Setter
public class Duration {

    Integer iDuration = 1;

    public Duration() {
    }

    public Duration(Integer duration) {
        iDuration = duration;
    }
}
