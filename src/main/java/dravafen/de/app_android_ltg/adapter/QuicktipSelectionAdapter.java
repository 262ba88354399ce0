/*
 * Shows the counts 1 to iMaxTips as tappable cells and reports the chosen count to a Handler.
 * Nothing is shown until setMaxTips is called, because the count starts at 0.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dravafen.de.app_android_ltg.R;

/**
 * The choice of how many quick tips to add to the ticket: 1 to the ticket's most tips.
 */
public class QuicktipSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told how many quick tips the player chose. */
    public interface Handler {
        void onQuicktipSelected(int aTips);
    }

    Handler iHandler;

    /**
     * The row count; position p stands for p + 1 tips, so setMaxTips(5) shows cells 1 to 5.
     */
    int iMaxTips;

    public QuicktipSelectionAdapter(Context aContext) {
    }

    public void setHandler(Handler aHandler) {
        iHandler = aHandler;
    }

    public void setMaxTips(int aMaxTips) {
        iMaxTips = aMaxTips;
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
        // The handler receives the count shown on the cell, not the 0-based position.
        final int lTips = aPosition + 1;
        ((TextView) aHolder.itemView).setText(String.valueOf(lTips));
        aHolder.itemView.setOnClickListener(aView -> {
            if (iHandler != null) {
                iHandler.onQuicktipSelected(lTips);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iMaxTips;
    }
}
