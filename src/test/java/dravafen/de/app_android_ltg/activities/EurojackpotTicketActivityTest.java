/*
 * Tests the Eurojackpot ticket screen through the helpers of TicketActivityTestBase. Each test
 * opens the screen with open and reads the price text and whether the ticket can be played. It
 * also checks the tip string the screen sends to the basket page. Some tests first change what the
 * backend serves, such as the jackpot, the base config or, through serveEj2022, the EJ2022 config,
 * which sends the screen down the old-rules or the new-rules path. Every date a test expects is
 * computed from friday(), so the tests hold on any day they run. The ticket lives in
 * TicketSingletonWrapper: tests read it through ticket() and fill it directly to act as a ticket
 * coming back from the basket.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTipfieldPresenter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.DrawDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import standin.StandInBackend;

/** The Eurojackpot ticket screen, with the stand-in backend's prices, status, jackpot and EJ2022 config. */
@RunWith(RobolectricTestRunner.class)
public class EurojackpotTicketActivityTest extends TicketActivityTestBase<EurojackpotTicketActivity> {

    public EurojackpotTicketActivityTest() {
        super(EurojackpotTicketActivity.class);
    }

    /** The stand-in's EJ2022 config: the new rules from the activation on, first drawn on aFirstDraw. */
    static void serveEj2022(DateTime aActivation, DateTime aFirstDraw) {
        // The endpoint ignores its request and always answers with the same JSON. Joda's toString
        // writes both dates in ISO 8601 form.
        StandInBackend.addEndpoint("/app/ej2022config", "application/json", r -> "{\"activated\": true, \"activationDate\": \""
                + aActivation + "\", \"firstDrawDate\": \"" + aFirstDraw + "\"}");
    }

    /** The first Friday from today on. */
    static DateTime friday() {
        DateTime lToday = new DateTime().withTimeAtStartOfDay();
        // Joda counts Monday as 1 and Sunday as 7, with Friday as 5. On a Wednesday (3), (5 - 3 +
        // 7) % 7 = 2 days on. On a Saturday (6) it gives 6, the next week's Friday. On a Friday it
        // gives 0, which is today at midnight.
        return lToday.plusDays((5 - lToday.getDayOfWeek() + 7) % 7);
    }

    static EurojackpotTicket ticket() {
        return TicketSingletonWrapper.getInstance().getEurojackpotTicket();
    }

    static String notice() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void opensWithPricesStatusAndJackpot() throws Exception {
        EurojackpotTicketActivity lActivity = open(1);
        assertEquals("45 Mio. €", text(lActivity, R.id.ticket_jackpot_textview));
        // Without serveEj2022 the served config puts the screen on the new rules, so the new
        // extra-game switches show and the old ones are hidden.
        assertEquals(View.VISIBLE, lActivity.iEj2022ExtraGamesLayout.getVisibility());
        assertEquals(View.GONE, lActivity.iOldExtraGamesLayout.getVisibility());
        assertEquals("4,00 €", price()); // Tuesday and Friday at 2.00
        assertTrue(playable());
    }

    @Test
    public void withoutJackpotTheFallbackAndADisabledTicketIsNotPlayed() throws Exception {
        // The only jackpot entry is relabelled as Lotto, so the screen falls back to its
        // minimum-jackpot text.
        serve("jackpots.xml", "type=\"EUROJACKPOT\"", "type=\"LOTTO\"");
        // The ticket's status goes from 0 to 2; the price is still shown, but the ticket must not
        // be playable.
        serve("baseconfig.xml", "\"EUROJACKPOT_NORMAL\" status=\"0\"", "\"EUROJACKPOT_NORMAL\" status=\"2\"");
        EurojackpotTicketActivity lActivity = open(1);
        assertEquals("mind. 10 Mio im Jackpot.", text(lActivity, R.id.ticket_jackpot_textview));
        assertEquals("4,00 €", price());
        assertFalse(playable());
    }

    @Test
    public void tipfieldPlaysNumbersEuroNumbersMultiSystemsQuickAndAstroTips() throws Exception {
        EurojackpotTicketActivity lActivity = open(0);
        click(lActivity, R.id.add_new_button);
        EurojackpotTipfieldActivity lTipfield = tipfield(EurojackpotTipfieldActivity.class);
        GridLayout[] lPage = lTipfield.iPages.get(0);
        for (int lNumber : new int[] {3, 11, 17, 29, 50}) {
            // The grid's children start with number 1 at index 0, so index number - 1 is that
            // number's box.
            lPage[0].getChildAt(lNumber - 1).performClick();
        }
        // lPage[1] is the Euro-number grid; index 11 is Euro number 12, which exists only in the
        // 12-number Euro field.
        lPage[1].getChildAt(11).performClick();
        assertEquals("Noch 1 Zahlen wählen", text(lTipfield, R.id.tips_to_set_text));
        assertEquals("davon 1 Eurozahlen", text(lTipfield, R.id.euro_tips_to_set_text));
        // Euro number 1 completes the tip: 5 numbers and 2 Euro numbers.
        lPage[1].getChildAt(0).performClick();
        assertEquals("Tipp vollständig", text(lTipfield, R.id.tips_to_set_text));

        click(lTipfield, R.id.tipfield_multi_button);
        ListView lSystems = lTipfield.findViewById(R.id.multitip_selection_listview);
        for (int i = 0; i < lSystems.getCount(); i++) {
            // Picks the system whose data is "6_3"; the later checks show it plays 6 numbers and 3
            // Euro numbers.
            if (lTipfield.iSystemAdapter.getItem(i).data.equals("6_3")) {
                lSystems.performItemClick(null, i, i);
            }
        }
        assertEquals(View.GONE, lTipfield.iMultiTipSelectionLayout.getVisibility());
        // Number 44 and Euro number 5 fill the system tip, so tip one becomes 3, 11, 17, 29, 44,
        // 50 with Euro numbers 1, 5, 12.
        lPage[0].getChildAt(43).performClick();
        lPage[1].getChildAt(4).performClick();
        click(lTipfield, R.id.tipfield_add_new_button);
        click(lTipfield, R.id.tipfield_quicktip_button);
        click(lTipfield, R.id.tipfield_add_new_button);
        click(lTipfield, R.id.tipfield_astro_button);
        // The fifth astro sign fills a third tip; idle() lets the screen finish filling it before
        // the sizes are read.
        item(lTipfield.iAstroSelectionRecyclerView, 4).performClick();
        idle();
        assertEquals(Arrays.asList(6, 3), Arrays.asList(lTipfield.iPresenter.getNumbers(2).size(),
                ((EurojackpotTipfieldPresenter) lTipfield.iPresenter).getEuroNumbers(2).size()));
        // Deletes the astro tip again, which leaves the two tips that are checked on the ticket
        // below.
        click(lTipfield, R.id.tipfield_delete_button);
        click(lTipfield, R.id.confirm_tipfield_button);
        assertTrue(lTipfield.isFinishing());

        backToTicket();
        assertEquals(Arrays.asList(3, 11, 17, 29, 44, 50), ticket().getTips().get(0));
        assertEquals(Arrays.asList(1, 5, 12), ticket().getEuroTips().get(0));
        assertEquals(2, ticket().getCompleteTips());
        // 2 tips of 6 numbers and 3 Euro numbers = 2 x 6 x 3 rows, 2 draws at 2.00
        assertEquals("144,00 €", price());
        assertTrue(playable());
        // One overview row per tip on the ticket.
        assertEquals(2, lActivity.iTipsOverViewRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void newRulesPlayOneSwitchPerExtraGameAndDsl() throws Exception {
        EurojackpotTicketActivity lActivity = open(1);
        click(lActivity, R.id.switch_spiel77_ej22);
        click(lActivity, R.id.switch_super6_ej22);
        assertEquals("11,50 €", price()); // 4.00 + 2 x (2.50 + 1.25)
        click(lActivity, R.id.switch_gs);
        click(lActivity, R.id.switch_gs_extra);
        click(lActivity, R.id.switch_dsl);
        assertEquals("18,50 €", price()); // + 5.00 + 1.00 + 1.00 a week
        // ej=1 marks the new rules, against ej=0 in the old-rules test; the Spiel 77 and Super 6
        // switches send both days.
        assertTrue(basketPage().contains("&s77=WEDNESDAY_AND_SATURDAY&s6=WEDNESDAY_AND_SATURDAY&gs=1&sc=1&ds=1&ej=1"));
    }

    @Test
    public void dslNoteFollowsTheSwitch() throws Exception {
        EurojackpotTicketActivity lActivity = open(0);
        click(lActivity, R.id.switch_dsl);
        // Switching DSL on shows its legend note.
        assertEquals(View.VISIBLE, lActivity.findViewById(R.id.dsl_legend_textview).getVisibility());
    }

    @Test
    public void aStartDateIsSentOnlyWhenChosen() throws Exception {
        open(1);
        // With no start date chosen, the vd key is left out of the tip string; compare
        // newRulesBeforeTheirFirstDrawStartWithIt, where vd is sent.
        assertFalse(basketPage().contains("&vd="));
    }

    @Test
    public void oldRulesPlayExtraGamesByDayAndEndBeforeTheChange() throws Exception {
        DateTime lFirstNewDraw = friday().plusWeeks(2);
        // The activation is tomorrow and the first new draw is two Fridays away, so today the old
        // rules hold and only this Friday's and next Friday's draws can be played.
        serveEj2022(new DateTime().plusDays(1), lFirstNewDraw);
        EurojackpotTicketActivity lActivity = open(1);
        assertEquals(View.VISIBLE, lActivity.iOldExtraGamesLayout.getVisibility());
        // The old rules' odds are shown in the disclaimer.
        assertEquals("Chance auf den Jackpot 1 : 95 Mio.", text(lActivity, R.id.chance_disclaimer_textview));
        assertEquals("2,00 €", price()); // Friday only
        click(lActivity, R.id.switch_spiel77_mi);
        click(lActivity, R.id.switch_spiel77_sa);
        click(lActivity, R.id.switch_super6_sa);
        assertEquals(ExtraGameDay.SATURDAY, ticket().getSuper6().getDay());
        assertEquals("8,25 €", price()); // 2.00 + 2 x 2.50 + 1.25

        // The chosen duration is cut to the two Fridays before the change, as the notice and the
        // duration of 2 show. The price becomes 2 x 8.25 = 16.50.
        choose(lActivity.iDurationSpinner, 4);
        assertEquals("Ihr Spielschein nimmt nur vom " + DrawDate.FORMAT.print(friday()) + " bis " + DrawDate.FORMAT.print(friday().plusWeeks(1))
                + " teil. Danach gelten die neuen Regeln des Eurojackpot.", notice());
        assertEquals(2, (int) ticket().getDuration().getDuration());
        assertEquals("16,50 €", price());
        String lPage = basketPage();
        // lz=2 is the cut duration, Super 6 is sent for Saturday only, and ej=0 marks the old
        // rules.
        assertTrue(lPage, lPage.contains("&lz=2&") && lPage.contains("&s77=WEDNESDAY_AND_SATURDAY&s6=SATURDAY&") && lPage.contains("&ej=0&"));
    }

    @Test
    public void newRulesBeforeTheirFirstDrawStartWithIt() throws Exception {
        DateTime lFirstNewDraw = friday().plusWeeks(1);
        // The new rules are already active but not yet drawn. The basket ticket asks for this
        // Friday through vd, a draw the screen must move to the first new draw.
        serveEj2022(new DateTime().minusDays(1), lFirstNewDraw);
        // a basket ticket for the draw before
        TicketSingletonWrapper.getInstance().setEurojackpotTicket(new EurojackpotTicket(new TipstringParser().parse(
                "sp=25&t1=1,2,3,4,5&e1=1,2&ej=1&vd=" + DrawDate.FORMAT.print(friday()))));
        open(0, "LOAD_TICKET");
        assertEquals("Ihr Spielschein nimmt an der ersten Ziehung des neuen Eurojackpot am " + DrawDate.FORMAT.print(lFirstNewDraw)
                + " teil (bis " + DrawDate.FORMAT.print(lFirstNewDraw.plusDays(4)) + ").", notice());
        assertEquals("4,00 €", price());
        // The start date sent is the moved one, not this Friday.
        assertTrue(basketPage().contains("&vd=" + DrawDate.FORMAT.print(lFirstNewDraw)));
    }

    @Test
    public void playSendsTheTipStringToTheBasketAndMakesTheBarcode() throws Exception {
        EurojackpotTicketActivity lActivity = open(2);
        String lPage = basketPage();
        assertTrue(lPage, lPage.startsWith("https://www.lottery-shop.example/addticketbytipstring?gbn=5&sp=25&t1="));
        // stake 2 tips x 2 draws x 2.00, fee TERR_EUROJACKPOT_NORMAL
        assertTrue(lPage, lPage.contains("&t2=") && lPage.contains("&pr=850&po=800&gb=50") && lPage.endsWith("&bi="));
        click(lActivity, R.id.ticket_barcode_button);
        // The barcode screen gets the same tip string the ticket gives with true as its first
        // argument.
        assertEquals(ticket().getTipString(true, null), shadowOf(lActivity).getNextStartedActivity().getStringExtra(TicketBarcodeActivity.BARCODE_KEY));
    }

    @Test
    public void basketTicketComesBackFilled() throws Exception {
        // as the web screen leaves it (WebViewInteractorImpl.saveEurojackpotTicketToCache)
        TicketSingletonWrapper.getInstance().setEurojackpotTicket(new EurojackpotTicket(new TipstringParser().parse(
                "sp=25&t1=1,2,3,4,5&e1=1,2&sy=5&se=2&lz=2&ln=7654321&s77=WEDNESDAY_AND_SATURDAY&s6=0&gs=1&sc=0&ds=1&ej=1&bi=4")));
        // LOAD_TICKET opens the screen with the ticket already in TicketSingletonWrapper instead
        // of a new one.
        EurojackpotTicketActivity lActivity = open(0, "LOAD_TICKET");
        assertEquals(1, lActivity.iTipsOverViewRecyclerView.getAdapter().getItemCount());
        // s77 set to days switches Spiel 77 on, s6=0 leaves Super 6 off, and gs=1 switches
        // GlücksSpirale on.
        assertTrue(lActivity.iSpiel77SwitchEj22.isChecked() && lActivity.iGsSwitch.isChecked());
        assertFalse(lActivity.iSuper6SwitchEj22.isChecked());
        assertEquals(View.VISIBLE, lActivity.findViewById(R.id.dsl_legend_textview).getVisibility());
        // The ticket number comes from ln.
        assertEquals("7654321", text(lActivity, R.id.ticket_number_edittext));
        // 2 weeks x (2 draws x 2.00 + 2 x 2.50 Spiel 77 + 5.00 GlücksSpirale + 1.00 DSL)
        assertEquals("30,00 €", price());
        // The bi value read from the basket ticket is sent back unchanged.
        assertTrue(basketPage().endsWith("&bi=4"));
    }

    @Test
    public void chipTipsSaveLoadAndReset() throws Exception {
        EurojackpotTicketActivity lActivity = open(1);
        logIn(lActivity, "2501");
        // Kept to compare with the ticket that is loaded back after the reset.
        String lTip = ticket().getTipString(false, null);
        saveChipTipAndReset();
        assertTrue(ticket().getTips().isEmpty());

        loadFirstChipTip();
        // Only the part before &bi is compared, so whatever follows that key may differ after
        // loading.
        assertEquals(lTip.split("&bi")[0], ticket().getTipString(false, null).split("&bi")[0]);
        // The loaded ticket carries the number of the chip tip it came from.
        assertEquals("1", ticket().getTemplateNo());
        assertEquals("4,00 €", price());
    }
}
