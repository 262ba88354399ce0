package dravafen.de.mmapplogic.backend.remote.json.chiptips;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;
import lombok.Setter;

/**
 * A customer's chip tips: sent to be saved, and answered with all of the customer's chip tips.
 */
@Getter
@Setter
public class Card implements XMLDataObject {

    @SerializedName("templates")
    List<Template> iTemplates = new ArrayList<>();
}
