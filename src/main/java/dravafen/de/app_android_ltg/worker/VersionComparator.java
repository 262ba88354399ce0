package dravafen.de.app_android_ltg.worker;

import java.util.Comparator;

/**
 * Compares dotted version names ("2.3.0") number by number; a missing part counts as 0, so
 * "2.3" equals "2.3.0" and a missing version (null or "") equals "0".
 */
public class VersionComparator implements Comparator<String> {

    /** @return -1 when aFirst is lower than aSecond, 0 when equal, 1 when higher */
    @Override
    public int compare(String aFirst, String aSecond) {
        String[] lFirst = (aFirst == null ? "" : aFirst).split("\\.");
        String[] lSecond = (aSecond == null ? "" : aSecond).split("\\.");
        for (int i = 0; i < Math.max(lFirst.length, lSecond.length); i++) {
            int lResult = Integer.compare(part(lFirst, i), part(lSecond, i));
            if (lResult != 0) {
                return lResult;
            }
        }
        return 0;
    }

    private static int part(String[] aParts, int aIndex) {
        String lPart = aIndex < aParts.length ? aParts[aIndex].trim() : "";
        return lPart.isEmpty() ? 0 : Integer.parseInt(lPart);
    }
}
