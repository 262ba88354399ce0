package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;

/**
 * The Eurojackpot ticket screen: extra games per draw day before the EJ2022 change and single
 * switches after it, DSL.
 * <p>
 * Skeleton: issue 9 completes it.
 */
public class EurojackpotTicketActivity extends TicketActivity {

    @Inject
    @Named("eurojackpot")
    TicketPresenter iTicketPresenter;

    @Inject
    @Named("eurojackpot")
    QuicktipSelectionAdapter iQuicktipSelectionAdapter;

    @Inject
    @Named("eurojackpot")
    DividerItemDecoration iDividerItemDecoration;

    SwitchCompat iSpiel77WednesdaySwitch;
    SwitchCompat iSpiel77SaturdaySwitch;
    SwitchCompat iSuper6WednesdaySwitch;
    SwitchCompat iSuper6SaturdaySwitch;
    SwitchCompat iSpiel77SwitchEj22;
    SwitchCompat iSuper6SwitchEj22;
    ConstraintLayout iOldExtraGamesLayout;
    ConstraintLayout iEj2022ExtraGamesLayout;
    TextView iDisclaimerTextView;

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
    }

    void onSpiel77WednesdayChanged(CompoundButton aButton, boolean aChecked) {
    }

    void onSpiel77SaturdayChanged(CompoundButton aButton, boolean aChecked) {
    }

    void onSuper6WednesdayChanged(CompoundButton aButton, boolean aChecked) {
    }

    void onSuper6SaturdayChanged(CompoundButton aButton, boolean aChecked) {
    }

    void onGsChanged(CompoundButton aButton, boolean aChecked) {
    }

    void onSpiel77Ej22Changed(CompoundButton aButton, boolean aChecked) {
    }

    void onSuper6Ej22Changed(CompoundButton aButton, boolean aChecked) {
    }

    void onDslChanged(CompoundButton aButton, boolean aChecked) {
    }

    public void onAddNewButtonClicked() {
    }

    @Override
    protected TicketPresenter getTicketPresenter() {
        return null;
    }

    @Override
    protected void openTipfield(int pTipIndex) {
    }

    @Override
    protected String getMenuId() {
        return null;
    }

    @Override
    protected QuicktipSelectionAdapter getQuicktipSelectionAdapter() {
        return null;
    }

    @Override
    protected int getMaxTips() {
        return 0;
    }

    @Override
    protected void ticketWasLoaded() {
    }

    @Override
    protected void trackCreateBarcodeEvent() {
    }

    @Override
    protected void showDslTicketNumberLegend(boolean pVisible) {
    }

    @Override
    public void showEj2022TicketInView(boolean pVisible) {
    }
}
