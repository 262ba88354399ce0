package dravafen.de.app_android_ltg.mvp.view;

import java.util.List;

import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * The shop search screen, as its presenter sees it.
 */
public interface ShopSearchView extends BaseView {

    /** The shops near the searched place; empty when there are none. */
    void showShops(List<ShopsXMLObject.ShopEntry> aShops);

    /** The backend gave no answer. */
    void showSearchError();
}
