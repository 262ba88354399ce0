package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The numbers selected in the current tip field.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TipfieldSelectedTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TipfieldSelectedTipsAdapter(Context aContext) {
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
