package dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary;

public class PriceTipStringGenerator {

    /**
     * A null price or playout throws on unboxing.
     */
    public String getTipString(Double price, Double playout){
        Integer price100 = Double.valueOf(price*100.0).intValue();
        Integer playout100 = Double.valueOf(playout*100.00).intValue();
        Integer gamble100 = price100 - playout100;

        // Amounts are sent in hundredths, truncated: price 2.50 and playout 1.00 give
        // &pr=250&po=100&gb=150.
        return "&pr=" + price100 + "&po=" + playout100 + "&gb=" + gamble100;

    }

}
