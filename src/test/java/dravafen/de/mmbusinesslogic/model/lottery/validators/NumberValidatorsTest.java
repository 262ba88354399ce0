/*
 * Drives ReceiptNumberValidator and ScratchNumberValidator through ReceiptNumber.isValid at their
 * length limits, with wrong characters and with null. digits builds the inputs.
 */
package dravafen.de.mmbusinesslogic.model.lottery.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dravafen.de.app_android_ltg.data.ScratchNumberValidator;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.ReceiptNumber;

/** The receipt and scratch number rules that the win checker's confirm buttons rest on. */
public class NumberValidatorsTest {

    /**
     * JUnit 4 creates a new test instance per method, so each test gets its own validators.
     */
    private final ReceiptNumberValidator iReceipt = new ReceiptNumberValidator();
    private final ScratchNumberValidator iScratch = new ScratchNumberValidator();

    /**
     * Cycles 0 to 9. For example, digits(12) gives "012345678901", so any length can be built.
     */
    private static String digits(int aCount) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < aCount; i++) {
            b.append(i % 10);
        }
        return b.toString();
    }

    @Test
    public void receiptNumberTakesSixteenToNineteenDigitsOnly() {
        assertTrue(new ReceiptNumber(digits(16)).isValid(iReceipt));
        assertTrue(new ReceiptNumber(digits(19)).isValid(iReceipt));
        assertFalse(new ReceiptNumber(digits(15)).isValid(iReceipt));
        assertFalse(new ReceiptNumber(digits(20)).isValid(iReceipt));
        // Seventeen characters lie inside the accepted length, so the refusal here comes from the
        // space, not from the length.
        assertFalse(new ReceiptNumber(digits(8) + " " + digits(8)).isValid(iReceipt));
        assertFalse(new ReceiptNumber(null).isValid(iReceipt));
    }

    @Test
    public void scratchNumberIsAVAndThirtyDigits() {
        assertTrue(new ReceiptNumber("V" + digits(30)).isValid(iScratch));
        // The leading letter is accepted in either case.
        assertTrue(new ReceiptNumber("v" + digits(30)).isValid(iScratch));
        assertFalse(new ReceiptNumber("X" + digits(30)).isValid(iScratch));
        assertFalse(new ReceiptNumber("V" + digits(29)).isValid(iScratch));
        // The length is right at 31 characters, so the refusal shows that every character after
        // the V must be a digit.
        assertFalse(new ReceiptNumber("V" + digits(29) + "a").isValid(iScratch));
        assertFalse(new ReceiptNumber(null).isValid(iScratch));
    }
}
