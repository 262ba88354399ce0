/*
 * Lists a ticket's tips as text rows, each row number followed by its numbers, and reports the
 * tapped tip's index to a Handler. Nothing is cached: getItemCount and every bind call getTips,
 * which asks part for the current ticket's tips, so the rows follow the ticket's state whenever
 * the list redraws. setType decides whether Euro numbers are appended, but it doesn't notify, so
 * it takes effect at the next redraw.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.EurojackpotTicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Lotto6aus49TicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

import static dravafen.de.app_android_ltg.mvp.interactor.impl.TicketInteractorImpl.part;

/**
 * The ticket's tips (a Eurojackpot tip with its Euro numbers); a tap opens the tip in the tip
 * field. The tips are read from the ticket each time the list is drawn.
 */
public class TipsOverviewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which tip the player tapped. */
    public interface Handler {
        void onTipSelected(int aTipIndex);
    }

    Handler iHandler;

    TicketType iType = TicketType.LOTTO_NORMAL;

    LotteryTicket iTicket;

    public TipsOverviewRecyclerAdapter(Context aContext) {
    }

    public void setHandler(Handler aHandler) {
        iHandler = aHandler;
    }

    public void setType(TicketType aType) {
        iType = aType;
    }

    public void setTicket(LotteryTicket aTicket) {
        iTicket = aTicket;
        notifyDataSetChanged();
    }

    private List<ArrayList<Integer>> getTips() {
        List<ArrayList<Integer>> lTips = part(iTicket, Lotto6aus49TicketNormal::getTips, EurojackpotTicketNormal::getTips);
        // A null result from part counts as no tips, which leaves the list empty.
        return lTips == null ? new ArrayList<>() : lTips;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(aParent.getContext()).inflate(R.layout.item_dropdown, aParent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        String lNumbers = TextUtils.join(" ", getTips().get(aPosition));
        // Euro numbers need both the type EUROJACKPOT_NORMAL and a EurojackpotTicketNormal ticket,
        // and the Euro tips are indexed like the main tips. For example, tip [3, 7, 12, 25, 33]
        // with Euro tip [2, 9] gives "3 7 12 25 33 | 2 9".
        if (iType == TicketType.EUROJACKPOT_NORMAL && iTicket instanceof EurojackpotTicketNormal) {
            lNumbers += " | " + TextUtils.join(" ", ((EurojackpotTicketNormal) iTicket).getEuroTips().get(aPosition));
        }
        ((TextView) aHolder.itemView).setText(aHolder.itemView.getContext().getString(R.string.ticket_tip_item, aPosition + 1, lNumbers));
        aHolder.itemView.setOnClickListener(aView -> {
            if (iHandler != null) {
                // The handler gets the 0-based index, while the row shows aPosition + 1.
                iHandler.onTipSelected(aPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getTips().size();
    }
}
