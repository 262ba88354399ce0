package dravafen.de.mmapplogic.backend.remote.json.config;

import com.google.gson.annotations.SerializedName;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The menu config's answer: whether the casino and the slots entries are shown.
 */
@Getter
public class MenuConfigResponseObject implements XMLDataObject {

    @SerializedName("showCasino")
    boolean iShowCasino;
    @SerializedName("showSlots")
    boolean iShowSlots;
}
