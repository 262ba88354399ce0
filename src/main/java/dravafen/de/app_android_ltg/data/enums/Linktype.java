/*
 * Three link kinds a value can take: native, internal or external.
 */
package dravafen.de.app_android_ltg.data.enums;

public enum Linktype {

    NATIVE,
    INTERNAL,
    EXTERNAL
}
