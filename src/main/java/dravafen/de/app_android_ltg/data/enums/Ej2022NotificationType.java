/*
 * Fixed set of five notification kinds, NONE being one of them.
 */
package dravafen.de.app_android_ltg.data.enums;

public enum Ej2022NotificationType {
    MULTIPLE_PARTIAL,
    MULTIPLE_COMPLETE,
    SINGLE_COMPLETE,
    CHIPTIP,
    NONE
}
