/*
 * Declares the operations used to build and change a lottery ticket: filling tips by quick tip or
 * from a chip-tip template, setting draw days, duration, extra games and fees, asking for prices,
 * barcodes and postcode checks, and adjusting tickets around the EJ2022 changeover. The request
 * methods return void, so their answers have to come back some other way, such as the
 * BaseResultHandler given to setResultHandler.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import java.util.List;
import java.util.Map;

import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Card;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.interactor.BaseInteractor;
import dravafen.de.mmapplogic.interactor.BaseResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

public interface TicketInteractor extends BaseInteractor
{

    //----------------------------------------------------------------------------- Quicktip / Reset
    void requestChipTips();

    void quicktip( int aTipsRequested);

    void resetTicket();

    //----------------------------------------------------------------------------- Game Configuration

    List< Template > getFilteredList( List< Template > aTemplateList );

    void loadTicketFromChiptip( Template aTemplate );

    void setDrawingDay( Lotto6aus49Day aDrawingDay);

    void setDuration( Integer aDuration );

    void setExtraGame( String aExtraGame, boolean aValue );

    void setExtraGameDay( String aExtraGame, ExtraGameDay aExtraGameDay );

    void setJackpotKnacker( boolean aHasJackpotKnacker );

    boolean getJackpotKnacker();

    void setAstFees( Map< String, String > aAstFees );

    //----------------------------------------------------------------------------- Internal Ticket Middle Layer
    int getTipsCount();

    void setTicketNumber( String aTicketNumber );

    void setPreDate( String aPreDate);

    void saveChipTip( Card aCard );

    //----------------------------------------------------------------------------- Genau Helper
    void setGenauData( String aPostCode, String aCountyCode, String aDistrictName, List< GenauDistrict> aDistricts );

    void requestBarcodeForTipstring( String aTipString );

    void requestConfirmGenauPostcode( String aPostCode );

    //----------------------------------------------------------------------------- Price Handling

    void setDefaultPriceForType( GameConfigType aProduct, List< Price > aPriceList);

    /**
     * Unlike hasToShowPriceAlert and isTicketValid, which answer at once, requestPrice returns
     * nothing, so a price can only reach the caller through some other channel such as the result
     * handler.
     */
    void requestPrice();

    boolean hasToShowPriceAlert();

    //---------------------------------------------------------------------------------EJ2022

    boolean getShowEj2022Ticket();

    boolean getForceEj2022TicketEarly();

    void setPricesOfExtraGames(GameConfig aGameConfig);

    /**
     * The three amend methods cover different sources. This one receives the EurojackpotTicket to
     * change, while the other two take no argument and so can only act on state the interactor
     * already holds.
     */
    void amendTicketForOldChiptip(EurojackpotTicket aTicket);

    void amendTicketTillEj2022FirstDrawDate( );

    void amendTicketForOldJournalTicket( );

    void setForceEj2022TicketEarly( boolean aForceEj2022TicketEarly );

    void setTicketEnabled(boolean enabled);

    void setDslEnabled(boolean enabled);

    String getTipString();

    void setDefaultFee( Double aFee );

    boolean isTicketValid();

    /**
     * Redeclared from BaseInteractor with the same BaseResultHandler parameter, so any
     * implementation of this interface receives its handler through this one method.
     */
    @Override
    void setResultHandler( BaseResultHandler aResultHandler );

}
