package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import lombok.Getter;
import lombok.Setter;

/**
 * The weekly lottery GluecksSpirale with its add-on Sieger-Chance (the extra), both played with the
 * ticket number; prices are per week. The Sieger-Chance counts only with GluecksSpirale on.
 */
@Getter
@Setter
public class GluecksSpirale {

    String iNumber;
    boolean iActivated;
    boolean iExtraActivated;
    Double iPrice = 0.0;
    Double iExtraPrice = 0.0;

    public GluecksSpirale(String number) {
        iNumber = number;
    }
}
