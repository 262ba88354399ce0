package dravafen.de.mmapplogic.backend.remote.json.geofence;

import com.google.gson.annotations.SerializedName;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;

/**
 * The location check's answer: 1 allowed, 2 not allowed, 3 technical error, 4 undefined error.
 */
@Getter
public class GeoFenceResponseObject implements XMLDataObject {

    @SerializedName("status")
    int iStatus;
}
