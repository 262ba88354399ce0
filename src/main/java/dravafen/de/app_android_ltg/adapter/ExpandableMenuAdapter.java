package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import dravafen.de.app_android_ltg.adapter.interfaces.MenuItemClickHandler;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

/**
 * A side menu: expandable groups of menu items, shown by login state.
 * <p>
 * Skeleton: issue 6 completes it.
 */
public class ExpandableMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ExpandableMenuAdapter(Context aContext, List<? extends ExpandableGroup> aGroups) {
    }

    public void setMenuItemClickHandler(MenuItemClickHandler aHandler) {
    }

    /** Highlights the item with this id. */
    public void selectMenu(String aId) {
    }

    public void updateLeftMenuData(String aLoginStatus, List<? extends ExpandableGroup> aGroups, Customer aCustomer, MenuConfig aMenuConfig) {
    }

    public void updateRightMenuData(String aLoginStatus, List<? extends ExpandableGroup> aGroups, Customer aCustomer) {
    }

    public void onSaveInstanceState(Bundle aState) {
    }

    public void onRestoreInstanceState(Bundle aState) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
