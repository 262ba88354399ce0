package dravafen.de.mmapplogic.backend.remote.xml.payinenddate;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The pay-in end dates: per game (a PayInEndDateType name) the ISO date and time at which taking
 * part in the next draw closes.
 */
@Getter
@Root(name = "payinenddates")
public class PayInEndDatesXMLObject implements XMLDataObject {

    @ElementList(inline = true, entry = "payinenddate", required = false)
    List<PayInEndDateEntry> iPayInEndDates = new ArrayList<>();

    @Getter
    public static class PayInEndDateEntry {
        @Attribute(name = "type") String iType;
        @Attribute(name = "date") String iDate;
    }
}
