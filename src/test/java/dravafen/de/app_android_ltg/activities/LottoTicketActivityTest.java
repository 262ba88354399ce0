/*
 * Exercises the Lotto ticket screen and its tip-field screen under Robolectric, with prices, game
 * status and jackpot coming from the configuration StandInBackend serves. Tests act as a user
 * would, tapping buttons, tiles, grid cells, switches and spinner entries, and then read the Lotto
 * ticket held by TicketSingletonWrapper, the shown price, and the basket page the play button
 * produces. Both screens edit that one shared ticket, and tests that need a given ticket put it
 * into the singleton before opening the screen with "LOAD_TICKET". Moving between the screens,
 * waiting and changing served files go through helpers of TicketActivityTestBase. Prices are
 * written in German form, for example "2,40 €".
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

/** The Lotto ticket screen, with the stand-in backend's prices, status and jackpot. */
@RunWith(RobolectricTestRunner.class)
public class LottoTicketActivityTest extends TicketActivityTestBase<LottoTicketActivity> {

    public LottoTicketActivityTest() {
        // The base class is given the activity class it builds.
        super(LottoTicketActivity.class);
    }

    static LottoTicket ticket() {
        // Looked up on each call rather than kept, so assertions see whatever ticket the singleton
        // holds at that moment.
        return TicketSingletonWrapper.getInstance().getLottoTicket();
    }

    @Test
    public void opensWithPricesStatusAndJackpot() throws Exception {
        LottoTicketActivity lActivity = open(0);
        // The jackpot text comes from the served configuration.
        assertEquals("12 Mio. €", text(lActivity, R.id.ticket_jackpot_textview));
        // A ticket without tips costs nothing and cannot be played.
        assertEquals("0,00 €", price());
        assertFalse(playable());
    }

    @Test
    public void tipfieldAddsEditsAndDeletesTips() throws Exception {
        LottoTicketActivity lActivity = open(0);
        click(lActivity, R.id.add_more_btn);
        LottoTipfieldActivity lTipfield = tipfield(LottoTipfieldActivity.class);
        assertEquals(0, lTipfield.getCurrentTip());
        ViewGroup lGrid = (ViewGroup) lTipfield.iTipfieldFragments.get(0).getView();
        // The grid holds the numbers 1 to 49 in order, so number n is child n − 1.
        for (int lNumber : new int[] {3, 11, 17, 29, 42, 49}) {
            lGrid.getChildAt(lNumber - 1).performClick();
        }
        // A seventh pick, the number 1, is not taken: the tip stays complete with its six numbers,
        // as the next assertions show.
        lGrid.getChildAt(0).performClick();
        assertEquals("Tipp vollständig", text(lTipfield, R.id.tips_to_set_text));
        click(lTipfield, R.id.confirm_tipfield_button);
        assertTrue(lTipfield.isFinishing());
        backToTicket();
        assertEquals(Arrays.asList(3, 11, 17, 29, 42, 49), ticket().getTips().get(0));
        // One tip on two draws at 1.20 each: 1 × 2 × 1.20 = 2.40.
        assertEquals("2,40 €", price());
        assertTrue(playable());

        // Tapping a row of the overview reopens the tip field on that tip.
        item(lActivity.iTipsOverViewRecyclerView, 0).performClick();
        lTipfield = tipfield(LottoTipfieldActivity.class);
        ((ViewGroup) lTipfield.iTipfieldFragments.get(0).getView()).getChildAt(48).performClick();
        assertEquals("Noch 1 Zahlen wählen", text(lTipfield, R.id.tips_to_set_text));
        // Deleting the tip and confirming leaves the ticket without tips, so it cannot be played.
        click(lTipfield, R.id.tipfield_delete_button);
        click(lTipfield, R.id.confirm_tipfield_button);
        backToTicket();
        assertTrue(ticket().getTips().isEmpty());
        assertFalse(playable());
    }

    @Test
    public void tipfieldPlaysSystemsQuickAndAstroTips() throws Exception {
        LottoTicketActivity lActivity = open(0);
        click(lActivity, R.id.add_more_btn);
        LottoTipfieldActivity lTipfield = tipfield(LottoTipfieldActivity.class);
        // Spinner entry 1 is a system of seven numbers, which is why both the quick tip and the
        // astro tip have seven.
        choose(lTipfield.iSystemSpinner, 1);
        click(lTipfield, R.id.tipfield_quicktip_button);
        assertEquals(7, lTipfield.iPresenter.getNumbers(0).size());
        click(lTipfield, R.id.tipfield_add_new_button);
        click(lTipfield, R.id.tipfield_astro_button);
        assertEquals(View.VISIBLE, lTipfield.findViewById(R.id.astro_selection_layout).getVisibility());
        item(lTipfield.iAstroSelectionRecyclerView, 4).performClick();
        idle();
        // Choosing a sign closes the astro selection again once the looper has run.
        assertEquals(View.GONE, lTipfield.findViewById(R.id.astro_selection_layout).getVisibility());
        assertEquals(7, lTipfield.iPresenter.getNumbers(1).size());
        click(lTipfield, R.id.confirm_tipfield_button);
        backToTicket();
        assertEquals(2, ticket().getCompleteTips());
        // 2 tips of 7 numbers = 14 rows, 2 draws at 1.20
        assertEquals("33,60 €", price());

        click(lActivity, R.id.add_more_btn);
        lTipfield = tipfield(LottoTipfieldActivity.class);
        click(lTipfield, R.id.tipfield_astro_button);
        item(lTipfield.iAstroSelectionRecyclerView, 4).performClick();
        idle();
        // The same sign gives the same numbers as the astro tip made earlier, which sits at index
        // 1 of the ticket.
        assertEquals(ticket().getTips().get(1), lTipfield.iPresenter.getNumbers(2));
    }

    /** The ticket with the system 6 aus 7 chosen in the tip field, no tip yet. */
    LottoTicketActivity openSystemTicket() throws Exception {
        // Confirming with no tip still keeps the chosen system on the ticket.
        LottoTicketActivity lActivity = open(0);
        click(lActivity, R.id.add_more_btn);
        LottoTipfieldActivity lTipfield = tipfield(LottoTipfieldActivity.class);
        choose(lTipfield.iSystemSpinner, 1);
        click(lTipfield, R.id.confirm_tipfield_button);
        backToTicket();
        return lActivity;
    }

    @Test
    public void quicktipOnASystemTicketIsATipOfTheSystem() throws Exception {
        LottoTicketActivity lActivity = openSystemTicket();
        // Tile 0 adds one tip, and on this ticket it is a tip of the system.
        item(lActivity.iQuicktipSelectionRecyclerView, 0).performClick();
        idle();
        assertEquals("16,80 €", price()); // 7 rows, 2 draws at 1.20
    }

    @Test
    public void resetGivesANormalTicket() throws Exception {
        LottoTicketActivity lActivity = openSystemTicket();
        click(lActivity, R.id.ticket_reset_button);
        // After the reset, tile 1 adds two normal tips: 2 × 2 draws × 1.20 = 4.80.
        item(lActivity.iQuicktipSelectionRecyclerView, 1).performClick();
        idle();
        assertEquals("4,80 €", price());
    }

    @Test
    public void startTileQuicktipAddsTipsOnTheTicket() throws Exception {
        LottoTicketActivity lActivity = open(0);
        assertEquals(View.VISIBLE, lActivity.iQuicktipSelectionRecyclerView.getVisibility());
        item(lActivity.iQuicktipSelectionRecyclerView, 2).performClick();
        idle();
        // Tile 2 adds three tips (3 × 2 × 1.20 = 7.20), after which the tiles are hidden because
        // the ticket has tips.
        assertEquals(3, ticket().getCompleteTips());
        assertEquals(View.GONE, lActivity.iQuicktipSelectionRecyclerView.getVisibility());
        assertEquals("7,20 €", price());
        assertEquals(3, lActivity.iTipsOverViewRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void extraGamesDrawDaysDurationStartDateAndTicketNumber() throws Exception {
        // This ticket starts with one tip at 2.40, as the submit test also shows.
        LottoTicketActivity lActivity = open(1);
        click(lActivity, R.id.switch_spiel77);
        click(lActivity, R.id.switch_super6);
        assertEquals("9,90 €", price()); // 2.40 + 2 x (2.50 + 1.25)
        click(lActivity, R.id.switch_gs);
        click(lActivity, R.id.switch_gs_extra);
        // The Glücksspirale and its extra add 6.00 to the price: 15.90 − 9.90.
        assertEquals("15,90 €", price());
        click(lActivity, R.id.zt_mi_switch);
        click(lActivity, R.id.zt_sa_switch);
        // After the two switches only Wednesday is left as the draw day.
        assertEquals(Lotto6aus49Day.WEDNESDAY, ticket().getDrawDate().getDay());
        assertTrue(lActivity.iWednesdaySwitch.isChecked());
        choose(lActivity.iDurationSpinner, 1);
        assertEquals(2, (int) ticket().getDuration().getDuration());
        assertEquals("21,90 €", price()); // 2 x (1.20 + 2.50 + 1.25) + 2 x 6.00
        choose(lActivity.iPreDateSpinner, 2);
        // The entry's data is the ten-character date that the tip string carries after "&vd=".
        assertEquals(lActivity.iPreDateAdapter.getItem(2).data, ticket().getTipString(false, null).split("&vd=")[1].substring(0, 10));
        ((EditText) lActivity.findViewById(R.id.ticket_number_edittext)).setText("1234567");
        // Text typed into the ticket number field goes straight into the Spiel 77 number.
        assertEquals("1234567", ticket().getSpiel77().getNumber());

        click(lActivity, R.id.switch_genau);
        ((EditText) lActivity.findViewById(R.id.genau_zip_edittext)).setText("35390");
        click(lActivity, R.id.genau_check_button);
        // The zip lookup answers later; until then the county code is "000".
        await(() -> !"000".equals(ticket().getGenau().getCountyCode()));
        assertEquals("06531", ticket().getGenau().getCountyCode());
        assertEquals("Gießen", ticket().getGenau().getDistrict());
        // GENAU adds 3.00, two weeks at 1.50: 21.90 + 3.00 = 24.90.
        assertEquals("24,90 €", price());
        click(lActivity, R.id.switch_jackpot_knacker);
        // The jackpot knacker makes ten tickets, so the price is ten times as high: 24.90 × 10 =
        // 249.00.
        assertEquals("249,00 €", price());
        String[] lTickets = basketPage().split("!!");
        assertEquals(10, lTickets.length);
        // The ten tickets carry numbers 1234560 to 1234569, the last digit replaced by the
        // ticket's index, and only the first one carries the GENAU entry.
        assertTrue(lTickets[0], lTickets[0].contains("&ln=1234560&") && lTickets[0].contains("UMWELTLOTTERIE_GENAU,35390,06531&"));
        assertTrue(lTickets[9], lTickets[9].contains("ln=1234569&") && !lTickets[9].contains("GENAUCC"));
    }

    @Test
    public void submitNeedsAnOpenTicketAndEveryPrice() throws Exception {
        // One change sets LOTTO_NORMAL to status 2; the other removes the GENAU_LOTTO gameconfig
        // up to the end of its line, because . matches no line break.
        for (String[] lChange : new String[][] {{"\"LOTTO_NORMAL\" status=\"0\"", "\"LOTTO_NORMAL\" status=\"2\""},
                {"<gameconfig type=\"GENAU_LOTTO\".*", ""}}) {
            serve("baseconfig.xml", lChange[0], lChange[1]);
            // Called after each change and before reopening, so the screen is opened again under
            // the changed configuration.
            newTickets();
            open(1);
            // The price still shows, but neither change leaves the ticket playable.
            assertEquals("2,40 €", price());
            assertFalse(playable());
        }
    }

    @Test
    public void playSendsTheTipStringToTheBasketAndMakesTheBarcode() throws Exception {
        // This ticket has two tips, matching the stake worked out below.
        LottoTicketActivity lActivity = open(2);
        String lPage = basketPage();
        assertTrue(lPage, lPage.startsWith("https://www.lottery-shop.example/addticketbytipstring?gbn=5&sp=15&t1="));
        // stake 2 tips x 2 draws x 1.20, fee TERR_LOTTO_NORMAL_2
        assertTrue(lPage, lPage.contains("&t2=") && lPage.contains("&pr=540&po=480&gb=60") && lPage.endsWith("&bi="));

        click(lActivity, R.id.ticket_barcode_button);
        Intent lBarcode = shadowOf(lActivity).getNextStartedActivity();
        TicketBarcodeActivity lBarcodeActivity = Robolectric.buildActivity(TicketBarcodeActivity.class, lBarcode).setup().get();
        Bitmap lBitmap = ((BitmapDrawable) ((ImageView) lBarcodeActivity.findViewById(R.id.barcode_imageview)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row into one int array, the layout
        // RGBLuminanceSource reads.
        int[] lPixels = new int[lBitmap.getWidth() * lBitmap.getHeight()];
        lBitmap.getPixels(lPixels, 0, lBitmap.getWidth(), 0, 0, lBitmap.getWidth(), lBitmap.getHeight());
        String lRead = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(lBitmap.getWidth(), lBitmap.getHeight(), lPixels)))).getText();
        // The QR code read back must equal the ticket's tip string as built with true.
        assertEquals(ticket().getTipString(true, null), lRead);
    }

    @Test
    public void basketTicketComesBackFilled() throws Exception {
        // as the web screen leaves it (WebViewInteractorImpl.saveLottoTicketToCache)
        TicketSingletonWrapper.getInstance().setLottoTicket(new LottoTicket(new TipstringParser().parse(
                "sp=15&t1=1,2,3,4,5,6&t2=7,8,9,10,11,12&sy=6&zt=SATURDAY&lz=2&ln=7654321&s77=1&s6=0&gs=0&sc=0&jk=0"
                        + "&ge=1,UMWELTLOTTERIE_GENAU,35390,06531&ds=0&bi=3")));
        // "LOAD_TICKET" makes the screen fill itself from the ticket put into the singleton just
        // before.
        LottoTicketActivity lActivity = open(0, "LOAD_TICKET");
        assertEquals(2, lActivity.iTipsOverViewRecyclerView.getAdapter().getItemCount());
        assertTrue(lActivity.iSpiel77Switch.isChecked());
        assertFalse(lActivity.iWednesdaySwitch.isChecked());
        assertTrue(lActivity.iGenauSwitch.isChecked());
        assertEquals("7654321", text(lActivity, R.id.ticket_number_edittext));
        // 2 tips x 2 Saturdays x 1.20 + 2 x 2.50 Spiel 77 + 2 weeks x 1.50 GENAU
        assertEquals("12,80 €", price());
        // The basket id from the parsed string is kept on the way to the basket.
        assertTrue(basketPage().endsWith("&bi=3"));
    }

    @Test
    public void chipTipsSaveLoadAndReset() throws Exception {
        LottoTicketActivity lActivity = open(1);
        // Chip tips need a login; each test uses its own number.
        logIn(lActivity, "4711");
        String lTip = ticket().getTipString(false, null);
        saveChipTipAndReset();
        assertTrue(ticket().getTips().isEmpty());
        // Saving and resetting removes the tips but keeps the Glücksspirale prices of 5.00 and
        // 1.00 extra.
        assertEquals(5.0, ticket().getGluecksSpirale().getPrice(), 0.001);
        assertEquals(1.0, ticket().getGluecksSpirale().getExtraPrice(), 0.001);

        loadFirstChipTip();
        // Only the part of the tip string before "&sy" is compared, and it matches the ticket as
        // it was before saving.
        assertEquals(lTip.split("&sy")[0], ticket().getTipString(false, null).split("&sy")[0]);
        assertEquals("1", ticket().getTemplateNo());
        assertEquals(1.0, ticket().getGluecksSpirale().getExtraPrice(), 0.001);
        assertEquals("2,40 €", price());
    }

    @Test
    public void chipTipOfABasketTicketIsAddedToTheBasket() throws Exception {
        // A ticket taken from the basket, with basket id 2.
        TicketSingletonWrapper.getInstance().setLottoTicket(new LottoTicket(new TipstringParser().parse("sp=15&t1=1,2,3,4,5,6&bi=2")));
        logIn(open(0, "LOAD_TICKET"), "4712");
        saveChipTipAndReset();
        loadFirstChipTip();
        // Loaded from a chip tip, the ticket goes to the basket with an empty basket id, so it is
        // added rather than tied to the old entry.
        assertTrue(basketPage().endsWith("&bi="));
    }

    @Test
    public void invalidTicketIsRefusedWithTheValidatorsMessage() throws Exception {
        LottoTicketActivity lActivity = open(1);
        click(lActivity, R.id.switch_genau);
        // GENAU switched on without a zip code fails validation: no basket page is produced and
        // the validator's message shows.
        assertNull(basketPage());
        assertEquals("Bitte füllen Sie die Daten für die GENAU Lotterie vollständig aus.", message(lActivity));
    }
}
