package dravafen.de.mmapplogic.backend.remote.xml.wincheckresult;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The answer of a win check: the receipt or scratch number checked and its prize in euros with a
 * dot ("0.00" no win). The prize is missing when the backend does not know the number.
 */
@Getter
@Root(name = "wincheckresult")
public class WinCheckResultXMLObject implements XMLDataObject, Serializable {

    @Attribute(name = "number")
    String iNumber;

    @Attribute(name = "prizeAmount", required = false)
    String iPrizeAmount;
}
