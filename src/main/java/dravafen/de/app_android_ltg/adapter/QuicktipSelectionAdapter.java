package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dravafen.de.app_android_ltg.activities.TicketActivity;

/**
 * The choice of how many quick tips to add to the ticket.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class QuicktipSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public QuicktipSelectionAdapter(Context aContext) {
    }

    public void setHandler(TicketActivity aHandler) {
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
