package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dravafen.de.app_android_ltg.activities.TicketActivity;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;

/**
 * The ticket's tips; a tap opens the tip in the tip field.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TipsOverviewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TipsOverviewRecyclerAdapter(Context aContext) {
    }

    public void setHandler(TicketActivity aHandler) {
    }

    public void setType(TicketType aType) {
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
