package dravafen.de.app_android_ltg.adapter.interfaces;

import dravafen.de.app_android_ltg.data.MenuItem;

/**
 * Receives the taps on the side menus' items.
 */
public interface MenuItemClickHandler {

    /**
     * @param aParent the title of the item's group ("hasNoChildren" for a top entry without
     *                children)
     */
    void onClick(MenuItem aItem, String aParent);
}
