/*
 * Checks TipFieldLogic's quick tip and its static checks. Random tips for every TipFieldType must
 * pass isValidTip with the type's own count. Hand-built lists then probe the refusals, and
 * getCombinations is checked for system rows of growing size.
 */
package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;

/** The quick tip and the tip checks of the tip fields. */
public class TipFieldLogicTest {

    @Test
    public void randomTipsAreCompleteDistinctAndInRange() {
        TipFieldLogic logic = new TipFieldLogic();
        for (TipFieldType type : TipFieldType.values()) {
            // Two hundred draws per type, since one random draw could miss a repeated or
            // out-of-range number by chance.
            for (int i = 0; i < 200; i++) {
                ArrayList<Integer> tip = logic.getRandomTipNumbers(type);
                // The message carries the type and the drawn list, so a failure shows the exact
                // tip that broke the rule.
                assertTrue(type + " " + tip, TipFieldLogic.isValidTip(type, tip, type.getCount()));
            }
        }
        // With a count, the draw returns that many numbers, here 8 for a system row rather than
        // the plain 6.
        assertEquals(8, logic.getRandomTipNumbers(TipFieldType.LOTTO_NORMAL, 8).size());
    }

    @Test
    public void tipChecksAndSystemRows() {
        // A repeated number, 0, 50 and a list one short are each refused for a 6-number Lotto row.
        assertFalse(TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, Arrays.asList(1, 2, 3, 4, 5, 5), 6));
        assertFalse(TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, Arrays.asList(0, 2, 3, 4, 5, 6), 6));
        assertFalse(TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, Arrays.asList(1, 2, 3, 4, 5, 50), 6));
        assertFalse(TipFieldLogic.isValidTip(TipFieldType.LOTTO_NORMAL, Arrays.asList(1, 2, 3, 4, 5), 6));
        assertTrue(TipFieldLogic.isValidTip(TipFieldType.EUROJACKPOT_EURO, Arrays.asList(1, 12), 2));
        // The same pair passes the current euro field but not the old one, so 12 separates the two
        // euro types.
        assertFalse(TipFieldLogic.isValidTip(TipFieldType.EUROJACKPOT_EURO_OLD, Arrays.asList(1, 12), 2));
        // The expected values equal n choose 6 for Lotto: 9 numbers give 9*8*7/(3*2*1) = 84 rows.
        assertEquals(1, TipFieldLogic.getCombinations(TipFieldType.LOTTO_NORMAL, 6));
        assertEquals(7, TipFieldLogic.getCombinations(TipFieldType.LOTTO_NORMAL, 7));
        assertEquals(28, TipFieldLogic.getCombinations(TipFieldType.LOTTO_NORMAL, 8));
        assertEquals(84, TipFieldLogic.getCombinations(TipFieldType.LOTTO_NORMAL, 9));
        // 12 euro numbers in pairs give 12*11/2 = 66 rows.
        assertEquals(66, TipFieldLogic.getCombinations(TipFieldType.EUROJACKPOT_EURO, 12));
    }
}
