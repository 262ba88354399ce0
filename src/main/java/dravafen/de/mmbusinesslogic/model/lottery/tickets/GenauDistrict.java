package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import lombok.Getter;

/**
 * A district that GENAU can be played for: a postcode, the county code (key) and its name.
 */
@Getter
public class GenauDistrict {

    private final String iZipCode;
    private final String iKey;
    private final String iName;

    public GenauDistrict(String zipCode, String key, String name) {
        iZipCode = zipCode;
        iKey = key;
        iName = name;
    }
}
