package dravafen.de.mmapplogic.backend.remote.json.config;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

import lombok.Getter;

/**
 * The Eurojackpot 2022 config: whether the new Eurojackpot ticket is offered, from when (ISO date
 * and time) and from which first draw on. It is kept in the repository as it is.
 */
public class Ej2022ConfigResponseObject implements XMLDataObject, RepositoryObject {

    @Getter @SerializedName("activated")
    boolean iActivated;
    @SerializedName("activationDate")
    String iActivationDate;
    @SerializedName("firstDrawDate")
    String iFirstDrawDate;

    public DateTime getActivationDate() {
        return DateTime.parse(iActivationDate);
    }

    public DateTime getFirstDrawDate() {
        return DateTime.parse(iFirstDrawDate);
    }

    @Override
    public RepositoryType getType() {
        return RepositoryDataType.EJ2022_CONFIG;
    }
}
