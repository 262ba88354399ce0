package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

import dravafen.de.app_android_ltg.activities.TicketActivity;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;

/**
 * The ticket number of a ticket (the number Spiel 77, Super 6 and GlücksSpirale play with).
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TicketNumberFragment extends Fragment {

    public void setHandler(TicketActivity aHandler) {
    }

    public void setTicketType(TicketType aTicketType) {
    }
}
