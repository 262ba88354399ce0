/*
 * Builds Lotto and Eurojackpot tickets by hand and checks several things. A tip string parsed back
 * by TipstringParser must give the same string again. getPrice must add tips per draw, extra games
 * and the fee as the worked sums say, and the tip string must carry those prices in cents. The
 * validators must reject incomplete tickets. Every price and tip string is taken at the fixed NOW;
 * prices() splits the tip price at one change point that falls after the first of the four
 * Saturdays. The fee comes from the setAstFees map by game kind and ticket size and is given in
 * cents.
 */
package dravafen.de.app_android_ltg.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Test;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

/** The ticket rules the ticket screens and the web basket rest on: tip string, price, fee, validity. */
public class TicketTest {

    /** A Monday; the tickets below start on the Saturday after. */
    private static final DateTime NOW = new DateTime(2024, 5, 6, 10, 0);
    /**
     * Midnight of the first draw day; set as preDate, it makes this Saturday the first draw.
     */
    private static final DateTime SATURDAY = new DateTime(2024, 5, 11, 0, 0);

    private static ArrayList<Integer> tip(Integer... numbers) {
        return new ArrayList<>(Arrays.asList(numbers));
    }

    /** 1.20 per tip and draw, 1.30 for draws from 15.05.2024 on. */
    private static List<Price> prices(double before, double after) {
        // The first period is open at its start and ends at change; the second starts at change
        // and is open at its end. The system case below expects a draw on the change day to cost
        // the later price.
        DateTime change = new DateTime(2024, 5, 15, 0, 0);
        return Arrays.asList(new Price(before, null, change), new Price(after, change, null));
    }

    /** Two tips, Saturdays for four weeks from SATURDAY, Spiel 77, GluecksSpirale with Sieger-Chance, GENAU. */
    private static LottoTicket lottoTicket() {
        LottoTicket ticket = new LottoTicket();
        ticket.addTip(tip(1, 2, 3, 4, 5, 6));
        ticket.addTip(tip(7, 13, 21, 30, 42, 49));
        ticket.getDrawDate().setDay(Lotto6aus49Day.SATURDAY);
        ticket.getDrawDate().setPreDate(SATURDAY);
        ticket.getDuration().setDuration(4);
        ticket.getSpiel77().setActivated(true);
        ticket.getSpiel77().setPrice(2.5);
        ticket.getGluecksSpirale().setActivated(true);
        ticket.getGluecksSpirale().setPrice(5.0);
        ticket.getGluecksSpirale().setExtraActivated(true);
        ticket.getGluecksSpirale().setExtraPrice(1.0);
        ticket.getGenau().setActivated(true);
        ticket.getGenau().setPrice(0.75);
        ticket.getGenau().setPlz("60311");
        ticket.getGenau().setCountyCode("06412");
        ticket.getGenau().setDistrict("Frankfurt");
        // Holds one random district; the Jackpot-Knacker tickets after the first use it instead of
        // the chosen one, as the loop below checks.
        ticket.setRandomDistricts(Collections.singletonList(new GenauDistrict("34117", "06611", "Kassel")));
        ticket.setBasketIndex("3");
        ticket.setPrices(prices(1.2, 1.3));
        return ticket;
    }

    private static LottoTicket parseLotto(String tipString, LottoTicket original) {
        LottoTicket ticket = new LottoTicket(new TipstringParser().parse(tipString));
        // Gives the parsed ticket the original's random districts, so both tickets build their tip
        // strings from the same list.
        ticket.setRandomDistricts(original.getRandomDistricts());
        return ticket;
    }

    @Test
    public void lottoTipStringGivesTheSameTicketBack() {
        LottoTicket ticket = lottoTicket();
        String tipString = ticket.getTipString(false, NOW);
        // bi=3 is the basket index set in lottoTicket(), and the GENAU part carries the postcode
        // and county code set there.
        assertTrue(tipString, tipString.contains("&ge=1,UMWELTLOTTERIE_GENAU,60311,06412&ds=0&bi=3"));
        assertEquals(tipString, parseLotto(tipString, ticket).getTipString(false, NOW));

        // Jackpot-Knacker: ten tickets ending in 0 to 9, the first with the chosen district.
        ticket.setJackpotKnacker(true);
        // The first six characters of the random ticket number; each of the ten tickets adds its
        // own last digit, 0 to 9, to them.
        String number = ticket.getRandomTicketNumber().getNumber().substring(0, 6);
        String[] tickets = ticket.getTipString(false, NOW).split("!!");
        assertEquals(10, tickets.length);
        for (int i = 0; i < 10; i++) {
            assertTrue(tickets[i], tickets[i].contains("&ln=" + number + i + "&"));
            assertTrue(tickets[i], tickets[i].contains(i == 0 ? ",60311,06412&" : ",34117,06611&"));
        }
        LottoTicket back = parseLotto(ticket.getTipString(false, NOW), ticket);
        assertTrue(back.isJackpotKnacker());
        assertEquals(ticket.getTipString(false, NOW), back.getTipString(false, NOW));
    }

    @Test
    public void eurojackpotTipStringGivesTheSameTicketBack() {
        EurojackpotTicket ticket = new EurojackpotTicket();
        ticket.setMainSystem(6);
        ticket.setEuroSystem(3);
        ticket.addTip(tip(1, 12, 23, 34, 45, 50), tip(2, 7, 12));
        ticket.getDuration().setDuration(2);
        ticket.getDrawDate().setPreDate(SATURDAY);
        ticket.getSpiel77().setActivated(true);
        ticket.getSpiel77().setDay(ExtraGameDay.SATURDAY);
        ticket.getGluecksSpirale().setActivated(true);
        ticket.getDsl2().setActivated(true);
        ticket.setBasketIndex("1");
        String tipString = ticket.getTipString(false, NOW);
        // The back ticket is built only from the parsed string, so the equal strings and the
        // checks after it show that the system and the Spiel 77 day are carried in that string.
        EurojackpotTicket back = new EurojackpotTicket(new TipstringParser().parse(tipString));
        assertEquals(tipString, back.getTipString(false, NOW));
        assertTrue(back.isSystem());
        assertEquals(ExtraGameDay.SATURDAY, back.getSpiel77().getDay());
    }

    @Test
    public void lottoPriceAddsDrawsExtraGamesGenauAndFee() {
        LottoTicket ticket = lottoTicket();
        Map<String, String> fees = new HashMap<>();
        // Fee values are in cents: 100 is the 1.00 added to lottoTicket() below, and 60 is the
        // 0.60 for the system ticket.
        fees.put("TERR_LOTTO_NORMAL_MORE", "100");
        fees.put("TERR_LOTTO_SYSTEM_2", "60");
        ticket.setAstFees(fees);
        // Tips 2 x 1.20 + 3 x 2 x 1.30, Spiel 77 4 x 2.50, GS and Sieger-Chance 4 x 6.00, GENAU 4 x 0.75.
        assertEquals(47.2, ticket.getPrice(false, NOW), 1e-9);
        assertEquals(48.2, ticket.getPrice(true, NOW), 1e-9);
        // pr is the price with the fee, po the price without it, and gb the fee, each in cents.
        assertTrue(ticket.getTipString(true, NOW).contains("&pr=4820&po=4720&gb=100"));

        ticket.setJackpotKnacker(true);
        // Ten tickets at 48.20 each, so the fee is charged once per ticket.
        assertEquals(482.0, ticket.getPrice(true, NOW), 1e-9);
        // The last of the ten tickets still states one ticket's own prices, not the total.
        assertTrue(ticket.getTipString(true, NOW).split("!!")[9].contains("&pr=4820&po=4720&gb=100"));

        // Full system 6 of 7 on both days for one week: 7 rows per draw, fee of two draws.
        ticket = new LottoTicket();
        ticket.setAstFees(fees);
        ticket.setPrices(prices(1.2, 1.3));
        ticket.setSystem(7);
        ticket.addTip(tip(1, 2, 3, 4, 5, 6, 7));
        ticket.getDrawDate().setPreDate(SATURDAY);
        // 7 rows on the Saturday at 1.20, and 7 rows on the following Wednesday at 1.30 because
        // that day is already the change day; TERR_LOTTO_SYSTEM_2 supplies the 0.60 fee.
        assertEquals(7 * 1.2 + 7 * 1.3 + 0.6, ticket.getPrice(true, NOW), 1e-9);
    }

    @Test
    public void eurojackpotPriceCountsMultiRowsAndTakesTheFeeOfItsKind() {
        Map<String, String> fees = new HashMap<>();
        fees.put("TERR_EUROJACKPOT_NORMAL", "50");
        fees.put("TERR_EUROJACKPOT_MULTI", "150");
        EurojackpotTicket ticket = new EurojackpotTicket();
        ticket.setAstFees(fees);
        ticket.setPrices(Collections.singletonList(new Price(2.0, null, null)));
        ticket.addTip(tip(1, 2, 3, 4, 5), tip(1, 2));
        ticket.getSpiel77().setActivated(true);
        ticket.getSpiel77().setPrice(2.5);
        // Tuesday and Friday: 2 x 2.00, Spiel 77 on both its days 2 x 2.50.
        assertEquals(9.0 + 0.5, ticket.getPrice(true, NOW), 1e-9);

        ticket.setMainSystem(6);
        ticket.setEuroSystem(3);
        // Replaces the tips in place with six main and three euro numbers, to match the new system
        // sizes.
        ticket.getTips().set(0, tip(1, 2, 3, 4, 5, 6));
        ticket.getEuroTips().set(0, tip(1, 2, 3));
        // 6 x 3 rows on two draws.
        assertEquals(18 * 2 * 2.0 + 5.0 + 1.5, ticket.getPrice(true, NOW), 1e-9);
    }

    @Test
    public void validatorsAcceptOnlyFilledTickets() {
        List<String> reasons = new ArrayList<>();
        LottoTicketValidator lotto = new LottoTicketValidator();
        // Each rejection reason is appended, so the list keeps the order of the failures.
        lotto.setRasonHandler(reasons::add);
        LottoTicket ticket = lottoTicket();
        assertTrue(ticket.isTicketValid(lotto));
        // An empty district makes an activated GENAU incomplete.
        ticket.getGenau().setDistrict("");
        assertFalse(ticket.isTicketValid(lotto));
        ticket.getGenau().setActivated(false);
        // With GENAU off, the three-number tip alone makes the ticket invalid.
        ticket.addTip(tip(1, 2, 3));
        assertFalse(ticket.isTicketValid(lotto));
        assertFalse(new LottoTicket().isTicketValid(lotto));
        assertEquals(Arrays.asList("Bitte f\u00fcllen Sie die Daten f\u00fcr die GENAU Lotterie vollst\u00e4ndig aus.",
                "Bitte f\u00fcllen Sie den Spielschein aus.", "Bitte f\u00fcllen Sie den Spielschein aus."), reasons);

        EurojackpotTicketValidator eurojackpot = new EurojackpotTicketValidator();
        EurojackpotTicket ejTicket = new EurojackpotTicket();
        // These numbers pass while the ticket's ej2022 flag is left as the constructor set it;
        // turning the flag off makes the same numbers fail.
        ejTicket.addTip(tip(1, 2, 3, 4, 50), tip(11, 12));
        assertTrue(ejTicket.isTicketValid(eurojackpot));
        ejTicket.setEj2022(false);
        assertFalse(ejTicket.isTicketValid(eurojackpot));
    }
}
