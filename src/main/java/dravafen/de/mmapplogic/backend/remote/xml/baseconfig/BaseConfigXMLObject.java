package dravafen.de.mmapplogic.backend.remote.xml.baseconfig;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The base config: the app version notice, each game's config (price list with validity dates,
 * default on/off of an extra game, fee table in cents and default fee) and each ticket's status
 * ("0" open, "1" warning, "2" disabled).
 */
@Getter
@Root(name = "baseconfig")
public class BaseConfigXMLObject implements XMLDataObject {

    @Element(name = "version")
    Version iVersion;

    @ElementList(inline = true, entry = "gameconfig", required = false)
    List<GameConfigEntry> iGameConfigs = new ArrayList<>();

    @ElementList(inline = true, entry = "ticketstatus", required = false)
    List<TicketStatusEntry> iTicketStatus = new ArrayList<>();

    @Getter
    public static class Version {
        @Attribute(name = "message", required = false) String iMessage;
        @Attribute(name = "showVersion") String iShowVersion;
        @Attribute(name = "canProceedVersion", required = false) String iCanProceedVersion;
        @Attribute(name = "apkFilePath", required = false) String iApkFilePath;
    }

    @Getter
    public static class GameConfigEntry {
        @Attribute(name = "type") String iType;
        @Attribute(name = "defaultActivated", required = false) boolean iDefaultActivated;
        @Attribute(name = "defaultFee", required = false) Double iDefaultFee;
        @ElementList(inline = true, entry = "price") List<PriceEntry> iPrices;
        @ElementList(inline = true, entry = "fee", required = false) List<FeeEntry> iFees = new ArrayList<>();
    }

    /** An amount in euros, valid from and until an ISO date (each may be missing). */
    @Getter
    public static class PriceEntry {
        @Attribute(name = "amount") Double iAmount;
        @Attribute(name = "validFrom", required = false) String iValidFrom;
        @Attribute(name = "validUntil", required = false) String iValidUntil;
    }

    @Getter
    public static class FeeEntry {
        @Attribute(name = "key") String iKey;
        @Attribute(name = "cents") String iCents;
    }

    @Getter
    public static class TicketStatusEntry {
        @Attribute(name = "type") String iType;
        @Attribute(name = "status") String iStatus;
    }
}
