package dravafen.de.mmapplogic.backend.remote.json.config;

import com.google.gson.annotations.SerializedName;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The DSL config's answer: whether the DSL game is offered.
 */
@Getter
public class DslConfigResponseObject implements XMLDataObject {

    @SerializedName("enabled")
    boolean iEnabled;
}
