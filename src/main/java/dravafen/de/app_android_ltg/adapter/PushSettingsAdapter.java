/*
 * Shows the push settings entries, choosing each row's layout by the ordinal of the entry's type
 * and filling it in onBindViewHolder. The subscription setters write activation flags and extra
 * values into the entries themselves and then redraw, so the entry list also holds the screen's
 * state. Checkbox changes and taps on select rows go to the PushSettingsHandler, which the
 * listeners call without a null check, so setHandler must come before the player can touch those
 * rows.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.interfaces.PushSettingsHandler;
import dravafen.de.app_android_ltg.data.PushSettingEntry;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;

/**
 * The push settings list: headers, one checkbox per product, and the jackpot threshold rows. A
 * row's layout follows its entry's type (in the order of PushSettingEntry.Type).
 */
public class PushSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by the ordinal of PushSettingEntry.Type, so the order of this array must match that
     * enum's declaration order.
     */
    private static final int[] LAYOUTS = {R.layout.item_push_header_image, R.layout.item_push_header_text,
            R.layout.item_push_checkbox, R.layout.item_push_select};

    List<PushSettingEntry> iEntries;
    Context iContext;
    PushSettingsHandler iHandler;

    public PushSettingsAdapter(List<PushSettingEntry> aEntries, Context aContext) {
        iEntries = aEntries;
        iContext = aContext;
    }

    public void setHandler(PushSettingsHandler aHandler) {
        iHandler = aHandler;
    }

    /** Each product row shows whether the product is subscribed, and its extra value. */
    public void setSubscribedProducts(SubscribedPunProducts aProducts) {
        for (PushSettingEntry lEntry : iEntries) {
            // Entries with an empty product id, such as headers, are left untouched.
            if (!lEntry.getProductId().isEmpty()) {
                // A product missing from the extra data gets an empty value, which a select row
                // shows as plain "on".
                String lExtra = aProducts.getExtraData().get(lEntry.getProductId());
                lEntry.setActivated(aProducts.getProducts().contains(lEntry.getProductId()));
                lEntry.setData(lExtra == null ? "" : lExtra);
            }
        }
        notifyDataSetChanged();
    }

    public void setSubscribedProduct(String aProductId, boolean aActive, String aJackpotAmount) {
        for (PushSettingEntry lEntry : iEntries) {
            // Every entry with this id is updated, not only the first one.
            if (lEntry.getProductId().equals(aProductId)) {
                lEntry.setActivated(aActive);
                lEntry.setData(aJackpotAmount == null ? "" : aJackpotAmount);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int aPosition) {
        return iEntries.get(aPosition).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        View lView = LayoutInflater.from(aParent.getContext()).inflate(LAYOUTS[aViewType], aParent, false);
        return new RecyclerView.ViewHolder(lView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        PushSettingEntry lEntry = iEntries.get(aPosition);
        View lView = aHolder.itemView;
        switch (lEntry.getType()) {
            case HEADER_IMAGE:
                ((ImageView) lView).setImageResource(lEntry.getImage());
                break;
            case HEADER_TEXT:
                ((TextView) lView).setText(lEntry.getName());
                break;
            case CHECKBOX:
                CheckBox lCheckBox = (CheckBox) lView;
                // The old listener is removed first; otherwise setChecked on a recycled checkbox
                // would fire it and report a change for the entry it was bound to before.
                lCheckBox.setOnCheckedChangeListener(null);
                lCheckBox.setText(lEntry.getName());
                lCheckBox.setChecked(lEntry.isActivated());
                lCheckBox.setOnCheckedChangeListener((aButton, aChecked) -> {
                    lEntry.setActivated(aChecked);
                    iHandler.onPushSettingChanged(lEntry.getProductId(), aChecked);
                });
                break;
            case SELECT:
                ((TextView) lView.findViewById(R.id.push_entry_name)).setText(lEntry.getName());
                String lValue = iContext.getString(R.string.push_jackpot_off);
                if (lEntry.isActivated()) {
                    // An empty value means "on" without a threshold. Otherwise the value must be a
                    // whole-number string, which is formatted with German grouping, so "5000000"
                    // becomes "5.000.000". Non-numeric data throws NumberFormatException here.
                    lValue = lEntry.getData().isEmpty() ? iContext.getString(R.string.push_jackpot_on)
                            : iContext.getString(R.string.push_jackpot_from,
                            NumberFormat.getInstance(Locale.GERMANY).format(Long.parseLong(lEntry.getData())));
                }
                ((TextView) lView.findViewById(R.id.push_entry_value)).setText(lValue);
                // The click reads the entry's flag and value at tap time, not at bind time.
                lView.setOnClickListener(aClicked -> iHandler.onEntryClicked(lEntry.getProductId(),
                        lEntry.isActivated(), lEntry.getData()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return iEntries.size();
    }
}
