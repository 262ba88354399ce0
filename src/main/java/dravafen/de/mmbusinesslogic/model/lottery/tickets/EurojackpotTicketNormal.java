package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.PriceTipStringGenerator;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * A Eurojackpot ticket: up to iMaxTips tips of 5 of 50 numbers plus 2 Euro numbers (a multi system
 * takes iMainSystem and iEuroSystem numbers), its run time and first draw, the ticket number with
 * Spiel 77, Super 6 and GluecksSpirale, and DSL. Under the 2022 rules (iEj2022) it is drawn on
 * Tuesday and Friday with Euro numbers of 1 to 12, before on Friday with 1 to 10. A tip costs per
 * draw the amount of iPrices valid on the draw's day; Spiel 77 and Super 6 are charged per draw on
 * their days, GluecksSpirale, Sieger-Chance and DSL per week. The fee belongs to the subclass.
 * <p>
 * Tip string (EurojackpotTicket adds bi): &sp=25 (game), &t1=..&tN= and &e1=..&eN= (numbers and
 * Euro numbers of each tip, joined by ","), &sy= and &se= (numbers and Euro numbers per tip),
 * &lz= (weeks), &vd= (first draw dd.MM.yyyy, only if chosen), &ln= (ticket number), &s77 and &s6
 * (an ExtraGameDay, or 0 when off), &gs, &sc (Sieger-Chance), &ds, &ej (2022 rules; 1 or 0);
 * when judging, the price part of PriceTipStringGenerator.
 */
@Getter
@Setter
public abstract class EurojackpotTicketNormal implements LotteryTicket, MMValidatable {

    ArrayList<ArrayList<Integer>> iTips = new ArrayList<>();
    ArrayList<ArrayList<Integer>> iEuroTips = new ArrayList<>();
    int iMainSystem = 5;
    int iEuroSystem = 2;
    Integer iMaxTips = 14;
    String iName = "";
    boolean iEj2022 = true;
    List<Price> iPrices = new ArrayList<>();
    DrawDate iDrawDate = new DrawDate();
    Duration iDuration = new Duration();
    DateTime iNextPayInEndDate;
    RandomTicketNumber iRandomTicketNumber = new RandomTicketNumber(7);
    Spiel77 iSpiel77 = new Spiel77(iRandomTicketNumber.getNumber());
    Super6 iSuper6 = new Super6(iRandomTicketNumber.getNumber());
    GluecksSpirale iGluecksSpirale = new GluecksSpirale(iRandomTicketNumber.getNumber());
    Dsl2 iDsl2 = new Dsl2();

    public EurojackpotTicketNormal() {
    }

    /**
     * The ticket that a tip string describes (values as TipstringParser gives them).
     */
    public EurojackpotTicketNormal(HashMap<String, String> tipStringValues) {
        for (int i = 1; tipStringValues.containsKey("t" + i); i++) {
            iTips.add(TipstringParser.toNumbers(tipStringValues.get("t" + i)));
            iEuroTips.add(TipstringParser.toNumbers(tipStringValues.getOrDefault("e" + i, "")));
        }
        iMainSystem = Integer.parseInt(tipStringValues.getOrDefault("sy", "5"));
        iEuroSystem = Integer.parseInt(tipStringValues.getOrDefault("se", "2"));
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
        String spiel77 = tipStringValues.getOrDefault("s77", "0");
        iSpiel77.setActivated(!spiel77.equals("0"));
        iSpiel77.setDay(spiel77.equals("0") ? iSpiel77.getDay() : ExtraGameDay.valueOf(spiel77));
        String super6 = tipStringValues.getOrDefault("s6", "0");
        iSuper6.setActivated(!super6.equals("0"));
        iSuper6.setDay(super6.equals("0") ? iSuper6.getDay() : ExtraGameDay.valueOf(super6));
        iGluecksSpirale.setActivated("1".equals(tipStringValues.get("gs")));
        iGluecksSpirale.setExtraActivated("1".equals(tipStringValues.get("sc")));
        iDsl2.setActivated("1".equals(tipStringValues.get("ds")));
        iEj2022 = !"0".equals(tipStringValues.get("ej"));
    }

    @Override
    public TicketType getType() {
        return TicketType.EUROJACKPOT_NORMAL;
    }

    /**
     * The field of the Euro numbers under the ticket's rules.
     */
    public TipFieldType getEuroTipFieldType() {
        return iEj2022 ? TipFieldType.EUROJACKPOT_EURO : TipFieldType.EUROJACKPOT_EURO_OLD;
    }

    /**
     * Adds a tip of numbers and Euro numbers unless the ticket holds iMaxTips already.
     */
    public void addTip(ArrayList<Integer> numbers, ArrayList<Integer> euroNumbers) {
        if (iTips.size() < getMaxTips()) {
            iTips.add(numbers);
            iEuroTips.add(euroNumbers);
        }
    }

    private boolean isCompleteTip(int index) {
        return TipFieldLogic.isValidTip(TipFieldType.EUROJACKPOT_NORMAL, iTips.get(index), iMainSystem)
                && TipFieldLogic.isValidTip(getEuroTipFieldType(), iEuroTips.get(index), iEuroSystem);
    }

    /**
     * @return the number of tips with all their numbers and Euro numbers
     */
    public int getCompleteTips() {
        int complete = 0;
        for (int i = 0; i < iTips.size(); i++) {
            complete += isCompleteTip(i) ? 1 : 0;
        }
        return complete;
    }

    /**
     * @return the number of tips begun but not complete
     */
    public int getIncompleteTips() {
        int incomplete = 0;
        for (int i = 0; i < iTips.size(); i++) {
            boolean begun = !iTips.get(i).isEmpty() || !iEuroTips.get(i).isEmpty();
            incomplete += begun && !isCompleteTip(i) ? 1 : 0;
        }
        return incomplete;
    }

    @Override
    public boolean isSystem() {
        return iMainSystem > 5 || iEuroSystem > 2;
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
        return iEj2022 ? DrawDate.getDrawDays(start, iDuration.getDuration() * 2, 2, 5)
                : DrawDate.getDrawDays(start, iDuration.getDuration(), 5);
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
        int rows = getCompleteTips() * TipFieldLogic.getCombinations(TipFieldType.EUROJACKPOT_NORMAL, iMainSystem)
                * TipFieldLogic.getCombinations(getEuroTipFieldType(), iEuroSystem);
        double price = 0;
        for (DateTime day : getDrawDays(time)) {
            Double rowPrice = Price.getPriceAt(iPrices, day);
            price += rows * (rowPrice != null ? rowPrice : 0);
        }
        int weeks = iDuration.getDuration();
        price += weeks * ((iSpiel77.isActivated() ? iSpiel77.getPrice() * getDrawsPerWeek(iSpiel77.getDay()) : 0)
                + (iSuper6.isActivated() ? iSuper6.getPrice() * getDrawsPerWeek(iSuper6.getDay()) : 0)
                + (iGluecksSpirale.isActivated() ? iGluecksSpirale.getPrice() : 0)
                + (iGluecksSpirale.isActivated() && iGluecksSpirale.isExtraActivated() ? iGluecksSpirale.getExtraPrice() : 0)
                + (iDsl2.getActivated() ? iDsl2.getPrice() : 0));
        if (judging) {
            price += getFee();
        }
        return Math.round(price * 100) / 100.0;
    }

    private static int getDrawsPerWeek(ExtraGameDay day) {
        return day == ExtraGameDay.WEDNESDAY_AND_SATURDAY ? 2 : 1;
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
        StringBuilder str = new StringBuilder("&sp=25");
        for (int i = 0; i < iTips.size(); i++) {
            str.append("&t").append(i + 1).append("=").append(TipstringParser.toText(iTips.get(i)))
                    .append("&e").append(i + 1).append("=").append(TipstringParser.toText(iEuroTips.get(i)));
        }
        str.append("&sy=").append(iMainSystem).append("&se=").append(iEuroSystem)
                .append("&lz=").append(iDuration.getDuration());
        if (iDrawDate.getPreDate() != null) {
            str.append("&vd=").append(DrawDate.FORMAT.print(iDrawDate.getPreDate()));
        }
        str.append("&ln=").append(iRandomTicketNumber.getNumber())
                .append("&s77=").append(iSpiel77.isActivated() ? iSpiel77.getDay() : "0")
                .append("&s6=").append(iSuper6.isActivated() ? iSuper6.getDay() : "0")
                .append("&gs=").append(iGluecksSpirale.isActivated() ? 1 : 0)
                .append("&sc=").append(iGluecksSpirale.isExtraActivated() ? 1 : 0)
                .append("&ds=").append(iDsl2.getActivated() ? 1 : 0)
                .append("&ej=").append(iEj2022 ? 1 : 0);
        if (judging) {
            double stake = getPrice(false, currentTime);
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
        return "Eurojackpot tips: " + iTips + ", Euro numbers: " + iEuroTips + ", system: " + iMainSystem
                + "/" + iEuroSystem + ", weeks: " + iDuration.getDuration() + ", number: "
                + iRandomTicketNumber.getNumber() + ", S77: " + iSpiel77.isActivated() + " " + iSpiel77.getDay()
                + ", S6: " + iSuper6.isActivated() + " " + iSuper6.getDay() + ", GS: " + iGluecksSpirale.isActivated()
                + "/" + iGluecksSpirale.isExtraActivated() + ", DSL: " + iDsl2.getActivated() + ", EJ2022: " + iEj2022;
    }
}
