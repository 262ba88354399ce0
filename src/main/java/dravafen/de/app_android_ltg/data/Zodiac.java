/*
 * Pairs an icon value and a display name with a Sign enum constant, the Sign defaulting to
 * UNKNOWN.
 */
package dravafen.de.app_android_ltg.data;

import lombok.NonNull;

public class Zodiac {
    // resId
    int iIcon;
    String iName = "";
    Sign iSign = Sign.UNKNOWN;

    /**
     * pSign is not null-checked, so passing null replaces the UNKNOWN default with null, while
     * name must be non-null.
     */
    public Zodiac(int logo, @NonNull String name,Sign pSign) {
        this.iIcon = logo;
        this.iName = name;
        this.iSign = pSign;
    }

    public int getIcon() {
        return iIcon;
    }

    public void setIcon(int iIcon) {
        this.iIcon = iIcon;
    }

    public String getName() {
        return iName;
    }

    public void setName(@NonNull String iName) {
        this.iName = iName;
    }
    public Sign getSign() {
        return iSign;
    }

    public void setSign(Sign iSign) {
        this.iSign = iSign;
    }

    /**
     * Twelve named signs plus UNKNOWN, which serves as the field's default.
     */
    public enum Sign{
        AQUARIUS,
        PISCES,
        ARIES,
        TAURUS,
        GEMINI,
        CANCER,
        LEO,
        VIRGO,
        LIBRA,
        SCORPIO,
        SAGITTARIUS,
        CAPRICON,
        UNKNOWN
    }
}
