package dravafen.de.mmapplogic.backend.remote.xml.jackpot;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The jackpots of the next draws: per game (a JackpotType name) the amount in euros.
 */
@Getter
@Root(name = "jackpots")
public class JackpotsXMLObject implements XMLDataObject {

    @ElementList(inline = true, entry = "jackpot", required = false)
    List<JackpotEntry> iJackpots = new ArrayList<>();

    @Getter
    public static class JackpotEntry {
        @Attribute(name = "type") String iType;
        @Attribute(name = "amount") long iAmount;
    }
}
