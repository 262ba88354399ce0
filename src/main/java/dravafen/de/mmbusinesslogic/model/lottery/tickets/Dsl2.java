package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import lombok.Getter;
import lombok.Setter;

/**
 * The add-on DSL (sports lottery), charged once per week of the run time.
 */
@Getter
@Setter
public class Dsl2 {

    Boolean iActivated = false;
    Double iPrice = 0.0;
}
