/*
 * Holds two shared strings; the prefix matches the start of most TRACK_ labels in Constants.
 */
package dravafen.de.app_android_ltg.config;

public class ExtentConstants {

    // Prefixes
    public static final String ETRACKER_PREFIX = "[Android App Lite] ";
    public static final String CUSTOM_AGENT = "CUSTOM_AGENT_LITE";

}
