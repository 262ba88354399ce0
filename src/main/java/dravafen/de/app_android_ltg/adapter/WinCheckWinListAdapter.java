/*
 * Shows a list of prize texts, one dropdown row each.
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
 * The prizes of a win check result, one text row each. Nothing in the app hands it prizes, so the
 * list stays empty.
 */
public class WinCheckWinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater iInflater;
    private final List<String> iPrizes = new ArrayList<>();

    public WinCheckWinListAdapter(Context aContext) {
        // The inflater is built once from the given context and reused for every row, rather than
        // taken from the parent on each create.
        iInflater = LayoutInflater.from(aContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return new RecyclerView.ViewHolder(iInflater.inflate(R.layout.item_dropdown, aParent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        ((TextView) aHolder.itemView).setText(iPrizes.get(aPosition));
    }

    @Override
    public int getItemCount() {
        return iPrizes.size();
    }
}
