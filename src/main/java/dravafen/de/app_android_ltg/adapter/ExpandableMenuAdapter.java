/*
 * Flattens the menu groups into rows, a header per group followed by its shown items when
 * expanded, and keeps them in the parallel lists iRows and iRowGroups. Updates to the login state
 * or groups, a restored state and a header tap all run buildRows and then notifyDataSetChanged, so
 * adapter positions index the freshly built lists. A tap on a header toggles that group's flag and
 * rebuilds. A tap on an item goes to the MenuItemClickHandler together with its group's title.
 */
package dravafen.de.app_android_ltg.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.interfaces.MenuItemClickHandler;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.data.MenuItem;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

/**
 * A side menu: expandable groups of menu items. It shows the items whose state ("ANY",
 * "AUTHENTICATED", "!AUTHENTICATED") fits the login, hides the casino and slots items unless the
 * menu config shows them, and highlights the selected item. A group whose title contains
 * "hasNoChildren" shows its items as top entries.
 */
public class ExpandableMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final String HAS_NO_CHILDREN = "hasNoChildren";
    static final String EXPANDED_KEY = "expandableMenuAdapterExpanded";
    static final int TYPE_GROUP = 0;
    static final int TYPE_ITEM = 1;

    List<? extends ExpandableGroup> iGroups;
    /**
     * One expansion flag per group, indexed like iGroups; all groups start collapsed.
     */
    boolean[] iExpanded;
    /**
     * Compared with each item's state; items in state "ANY" pass whatever this holds.
     */
    String iLoginStatus = "!AUTHENTICATED";
    MenuConfig iMenuConfig;
    /**
     * Items with a null id never match, so they are never highlighted.
     */
    String iSelectedId = "";
    MenuItemClickHandler iHandler;

    /** The rows shown: the group index (Integer) for a group, else the MenuItem. */
    List<Object> iRows = new ArrayList<>();
    /** The group index of each row. */
    List<Integer> iRowGroups = new ArrayList<>();

    public ExpandableMenuAdapter(List<? extends ExpandableGroup> aGroups) {
        iGroups = aGroups;
        iExpanded = new boolean[aGroups.size()];
        buildRows();
    }

    public void setMenuItemClickHandler(MenuItemClickHandler aHandler) {
        iHandler = aHandler;
    }

    /** Highlights the item with this id. */
    public void selectMenu(String aId) {
        iSelectedId = aId;
        notifyDataSetChanged();
    }

    public void updateLeftMenuData(String aLoginStatus, List<? extends ExpandableGroup> aGroups, Customer aCustomer, MenuConfig aMenuConfig) {
        iMenuConfig = aMenuConfig;
        updateRightMenuData(aLoginStatus, aGroups, aCustomer);
    }

    public void updateRightMenuData(String aLoginStatus, List<? extends ExpandableGroup> aGroups, Customer aCustomer) {
        iLoginStatus = aLoginStatus;
        iGroups = aGroups;
        // The flags are kept when the group count is unchanged, so expansion stays with the group
        // index even if the groups themselves were replaced; a different count resets every group
        // to collapsed.
        if (iExpanded.length != aGroups.size()) {
            iExpanded = new boolean[aGroups.size()];
        }
        buildRows();
        notifyDataSetChanged();
    }

    public void onSaveInstanceState(Bundle aState) {
        // A copy is saved, so later toggles don't change the array in the bundle.
        aState.putBooleanArray(EXPANDED_KEY, iExpanded.clone());
    }

    public void onRestoreInstanceState(Bundle aState) {
        boolean[] lExpanded = aState == null ? null : aState.getBooleanArray(EXPANDED_KEY);
        // A saved array of another length, made for a different group count, is ignored and the
        // current flags stay.
        if (lExpanded != null && lExpanded.length == iGroups.size()) {
            iExpanded = lExpanded;
            buildRows();
            notifyDataSetChanged();
        }
    }

    /**
     * Casino and slots items depend only on the menu config: they are hidden while it is null or
     * its flag is not TRUE. Every other item is shown when its state is "ANY" or equals
     * iLoginStatus. For example, with iLoginStatus "AUTHENTICATED", an item in state
     * "!AUTHENTICATED" is dropped.
     */
    boolean isShown(MenuItem aItem) {
        if (Constants.MENU_CASINO_GAMES.equals(aItem.getId())) {
            return iMenuConfig != null && Boolean.TRUE.equals(iMenuConfig.getShowCasino());
        }
        if (Constants.MENU_OGSGAMES.equals(aItem.getId())) {
            return iMenuConfig != null && Boolean.TRUE.equals(iMenuConfig.getShowSlots());
        }
        return "ANY".equals(aItem.getState()) || aItem.getState().equals(iLoginStatus);
    }

    private void buildRows() {
        iRows.clear();
        iRowGroups.clear();
        for (int i = 0; i < iGroups.size(); i++) {
            ExpandableGroup lGroup = iGroups.get(i);
            List<MenuItem> lItems = new ArrayList<>();
            for (Object lItem : lGroup.getItems()) {
                // Hidden items are filtered out before any row is added, so a group whose items
                // are all hidden gets no header either.
                if (isShown((MenuItem) lItem)) {
                    lItems.add((MenuItem) lItem);
                }
            }
            // A group whose title contains the marker never gets a header and shows its items
            // whatever its expansion flag says.
            boolean lTopEntries = lGroup.getTitle().contains(HAS_NO_CHILDREN);
            if (!lTopEntries && !lItems.isEmpty()) {
                iRows.add(i);
                iRowGroups.add(i);
            }
            // Example: group A has two shown items and is collapsed, and group B has a marker
            // title and one item. This gives rows [0, b1]. Expanding A gives [0, a1, a2, b1], with
            // iRowGroups [0, 0, 0, 1].
            if (lTopEntries || iExpanded[i]) {
                for (MenuItem lItem : lItems) {
                    iRows.add(lItem);
                    iRowGroups.add(i);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int aPosition) {
        // Items of a marker group count as group rows, so they get the group layout like headers;
        // only items under a header use the child layout.
        boolean lChild = iRows.get(aPosition) instanceof MenuItem
                && !iGroups.get(iRowGroups.get(aPosition)).getTitle().contains(HAS_NO_CHILDREN);
        return lChild ? TYPE_ITEM : TYPE_GROUP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        View lView = LayoutInflater.from(aParent.getContext()).inflate(
                aViewType == TYPE_ITEM ? R.layout.item_menu_child : R.layout.item_menu_group, aParent, false);
        return new RecyclerView.ViewHolder(lView) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        final Object lRow = iRows.get(aPosition);
        final int lGroupIndex = iRowGroups.get(aPosition);
        final ExpandableGroup lGroup = iGroups.get(lGroupIndex);
        TextView lText = (TextView) aHolder.itemView;
        // Only item rows can be selected; header rows are never highlighted.
        boolean lSelected = lRow instanceof MenuItem && ((MenuItem) lRow).getId() != null
                && ((MenuItem) lRow).getId().equals(iSelectedId);
        lText.setText(lRow instanceof MenuItem ? ((MenuItem) lRow).getTitle() : lGroup.getTitle());
        lText.setSelected(lSelected);
        lText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                if (lRow instanceof MenuItem) {
                    if (iHandler != null) {
                        iHandler.onClick((MenuItem) lRow, lGroup.getTitle());
                    }
                } else {
                    // Row positions shift after a toggle, so the whole list is rebuilt and redrawn
                    // instead of single rows being inserted or removed.
                    iExpanded[lGroupIndex] = !iExpanded[lGroupIndex];
                    buildRows();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return iRows.size();
    }
}
