package dravafen.de.mmapplogic.backend.remote.xml.pun;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The push products a device has subscribed to, each with its extra value (a jackpot threshold,
 * "1" for the essential notices) where it has one.
 */
@Getter
@Root(name = "products")
public class PunProductsXMLObject implements XMLDataObject {

    @ElementList(inline = true, entry = "product", required = false)
    List<ProductEntry> iProducts = new ArrayList<>();

    @Getter
    public static class ProductEntry {
        @Attribute(name = "id") String iId;
        @Attribute(name = "extra", required = false) String iExtra;
    }
}
