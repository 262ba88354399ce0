/*
 * Checks VersionComparator: dot-separated parts compare as numbers, a shorter version equals the
 * same version padded with zeros, and any version ranks above null.
 */
package dravafen.de.app_android_ltg.worker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionComparatorTest {

    @Test
    public void versionsAreComparedNumberByNumber() {
        VersionComparator lComparator = new VersionComparator();
        // 3 is below 10 as a number, even though "3" sorts after "10" as text.
        assertEquals(-1, lComparator.compare("2.3.0", "2.10.0"));
        assertEquals(-1, lComparator.compare("2.3.0", "3"));
        assertEquals(1, lComparator.compare("10.0", "9.9.9"));
        assertEquals(0, lComparator.compare("2.3", "2.3.0"));
        // a base config without canProceedVersion
        assertEquals(1, lComparator.compare("2.3.0", null));
    }
}
