package dravafen.de.mmapplogic.backend.remote;

import java.util.Map;

import dravafen.de.mmapplogic.backend.remote.json.chiptips.Card;
import dravafen.de.mmapplogic.backend.remote.json.config.DslConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.json.config.Ej2022ConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.json.config.MenuConfigResponseObject;
import dravafen.de.mmapplogic.backend.remote.json.geofence.GeoFenceResponseObject;
import dravafen.de.mmapplogic.backend.remote.xml.baseconfig.BaseConfigXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.genau.GenauDistrictsXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.imperia.ImperiaConfigXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.jackpot.JackpotsXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.payinenddate.PayInEndDatesXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.pun.PunProductsXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The endpoints of the app backend. Each request carries its options as query parameters.
 */
public interface RemoteDataService {

    /** Options gbn, jdn, ip; the backend checks the address the request comes from. */
    @GET("/app/geofence")
    Call<GeoFenceResponseObject> getGeoFenceStatus(@QueryMap Map<String, String> aOptions);

    @GET("/app/baseconfig")
    Call<BaseConfigXMLObject> getBaseConfig(@QueryMap Map<String, String> aOptions);

    @GET("/app/imperiaconfig")
    Call<ImperiaConfigXMLObject> getImperiaConfig(@QueryMap Map<String, String> aOptions);

    @GET("/app/imperialiteconfig")
    Call<ImperiaConfigXMLObject> getImperiaLiteConfig(@QueryMap Map<String, String> aOptions);

    @GET("/app/dslconfig")
    Call<DslConfigResponseObject> getDslConfig(@QueryMap Map<String, String> aOptions);

    @GET("/app/menuconfig")
    Call<MenuConfigResponseObject> getMenuConfig(@QueryMap Map<String, String> aOptions);

    @GET("/app/ej2022config")
    Call<Ej2022ConfigResponseObject> getEj2022Config(@QueryMap Map<String, String> aOptions);

    @GET("/app/jackpots")
    Call<JackpotsXMLObject> getJackpots(@QueryMap Map<String, String> aOptions);

    @GET("/app/payinenddates")
    Call<PayInEndDatesXMLObject> getPayInEndDates(@QueryMap Map<String, String> aOptions);

    /** Option token: the device's push registration id. */
    @GET("/app/pun/products")
    Call<PunProductsXMLObject> getPunProducts(@QueryMap Map<String, String> aOptions);

    /** Options token, product, active ("true"/"false") and extra (may be left out). */
    @GET("/app/pun/setproducts")
    Call<PunProductsXMLObject> setPunProducts(@QueryMap Map<String, String> aOptions);

    /** Option number: the scratch ticket's number. */
    @GET("/app/scratchcheck")
    Call<WinCheckResultXMLObject> getScratchWinCheck(@QueryMap Map<String, String> aOptions);

    /** Option number: the bet-order receipt number. */
    @GET("/app/wincheck")
    Call<WinCheckResultXMLObject> getWinCheck(@QueryMap Map<String, String> aOptions);

    /** Option customerId. */
    @GET("/app/chiptips")
    Call<Card> getChipTips(@QueryMap Map<String, String> aOptions);

    /** Option customerId; the card's templates are added to the customer's chip tips. */
    @POST("/app/chiptips")
    Call<Card> saveChipTips(@QueryMap Map<String, String> aOptions, @Body Card aCard);

    /** Option plz: the postcode (empty: all districts). */
    @GET("/app/genau/districts")
    Call<GenauDistrictsXMLObject> getGenauDistricts(@QueryMap Map<String, String> aOptions);

    /** Option search: a postcode or place name. */
    @GET("/app/shops")
    Call<ShopsXMLObject> getShops(@QueryMap Map<String, String> aOptions);

    /** A file such as a slide's image, by its full link. */
    @GET
    Call<ResponseBody> getFile(@Url String aUrl);
}
