/*
 * Shows a list of numbers, one ticket cell each, in the list's order; setNumbers swaps the whole
 * list and redraws.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;

/**
 * The numbers selected in the current tip field.
 */
public class TipfieldSelectedTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Integer> iNumbers = new ArrayList<>();

    public TipfieldSelectedTipsAdapter(Context aContext) {
    }

    public void setNumbers(List<Integer> aNumbers) {
        // The caller's list is held directly, not copied, so its later changes show after the next
        // redraw.
        iNumbers = aNumbers;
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
        ((TextView) aHolder.itemView).setText(String.valueOf(iNumbers.get(aPosition)));
    }

    @Override
    public int getItemCount() {
        return iNumbers.size();
    }
}
