/*
 * Maps the shop-search XML reply, read by the Simple XML framework, onto a list of shop entries
 * with address and coordinates.
 */
package dravafen.de.mmapplogic.backend.remote.xml.shops;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The shops near a searched place: name, address and position of each.
 */
@Getter
@Root(name = "shops")
public class ShopsXMLObject implements XMLDataObject {

    /**
     * This is an inline list of shop elements; when none are present, the preset empty list
     * remains.
     */
    @ElementList(inline = true, entry = "shop", required = false)
    List<ShopEntry> iShops = new ArrayList<>();

    @Getter
    public static class ShopEntry {
        /**
         * All six attributes are required, so a shop missing one makes the whole reply fail to
         * parse.
         */
        @Attribute(name = "name") String iName;
        @Attribute(name = "street") String iStreet;
        @Attribute(name = "zipCode") String iZipCode;
        @Attribute(name = "city") String iCity;
        @Attribute(name = "latitude") double iLatitude;
        @Attribute(name = "longitude") double iLongitude;
    }
}
