/*
 * Five possible results of a location check, SUCCESS among them.
 */
package dravafen.de.app_android_ltg.data.enums;

public enum LocationCheckResult {
    SUCCESS,
    INVALID_LOCATION,
    TECHNICAL_ERROR,
    UNDEFINED_ERROR,
    NO_INTERNET
}
