package dravafen.de.app_android_ltg.worker;

import java.util.Comparator;

/**
 * Compares dotted version names ("2.3.0") number by number.
 * <p>
 * Skeleton: issue 5 completes it.
 */
public class VersionComparator implements Comparator<String> {

    /** @return -1 when aFirst is lower than aSecond, 0 when equal, 1 when higher */
    @Override
    public int compare(String aFirst, String aSecond) {
        return 0;
    }
}
