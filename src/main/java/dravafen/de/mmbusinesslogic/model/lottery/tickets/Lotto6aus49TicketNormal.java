package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.PriceTipStringGenerator;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * A Lotto 6aus49 ticket: up to iMaxTips tips of 6 of 49 numbers (iSystem 7, 8 or 9: a full system
 * tip of that many numbers), the draw days, run time and first draw, the ticket number with
 * Spiel 77, Super 6 and GluecksSpirale, and the Jackpot-Knacker. A tip costs per draw the amount of
 * iPrices valid on the draw's day; Spiel 77 and Super 6 are charged per draw, GluecksSpirale and
 * Sieger-Chance per week. The fee belongs to the subclass.
 * <p>
 * Tip string, the contract with the web basket (LottoTicket adds ge, ds and bi): &sp=15 (game),
 * &t1=..&tN= (the tips, numbers joined by ","), &sy= (numbers per tip), &zt= (Lotto6aus49Day),
 * &lz= (weeks), &vd= (first draw dd.MM.yyyy, only if chosen), &ln= (ticket number; on a
 * Jackpot-Knacker its last digit is DIGITX), &s77, &s6, &gs, &sc (Sieger-Chance), &jk (1 or 0); when
 * judging, the price part of PriceTipStringGenerator for one ticket.
 */
@Getter
@Setter
public abstract class Lotto6aus49TicketNormal implements LotteryTicket, MMValidatable {

    ArrayList<ArrayList<Integer>> iTips = new ArrayList<>();
    int iSystem = 6;
    Integer iMaxTips = 18;
    String iName = "";
    List<Price> iPrices = new ArrayList<>();
    DrawDate iDrawDate = new DrawDate();
    Duration iDuration = new Duration();
    DateTime iNextPayInEndDate;
    boolean iJackpotKnacker;
    RandomTicketNumber iRandomTicketNumber = new RandomTicketNumber(7);
    Spiel77 iSpiel77 = new Spiel77(iRandomTicketNumber.getNumber());
    Super6 iSuper6 = new Super6(iRandomTicketNumber.getNumber());
    GluecksSpirale iGluecksSpirale = new GluecksSpirale(iRandomTicketNumber.getNumber());

    public Lotto6aus49TicketNormal() {
    }

    /**
     * The ticket that a tip string describes (values as TipstringParser gives them).
     */
    public Lotto6aus49TicketNormal(HashMap<String, String> tipStringValues) {
        for (int i = 1; tipStringValues.containsKey("t" + i); i++) {
            iTips.add(TipstringParser.toNumbers(tipStringValues.get("t" + i)));
        }
        iSystem = Integer.parseInt(tipStringValues.getOrDefault("sy", "6"));
        iDrawDate.setDay(Lotto6aus49Day.valueOf(tipStringValues.getOrDefault("zt", iDrawDate.getDay().name())));
        iDuration.setDuration(Integer.valueOf(tipStringValues.getOrDefault("lz", "1")));
        if (tipStringValues.containsKey("vd")) {
            iDrawDate.setPreDate(DrawDate.FORMAT.parseDateTime(tipStringValues.get("vd")));
        }
        if (tipStringValues.containsKey("ln")) {
            iRandomTicketNumber = new RandomTicketNumber(tipStringValues.get("ln"));
            iSpiel77 = new Spiel77(iRandomTicketNumber.getNumber());
            iSuper6 = new Super6(iRandomTicketNumber.getNumber());
            iGluecksSpirale = new GluecksSpirale(iRandomTicketNumber.getNumber());
        }
        iSpiel77.setActivated("1".equals(tipStringValues.get("s77")));
        iSuper6.setActivated("1".equals(tipStringValues.get("s6")));
        iGluecksSpirale.setActivated("1".equals(tipStringValues.get("gs")));
        iGluecksSpirale.setExtraActivated("1".equals(tipStringValues.get("sc")));
        iJackpotKnacker = "1".equals(tipStringValues.get("jk"));
    }

    @Override
    public TicketType getType() {
        return TicketType.LOTTO_NORMAL;
    }

    /**
     * Adds a tip unless the ticket holds iMaxTips already.
     */
    public void addTip(ArrayList<Integer> tip) {
        if (iTips.size() < getMaxTips()) {
            iTips.add(tip);
        }
    }

    /**
     * @return the number of tips with all their numbers
     */
    public int getCompleteTips() {
        int complete = 0;
        for (ArrayList<Integer> tip : iTips) {
            complete += TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, tip, iSystem) ? 1 : 0;
        }
        return complete;
    }

    /**
     * @return the number of tips begun but not complete
     */
    public int getIncompleteTips() {
        int incomplete = 0;
        for (ArrayList<Integer> tip : iTips) {
            incomplete += !tip.isEmpty() && !TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, tip, iSystem) ? 1 : 0;
        }
        return incomplete;
    }

    @Override
    public boolean isSystem() {
        return iSystem > 6;
    }

    /**
     * The days the ticket is drawn on, seen at currentTime: from the chosen first draw, else from
     * the next pay-in end date, but never before currentTime's day.
     */
    public List<DateTime> getDrawDays(DateTime currentTime) {
        DateTime start = iDrawDate.getPreDate() != null ? iDrawDate.getPreDate() : iNextPayInEndDate;
        if (start == null || start.isBefore(currentTime.withTimeAtStartOfDay())) {
            start = currentTime;
        }
        Lotto6aus49Day day = iDrawDate.getDay();
        if (day == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY) {
            return DrawDate.getDrawDays(start, iDuration.getDuration() * 2, 3, 6);
        }
        int weekday = day == Lotto6aus49Day.WEDNESDAY ? 3 : day == Lotto6aus49Day.SATURDAY ? 6
                : DrawDate.getDrawDays(start, 1, 3, 6).get(0).getDayOfWeek();
        return DrawDate.getDrawDays(start, iDuration.getDuration(), weekday);
    }

    /**
     * The stake of all draws (currentTime null: now), with the fee when judging; 0 without a
     * complete tip.
     */
    @Override
    public Double getPrice(boolean judging, DateTime currentTime) {
        DateTime time = currentTime != null ? currentTime : new DateTime();
        if (getCompleteTips() == 0) {
            return 0.0;
        }
        int rows = getCompleteTips() * TipFieldLogic.getCombinations(TipFieldType.LOTTO_NORMAL, iSystem);
        double price = 0;
        for (DateTime day : getDrawDays(time)) {
            Double rowPrice = Price.getPriceAt(iPrices, day);
            price += rows * (rowPrice != null ? rowPrice : 0)
                    + (iSpiel77.isActivated() ? iSpiel77.getPrice() : 0)
                    + (iSuper6.isActivated() ? iSuper6.getPrice() : 0);
        }
        if (iGluecksSpirale.isActivated()) {
            price += iDuration.getDuration() * (iGluecksSpirale.getPrice()
                    + (iGluecksSpirale.isExtraActivated() ? iGluecksSpirale.getExtraPrice() : 0));
        }
        if (judging) {
            price += getFee();
        }
        return Math.round(price * 100) / 100.0;
    }

    /**
     * @return whether iPrices has an amount above 0 for every draw from now on
     */
    @Override
    public boolean hasValidPrices() {
        return Price.hasPricesFor(iPrices, getDrawDays(new DateTime()));
    }

    /**
     * @return whether a draw of the ticket, seen from now, falls on or after the given time's day
     */
    @Override
    public boolean hasParticipationAfter(DateTime time) {
        return DrawDate.hasDrawOnOrAfter(getDrawDays(new DateTime()), time);
    }

    @Override
    public String getTipString(boolean judging, DateTime currentTime) {
        StringBuilder str = new StringBuilder("&sp=15");
        for (int i = 0; i < iTips.size(); i++) {
            str.append("&t").append(i + 1).append("=").append(TipstringParser.toText(iTips.get(i)));
        }
        String number = iRandomTicketNumber.getNumber();
        str.append("&sy=").append(iSystem).append("&zt=").append(iDrawDate.getDay())
                .append("&lz=").append(iDuration.getDuration());
        if (iDrawDate.getPreDate() != null) {
            str.append("&vd=").append(DrawDate.FORMAT.print(iDrawDate.getPreDate()));
        }
        str.append("&ln=").append(iJackpotKnacker ? number.substring(0, number.length() - 1) + "DIGITX" : number)
                .append("&s77=").append(iSpiel77.isActivated() ? 1 : 0)
                .append("&s6=").append(iSuper6.isActivated() ? 1 : 0)
                .append("&gs=").append(iGluecksSpirale.isActivated() ? 1 : 0)
                .append("&sc=").append(iGluecksSpirale.isExtraActivated() ? 1 : 0)
                .append("&jk=").append(iJackpotKnacker ? 1 : 0);
        if (judging) {
            // The price part is for one ticket; a Jackpot-Knacker is ten of them.
            double stake = getPrice(false, currentTime) / (iJackpotKnacker ? 10 : 1);
            str.append(new PriceTipStringGenerator().getTipString(stake + getFee(), stake));
        }
        return str.toString();
    }

    @Override
    public boolean isTicketValid(MMValidator validator) {
        return validator.isValid(this);
    }

    @Override
    public boolean isValid(MMValidator validator) {
        return validator.isValid(this);
    }

    @Override
    public String toString() {
        return "Lotto tips: " + iTips + ", system: " + iSystem + ", days: " + iDrawDate.getDay()
                + ", weeks: " + iDuration.getDuration() + ", number: " + iRandomTicketNumber.getNumber()
                + ", S77: " + iSpiel77.isActivated() + ", S6: " + iSuper6.isActivated()
                + ", GS: " + iGluecksSpirale.isActivated() + "/" + iGluecksSpirale.isExtraActivated()
                + ", Jackpot-Knacker: " + iJackpotKnacker + ", ";
    }
}
