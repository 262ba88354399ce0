/*
 * Shows one numbered cell per tip field, coloured by its TipfieldBreadCrumb state, and reports the
 * tapped tip's index to a Handler. setBreadCrumbs replaces the list and redraws; until it is
 * called, the list is empty.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.enums.TipfieldBreadCrumb;

/**
 * The marks of the tip field pages, one per tip: the tip shown, a complete one or an empty one.
 * A tap shows that tip.
 */
public class TipfieldBreadCrumbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which tip's mark the player tapped. */
    public interface Handler {
        void onBreadCrumbSelected(int aTip);
    }

    Handler iHandler;

    List<TipfieldBreadCrumb> iBreadCrumbs = new ArrayList<>();

    public TipfieldBreadCrumbsAdapter(Context aContext) {
    }

    public void setHandler(Handler aHandler) {
        iHandler = aHandler;
    }

    public void setBreadCrumbs(List<TipfieldBreadCrumb> aBreadCrumbs) {
        // The caller's list is held directly, so later edits to it show after the next notify.
        iBreadCrumbs = aBreadCrumbs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(aParent.getContext()).inflate(R.layout.item_ticket_cell, aParent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        TipfieldBreadCrumb lBreadCrumb = iBreadCrumbs.get(aPosition);
        ((TextView) aHolder.itemView).setText(String.valueOf(aPosition + 1));
        // ACTIVE uses lotto_red_alternative and COMPLETE uses gray_dark. Any other value, null
        // included, gets the platform's darker_gray.
        aHolder.itemView.setBackgroundColor(ContextCompat.getColor(aHolder.itemView.getContext(),
                lBreadCrumb == TipfieldBreadCrumb.ACTIVE ? R.color.lotto_red_alternative
                        : lBreadCrumb == TipfieldBreadCrumb.COMPLETE ? R.color.gray_dark : android.R.color.darker_gray));
        aHolder.itemView.setOnClickListener(aView -> {
            if (iHandler != null) {
                // The label is 1-based but the handler gets the 0-based position, so the cell
                // showing 3 reports 2.
                iHandler.onBreadCrumbSelected(aPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iBreadCrumbs.size();
    }
}
