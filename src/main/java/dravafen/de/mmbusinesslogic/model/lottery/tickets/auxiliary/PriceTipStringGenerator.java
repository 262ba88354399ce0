package dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary;

public class PriceTipStringGenerator {

    /**
     * A null price or playout throws on unboxing.
     */
    public String getTipString(Double price, Double playout){
        Integer price100 = (int) Math.round(price*100.0);
        Integer playout100 = (int) Math.round(playout*100.00);
        Integer gamble100 = price100 - playout100;

        // Amounts are sent in hundredths, rounded: price 2.50 and playout 1.00 give
        // &pr=250&po=100&gb=150.
        return "&pr=" + price100 + "&po=" + playout100 + "&gb=" + gamble100;

    }

}
