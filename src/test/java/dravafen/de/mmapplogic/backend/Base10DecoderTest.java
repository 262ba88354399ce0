/*
 * Pins what Base10Decoder accepts: an upper-case X followed by 16 to 19 digits, which gives back
 * the digits. Any other input, including a lower-case x or null, gives null.
 */
package dravafen.de.mmapplogic.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Base10DecoderTest {

    @Test
    public void decodesAnXFollowedBySixteenToNineteenDigits() {
        Base10Decoder lDecoder = new Base10Decoder();
        assertEquals("1234567890123456", lDecoder.decode("X1234567890123456"));
        assertEquals("1234567890123456789", lDecoder.decode("X1234567890123456789"));
        assertNull(lDecoder.decode("1234567890123456"));
        assertNull(lDecoder.decode("x1234567890123456"));
        assertNull(lDecoder.decode("X123456789012345"));
        assertNull(lDecoder.decode("X12345678901234567890"));
        // There are sixteen characters after the X here, but one of them is a letter.
        assertNull(lDecoder.decode("X12345678901234A6"));
        assertNull(lDecoder.decode(null));
    }
}
