package dravafen.de.app_android_ltg.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject.ShopEntry;

/**
 * The shops found by the shop search, as a list with name and address of each. After a search
 * that found none, a text says so.
 */
public class ShopListFragment extends Fragment {

    /** Null until the first search has answered. */
    List<ShopEntry> iShops;

    ListView iShopList;
    TextView iEmptyText;

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View lView = aInflater.inflate(R.layout.fragment_shop_list, aContainer, false);
        iShopList = lView.findViewById(R.id.shop_list);
        iEmptyText = lView.findViewById(R.id.shop_list_empty);
        showShops();
        return lView;
    }

    public void setShops(List<ShopEntry> aShops) {
        iShops = aShops;
        showShops();
    }

    private void showShops() {
        if (iShops == null || iShopList == null) {
            return;
        }
        List<String> lRows = new ArrayList<>();
        for (ShopEntry lShop : iShops) {
            lRows.add(getString(R.string.shop_list_row, lShop.getName(), lShop.getStreet(), lShop.getZipCode(), lShop.getCity()));
        }
        iShopList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lRows));
        iEmptyText.setVisibility(iShops.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
