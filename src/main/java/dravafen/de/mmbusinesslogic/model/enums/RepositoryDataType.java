package dravafen.de.mmbusinesslogic.model.enums;

import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Data of the app that is neither a game nor a ticket config: the configs of the app, the location
 * check, push products and chip tips.
 */
public enum RepositoryDataType implements RepositoryType {
    VERSIONINFO,
    DSL_CONFIG,
    MENU_CONFIG,
    EJ2022_CONFIG,
    GEOFENCE,
    PUN_PRODUCTS,
    GETCHIPTIPS,
    SAVECHIPTIPS,
    // types of requests whose answers are not cached: scratch checks, GENAU districts, shops
    SCRATCH_WINCHECK,
    GENAU_DISTRICTS,
    SHOP_SEARCH
}
