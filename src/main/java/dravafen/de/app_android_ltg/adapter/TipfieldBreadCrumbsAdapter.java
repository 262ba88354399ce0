package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The dots of the tip field pages (one per tip, its state).
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TipfieldBreadCrumbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TipfieldBreadCrumbsAdapter(Context aContext) {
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
