package dravafen.de.mmapplogic.backend.remote.xml.genau;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The GENAU districts of a postcode (all districts when none was given): postcode, county code
 * and name of each.
 */
@Getter
@Root(name = "districts")
public class GenauDistrictsXMLObject implements XMLDataObject {

    @ElementList(inline = true, entry = "district", required = false)
    List<DistrictEntry> iDistricts = new ArrayList<>();

    @Getter
    public static class DistrictEntry {
        @Attribute(name = "zipCode") String iZipCode;
        @Attribute(name = "key") String iKey;
        @Attribute(name = "name") String iName;
    }
}
