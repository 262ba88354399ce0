package dravafen.de.app_android_ltg.activities;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.TipsOverviewRecyclerAdapter;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.app_android_ltg.fragments.TicketNumberFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.app_android_ltg.mvp.view.TicketView;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * Base of the ticket screens (Lotto, Eurojackpot): tips overview, quick tips, astro tip,
 * duration and start date, ticket number, GENAU, GlücksSpirale, price and play.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public abstract class TicketActivity extends MenuContainerActivity implements TicketView {

    @Inject
    MMSpinnerAdapter iDurationAdapter;

    @Inject
    MMSpinnerAdapter iPreDateAdapter;

    @Inject
    TipsOverviewRecyclerAdapter iTipsOverviewRecyclerAdapter;

    @Inject
    AstroSelectionAdapter iAstroSelectionAdapter;

    @Inject
    MMSpinnerAdapter iGenauDistrictsAdapter;

    RecyclerView iQuicktipSelectionRecyclerView;

    RecyclerView iTipsOverViewRecyclerView;

    NestedScrollView iNestedScrollView;

    EditText iGenauZipEditText;

    SwitchCompat iGsSwitch;

    SwitchCompat iGsExtraSwitch;

    SwitchCompat iGenauSwitch;

    TicketNumberFragment iTicketNumberFragment;

    /** Set once the screen is set up; changes reported before are ignored. */
    boolean iInitialized;

    protected abstract TicketPresenter getTicketPresenter();

    /** Opens the tip field for the tip (999: a new tip). */
    protected abstract void openTipfield(int pTipIndex);

    protected abstract String getMenuId();

    protected abstract QuicktipSelectionAdapter getQuicktipSelectionAdapter();

    protected abstract int getMaxTips();

    /** A ticket from the web basket was loaded. */
    protected abstract void ticketWasLoaded();

    protected abstract void trackCreateBarcodeEvent();

    protected abstract void showDslTicketNumberLegend(boolean pVisible);

    /** Sets up the views the ticket screens share. */
    protected void initViews() {
    }

    /** Reads the extras of the intent (a basket ticket to load, quick tips to add). */
    protected void checkIntents() {
    }

    @Override
    public void showTicketInView(LotteryTicket pTicket) {
    }

    @Override
    public void showEj2022Notification(Ej2022NotificationType aType, String aStartDate, String aEndDate) {
    }
}
