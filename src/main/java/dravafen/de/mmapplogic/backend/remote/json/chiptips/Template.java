package dravafen.de.mmapplogic.backend.remote.json.chiptips;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * One saved ticket of a customer (a chip tip): its game (15 Lotto, 25 Eurojackpot), its number on
 * the customer's card (null until the backend has saved it) and its tip string.
 */
@Getter
@Setter
public class Template {

    @SerializedName("gameNo")
    Integer iGameNo;
    @SerializedName("templateNo")
    Integer iTemplateNo;
    @SerializedName("tipString")
    String iTipString;
}
