package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;

/**
 * The environment lottery GENAU, played for the district of a postcode and charged once per week
 * of the run time. County code "000" and district "" mean no district chosen yet.
 */
@Getter
@Setter
public class Genau {

    Boolean iActivated = false;
    Double iPrice = 0.0;
    String iPlz = "";
    String iCountyCode = "000";
    String iDistrict = "";

    public Genau() {
    }

    /**
     * Reads the tip string value "ge": "1,UMWELTLOTTERIE_GENAU,postcode,county code" or "0". The
     * tip string names the district by its county code only, so that code becomes the district.
     */
    public Genau(HashMap<String, String> tipStringValues) {
        String[] values = String.valueOf(tipStringValues.get("ge")).split(",");
        if (values.length == 4 && values[0].equals("1")) {
            iActivated = true;
            iPlz = values[2];
            iCountyCode = values[3];
            iDistrict = values[3];
        }
    }
}
