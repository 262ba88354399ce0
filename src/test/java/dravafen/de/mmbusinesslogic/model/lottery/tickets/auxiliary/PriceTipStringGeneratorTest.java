package dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The price part of the tip string is in whole cents. */
public class PriceTipStringGeneratorTest {

    @Test
    public void amountsAreRoundedToCents() {
        PriceTipStringGenerator generator = new PriceTipStringGenerator();
        assertEquals("&pr=230&po=115&gb=115", generator.getTipString(2.30, 1.15));
        assertEquals("&pr=410&po=29&gb=381", generator.getTipString(4.10, 0.29));
    }
}
