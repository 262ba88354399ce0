/*
 * Eurojackpot ticket screen built on TicketActivity. onCreate injects the presenter, quick-tip
 * adapter and divider named "eurojackpot", binds the views and sets up the quick-tip grid.
 * onResume attaches this view to the presenter, asks it for its waits and the price alert, then
 * shows the tips, and onDestroy detaches the presenter and every handler again. The presenter
 * pushes a ticket through showTicketInView, which sets every switch from the ticket, and each
 * switch listener sends its change back to the presenter only while iInitialized is true.
 * showEj2022TicketInView decides whether the old per-day switches or the single EJ2022 switches
 * are shown.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.ButterKnife;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.ExtraGameDay;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

/**
 * The Eurojackpot ticket screen: extra games per draw day before the EJ2022 change and single
 * switches after it, DSL; the presenter injected under the "eurojackpot" name.
 */
public class EurojackpotTicketActivity extends TicketActivity {

    @Inject
    @Named("eurojackpot")
    TicketPresenter iTicketPresenter;

    @Inject
    @Named("eurojackpot")
    QuicktipSelectionAdapter iQuicktipSelectionAdapter;

    /** The divider of the tips overview. */
    @Inject
    @Named("eurojackpot")
    DividerItemDecoration iDividerItemDecoration;

    /**
     * Old-rules switches, one per extra game and draw day; onExtraGameDaysChanged folds each pair
     * into a single ExtraGameDay for the presenter.
     */
    SwitchCompat iSpiel77WednesdaySwitch;
    SwitchCompat iSpiel77SaturdaySwitch;
    SwitchCompat iSuper6WednesdaySwitch;
    SwitchCompat iSuper6SaturdaySwitch;
    /**
     * EJ2022 switches have no day: each is checked whenever its game is activated, whatever day
     * the ticket holds.
     */
    SwitchCompat iSpiel77SwitchEj22;
    SwitchCompat iSuper6SwitchEj22;
    /**
     * Only one of these two layouts is visible at a time, as chosen by showEj2022TicketInView.
     */
    ConstraintLayout iOldExtraGamesLayout;
    ConstraintLayout iEj2022ExtraGamesLayout;
    /**
     * Its text is the jackpot chance of the rules in force, also set by showEj2022TicketInView.
     */
    TextView iDisclaimerTextView;

    /** As LottoTicketActivity: inject, then bind the content, then set up the lists. */
    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        setContentResource(R.layout.activity_eurojackpot_ticket);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        initMenuContainer();
        // Binding runs after the content resource is set and the menu container is initialised,
        // because it looks the views up in the window.
        ButterKnife.bind(this);
        setupUI(findViewById(R.id.eurojackpot_ticket_rootview));

        // The quick-tip selection calls back into this activity and is laid out as a grid of five
        // columns.
        iQuicktipSelectionAdapter.setHandler(this);
        iQuicktipSelectionRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        iQuicktipSelectionRecyclerView.setAdapter(iQuicktipSelectionAdapter);

        initViews();
        // The price alert is reset once per creation, while onResume requests it again on every
        // return to the screen.
        iTicketPresenter.viewDidResetShowPriceAlert();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached on each resume and cleared in onDestroy, so the presenter only calls into a
        // live view.
        iTicketPresenter.viewDidAttach(this);
        iTicketPresenter.viewDidRequestShowOnlyNationalProductsOnWait();
        iTicketPresenter.viewDidRequestPriceAlert();
        iTicketPresenter.viewDidRequestBankValidationWait();
        // Runs after attaching, so work started by an intent can reach the view; onNewIntent
        // stores the newest intent for it.
        checkIntents();
        iTipsOverviewRecyclerAdapter.notifyDataSetChanged();
        trackView(Constants.TRACK_EJ_TICKET);
        selectMenu(getMenuId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the presenter's view and every handler so the injected presenter, adapters and
        // fragment hold no reference to the destroyed activity.
        iTicketPresenter.viewDidAttach(null);
        iTipsOverviewRecyclerAdapter.setHandler(null);
        iQuicktipSelectionAdapter.setHandler(null);
        // The ticket-number fragment may not exist, so it is checked here as in initViews.
        if (iTicketNumberFragment != null) {
            iTicketNumberFragment.setHandler(null);
        }
    }

    @Override
    protected void onNewIntent(Intent aIntent) {
        super.onNewIntent(aIntent);
        // Without setIntent, getIntent would still return the first intent when checkIntents runs
        // in the following onResume.
        setIntent(aIntent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        iTipsOverViewRecyclerView.addItemDecoration(iDividerItemDecoration);
        // Both the tips overview and the optional ticket-number fragment are told the ticket type
        // EUROJACKPOT_NORMAL.
        iTipsOverviewRecyclerAdapter.setType(TicketType.EUROJACKPOT_NORMAL);
        iTipsOverviewRecyclerAdapter.setHandler(this);
        if (iTicketNumberFragment != null) {
            iTicketNumberFragment.setTicketType(TicketType.EUROJACKPOT_NORMAL);
        }
    }

    /** The switches follow the ticket (each change goes back to the presenter, as it is already). */
    @Override
    public void showTicketInView(LotteryTicket aTicket) {
        super.showTicketInView(aTicket);
        if (aTicket instanceof EurojackpotTicket) {
            EurojackpotTicket lTicket = (EurojackpotTicket) aTicket;
            // A deactivated game yields null, so none of its switches is checked. Example: Spiel
            // 77 active on WEDNESDAY_AND_SATURDAY turns on both old switches and the EJ2022
            // switch, while an inactive Super 6 leaves all three of its switches off.
            ExtraGameDay lSpiel77 = lTicket.getSpiel77().isActivated() ? lTicket.getSpiel77().getDay() : null;
            ExtraGameDay lSuper6 = lTicket.getSuper6().isActivated() ? lTicket.getSuper6().getDay() : null;
            iSpiel77WednesdaySwitch.setChecked(lSpiel77 == ExtraGameDay.WEDNESDAY || lSpiel77 == ExtraGameDay.WEDNESDAY_AND_SATURDAY);
            iSpiel77SaturdaySwitch.setChecked(lSpiel77 == ExtraGameDay.SATURDAY || lSpiel77 == ExtraGameDay.WEDNESDAY_AND_SATURDAY);
            iSuper6WednesdaySwitch.setChecked(lSuper6 == ExtraGameDay.WEDNESDAY || lSuper6 == ExtraGameDay.WEDNESDAY_AND_SATURDAY);
            iSuper6SaturdaySwitch.setChecked(lSuper6 == ExtraGameDay.SATURDAY || lSuper6 == ExtraGameDay.WEDNESDAY_AND_SATURDAY);
            iSpiel77SwitchEj22.setChecked(lSpiel77 != null);
            iSuper6SwitchEj22.setChecked(lSuper6 != null);
            iGsSwitch.setChecked(lTicket.getGluecksSpirale().isActivated());
            iGsExtraSwitch.setChecked(lTicket.getGluecksSpirale().isExtraActivated());
            ((CompoundButton) findViewById(R.id.switch_dsl)).setChecked(lTicket.getDsl2().getActivated());
            showDslTicketNumberLegend(lTicket.getDsl2().getActivated());
        }
    }

    /** Spiel 77 or Super 6 on the days of the two switches (none: off). */
    private void onExtraGameDaysChanged(String aExtraGame, SwitchCompat aWednesday, SwitchCompat aSaturday) {
        // Ignored until initialisation has finished, so nothing is sent to the presenter before
        // that.
        if (!iInitialized) {
            return;
        }
        boolean lWednesday = aWednesday.isChecked();
        boolean lSaturday = aSaturday.isChecked();
        // A day is sent only when at least one switch is on. Example: Wednesday on and Saturday
        // off sends WEDNESDAY and then activates the game; both off sends no day and only
        // deactivates the game.
        if (lWednesday || lSaturday) {
            iTicketPresenter.viewDidChangeExtraGameDay(aExtraGame, lWednesday && lSaturday ? ExtraGameDay.WEDNESDAY_AND_SATURDAY
                    : lWednesday ? ExtraGameDay.WEDNESDAY : ExtraGameDay.SATURDAY);
        }
        iTicketPresenter.viewDidChangeExtraGame(aExtraGame, lWednesday || lSaturday);
    }

    private void onExtraGameChanged(String aExtraGame, boolean aChecked) {
        if (iInitialized) {
            iTicketPresenter.viewDidChangeExtraGame(aExtraGame, aChecked);
        }
    }

    /**
     * All four day listeners ignore aChecked and re-read both switches of their game, so either
     * switch of a pair gives the same combined result.
     */
    void onSpiel77WednesdayChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameDaysChanged("SPIEL77", iSpiel77WednesdaySwitch, iSpiel77SaturdaySwitch);
    }

    void onSpiel77SaturdayChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameDaysChanged("SPIEL77", iSpiel77WednesdaySwitch, iSpiel77SaturdaySwitch);
    }

    void onSuper6WednesdayChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameDaysChanged("SUPER6", iSuper6WednesdaySwitch, iSuper6SaturdaySwitch);
    }

    void onSuper6SaturdayChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameDaysChanged("SUPER6", iSuper6WednesdaySwitch, iSuper6SaturdaySwitch);
    }

    void onGsChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameChanged("GLUECKSSPIRALE", aChecked);
    }

    void onSpiel77Ej22Changed(CompoundButton aButton, boolean aChecked) {
        onExtraGameChanged("SPIEL77", aChecked);
    }

    void onSuper6Ej22Changed(CompoundButton aButton, boolean aChecked) {
        onExtraGameChanged("SUPER6", aChecked);
    }

    /**
     * The legend is updated even before initialisation, because only the presenter call is
     * guarded.
     */
    void onDslChanged(CompoundButton aButton, boolean aChecked) {
        onExtraGameChanged("DSL", aChecked);
        showDslTicketNumberLegend(aChecked);
    }

    public void onAddNewButtonClicked() {
        openTipfield(999);
    }

    @Override
    protected TicketPresenter getTicketPresenter() {
        return iTicketPresenter;
    }

    @Override
    protected void openTipfield(int pTipIndex) {
        // Request code 301 identifies the tip-field result, as on the Lotto ticket.
        startActivityForResult(new Intent(this, EurojackpotTipfieldActivity.class).putExtra("TipIndex", pTipIndex), 301);
    }

    @Override
    protected String getMenuId() {
        return "l1.2";
    }

    @Override
    protected QuicktipSelectionAdapter getQuicktipSelectionAdapter() {
        return iQuicktipSelectionAdapter;
    }

    @Override
    protected int getMaxTips() {
        return Constants.MAX_EJ_TIP_FIELDS;
    }

    /** Scrolls to the top once the loaded ticket is shown. */
    @Override
    protected void ticketWasLoaded() {
        // The scroll to the top runs 300 ms later on a handler of the calling thread, while the
        // presenter is told at once that a basket ticket was loaded.
        new Handler().postDelayed(() -> iNestedScrollView.scrollTo(0, 0), 300);
        iTicketPresenter.viewDidLoadTicketFromBasket();
    }

    @Override
    protected void trackCreateBarcodeEvent() {
        trackEvent(Constants.TRACK_EJ_TICKET, Constants.TRACK_TAP, Constants.TRACK_BARCODE);
    }

    /** The note that the ticket number is played by the DSL too. */
    @Override
    protected void showDslTicketNumberLegend(boolean pVisible) {
        // The legend view is looked up by id each time and set to GONE rather than INVISIBLE, so
        // it takes no space when hidden.
        findViewById(R.id.dsl_legend_textview).setVisibility(pVisible ? View.VISIBLE : View.GONE);
    }

    /** The extra games of the new rules or of the old ones, and the jackpot chance of the rules. */
    @Override
    public void showEj2022TicketInView(boolean pVisible) {
        // Example: with pVisible true the old layout is GONE, the EJ2022 layout is VISIBLE and the
        // disclaimer shows ej_chance; with false it is the other way round and ej_chance_old is
        // shown.
        iOldExtraGamesLayout.setVisibility(pVisible ? View.GONE : View.VISIBLE);
        iEj2022ExtraGamesLayout.setVisibility(pVisible ? View.VISIBLE : View.GONE);
        iDisclaimerTextView.setText(pVisible ? R.string.ej_chance : R.string.ej_chance_old);
    }

    @Override
    public void showEj2022Notification(Ej2022NotificationType aType, String aStartDate, String aEndDate) {
        // NONE shows nothing. Any other type selects its message from ej2022_notices by ordinal,
        // so the array order must follow the enum order, and the start and end dates fill the
        // format in that order.
        if (aType != Ej2022NotificationType.NONE) {
            new AlertDialog.Builder(this).setTitle(R.string.ej2022_notice_title)
                    .setMessage(String.format(getResources().getStringArray(R.array.ej2022_notices)[aType.ordinal()], aStartDate, aEndDate))
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
