package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dravafen.de.app_android_ltg.activities.MenuContainerActivity;

/**
 * The zodiac signs to choose an astro tip from.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class AstroSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AstroSelectionAdapter(Context aContext) {
    }

    public void setHandler(MenuContainerActivity aHandler) {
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
