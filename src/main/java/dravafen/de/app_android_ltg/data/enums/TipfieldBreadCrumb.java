/*
 * Three states a tip-field breadcrumb can take: empty, complete or active.
 */
package dravafen.de.app_android_ltg.data.enums;

public enum TipfieldBreadCrumb {
    EMPTY,
    COMPLETE,
    ACTIVE
}
