/*
 * Stand-in for the map of the shop search: no map renderer is built in, so this tab shows each
 * found shop at its position as text, its name with latitude and longitude.
 */
package dravafen.de.app_android_ltg.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject.ShopEntry;

/**
 * The map tab of the shop search: each found shop at its position.
 */
public class ShopMapFragment extends Fragment {

    List<ShopEntry> iShops;

    TextView iPositionsText;

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View lView = aInflater.inflate(R.layout.fragment_shop_map, aContainer, false);
        iPositionsText = lView.findViewById(R.id.shop_map_positions);
        showShops();
        return lView;
    }

    public void setShops(List<ShopEntry> aShops) {
        iShops = aShops;
        showShops();
    }

    private void showShops() {
        if (iShops == null || iPositionsText == null) {
            return;
        }
        StringBuilder lText = new StringBuilder();
        for (ShopEntry lShop : iShops) {
            lText.append(getString(R.string.shop_map_row, lShop.getName(),
                    String.valueOf(lShop.getLatitude()), String.valueOf(lShop.getLongitude()))).append('\n');
        }
        iPositionsText.setText(lText.toString().trim());
    }
}
