/*
 * Shared base of the ticket screens, connecting the views that the binding class fills in to a
 * TicketPresenter supplied by each subclass. The flow runs one way: a view event or handler
 * callback (switch, spinner, button, quick tip, tip, ticket number) becomes a viewDid… call on the
 * presenter, and the presenter answers through the TicketView methods (showTicketInView,
 * showPrice, showSpinnerData, showGenauDistricts and so on). Every view reference may be null,
 * since a layout can leave views out, so each use is guarded. Change events are forwarded only
 * once iInitialized is set by showTicketInView; iPreDate remembers the chosen start date between
 * that method and onPreDateSelected.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.TipsOverviewRecyclerAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.enums.Ej2022NotificationType;
import dravafen.de.app_android_ltg.fragments.TicketNumberFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.app_android_ltg.mvp.view.TicketView;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;
import dravafen.de.mmapplogic.backend.remote.json.chiptips.Template;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.DrawDate;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.EurojackpotTicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Lotto6aus49TicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

import static dravafen.de.app_android_ltg.mvp.interactor.impl.TicketInteractorImpl.part;

/**
 * Base of the ticket screens (Lotto, Eurojackpot): tips overview, quick tips, duration and start
 * date, ticket number, GENAU, Sieger-Chance, Jackpot-Knacker, chip tips, price, play and barcode.
 * Everything the player does goes to getTicketPresenter(); the presenter's answers come back
 * through TicketView.
 */
public abstract class TicketActivity extends MenuContainerActivity implements TicketView,
        QuicktipSelectionAdapter.Handler, TipsOverviewRecyclerAdapter.Handler, TicketNumberFragment.Handler {

    /**
     * Filled once by showSpinnerData; each entry's data is the duration as a number string, which
     * onDurationSelected parses.
     */
    @Inject
    MMSpinnerAdapter iDurationAdapter;

    @Inject
    MMSpinnerAdapter iPreDateAdapter;

    @Inject
    TipsOverviewRecyclerAdapter iTipsOverviewRecyclerAdapter;

    @Inject
    AstroSelectionAdapter iAstroSelectionAdapter;

    /**
     * Refilled on every showGenauDistricts call, with the district key as data and its name as the
     * visible text.
     */
    @Inject
    MMSpinnerAdapter iGenauDistrictsAdapter;

    RecyclerView iQuicktipSelectionRecyclerView;

    RecyclerView iTipsOverViewRecyclerView;

    NestedScrollView iNestedScrollView;

    EditText iGenauZipEditText;

    SwitchCompat iGsSwitch;

    SwitchCompat iGsExtraSwitch;

    SwitchCompat iGenauSwitch;

    SwitchCompat iJackpotKnackerSwitch;

    Spinner iDurationSpinner;

    Spinner iPreDateSpinner;

    Spinner iGenauDistrictSpinner;

    TextView iPriceTextView;

    TextView iJackpotTextView;

    TextView iPayInEndDateTextView;

    Button iSubmitButton;

    TicketNumberFragment iTicketNumberFragment;

    /** Set once the screen shows its ticket; changes reported before are ignored. */
    boolean iInitialized;

    /** The start date of the ticket (dd.MM.yyyy), null while none is chosen. */
    String iPreDate;

    /**
     * Every player action in this class ends in a call to the presenter returned here.
     */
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

    /** Sets up the lists, the spinners and the ticket number of the content layout. */
    protected void initViews() {
        // The guards let layouts without these views share this setup.
        if (iTipsOverViewRecyclerView != null) {
            iTipsOverViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            iTipsOverViewRecyclerView.setAdapter(iTipsOverviewRecyclerAdapter);
        }
        if (getQuicktipSelectionAdapter() != null) {
            getQuicktipSelectionAdapter().setMaxTips(getMaxTips());
        }
        setSpinnerAdapter(iDurationSpinner, iDurationAdapter);
        setSpinnerAdapter(iPreDateSpinner, iPreDateAdapter);
        setSpinnerAdapter(iGenauDistrictSpinner, iGenauDistrictsAdapter);
        // The ticket number fragment is created only when the layout has its container; otherwise
        // iTicketNumberFragment stays null and showTicketInView skips the number.
        if (findViewById(R.id.ticket_number_container) != null) {
            iTicketNumberFragment = new TicketNumberFragment();
            // commitNow runs the transaction at once, so the fragment is already added when its
            // handler is set on the next line.
            getSupportFragmentManager().beginTransaction().replace(R.id.ticket_number_container, iTicketNumberFragment).commitNow();
            iTicketNumberFragment.setHandler(this);
        }
    }

    /** Reads the extras of the intent once: a basket ticket to load, the quick tips to show. */
    protected void checkIntents() {
        Intent lIntent = getIntent();
        if (lIntent.getBooleanExtra("LOAD_TICKET", false)) {
            // Removing the extra means a later call to checkIntents on the same intent does not
            // load the basket ticket again.
            lIntent.removeExtra("LOAD_TICKET");
            ticketWasLoaded();
        }
        // The extra is removed only when the quick tip list exists; without it the key stays in
        // the intent.
        if (lIntent.getBooleanExtra("showQuicktipKey", false) && iQuicktipSelectionRecyclerView != null) {
            lIntent.removeExtra("showQuicktipKey");
            iQuicktipSelectionRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTicketInView(LotteryTicket pTicket) {
        // Set before the views are updated, so the change handlers those updates trigger, such as
        // setChecked on the Jackpot-Knacker switch calling onJackpotKnackerChanged, already reach
        // the presenter, with the ticket's own values.
        iInitialized = true;
        if (iTipsOverviewRecyclerAdapter != null) {
            iTipsOverviewRecyclerAdapter.setTicket(pTicket);
        }
        // The duration is matched as text against the entries' data; a ticket duration of 4
        // selects the entry whose data is "4", and with no match the first entry is selected.
        select(iDurationSpinner, iDurationAdapter,
                String.valueOf(part(pTicket, Lotto6aus49TicketNormal::getDuration, EurojackpotTicketNormal::getDuration).getDuration()));
        DrawDate lDrawDate = part(pTicket, Lotto6aus49TicketNormal::getDrawDate, EurojackpotTicketNormal::getDrawDate);
        // Printed with DrawDate.FORMAT so that it compares equal to the pre-date entries' data;
        // with no pre-date, null makes select choose the first entry, which onPreDateSelected then
        // ignores.
        iPreDate = lDrawDate.getPreDate() == null ? null : DrawDate.FORMAT.print(lDrawDate.getPreDate());
        select(iPreDateSpinner, iPreDateAdapter, iPreDate);
        if (iTicketNumberFragment != null) {
            iTicketNumberFragment.setTicketNumber(part(pTicket, Lotto6aus49TicketNormal::getRandomTicketNumber,
                    EurojackpotTicketNormal::getRandomTicketNumber).getNumber());
        }
        if (pTicket instanceof LottoTicket) {
            if (iJackpotKnackerSwitch != null) {
                iJackpotKnackerSwitch.setChecked(((LottoTicket) pTicket).isJackpotKnacker());
            }
            // The zip code is not overwritten while the field has focus, so text the player is
            // typing is kept.
            if (iGenauZipEditText != null && !iGenauZipEditText.hasFocus()) {
                iGenauZipEditText.setText(((LottoTicket) pTicket).getGenau().getPlz());
            }
        }
    }

    @Override
    public void showEj2022Notification(Ej2022NotificationType aType, String aStartDate, String aEndDate) {
    }

    @Override
    public void showPrice(Double aPrice) {
        if (iPriceTextView != null) {
            // The German locale gives a comma as decimal mark and two decimals: 12.5 shows as
            // "12,50 €".
            iPriceTextView.setText(String.format(Locale.GERMANY, "%.2f €", aPrice));
        }
    }

    @Override
    public void enableSubmitButton(boolean aEnabled) {
        if (iSubmitButton != null) {
            iSubmitButton.setEnabled(aEnabled);
        }
    }

    @Override
    public void showJackpot(String aJackpot) {
        if (iJackpotTextView != null) {
            iJackpotTextView.setText(aJackpot);
        }
    }

    @Override
    public void showPayInEndDate(String aPayInEndDate) {
        if (iPayInEndDateTextView != null) {
            iPayInEndDateTextView.setText(aPayInEndDate);
        }
    }

    /** The spinners are filled once; later calls keep them (and their selection) as they are. */
    @Override
    public void showSpinnerData(List<SpinnerEntry> aDurations, List<SpinnerEntry> aPreDates) {
        // The isEmpty checks keep a later call from adding the same entries a second time; a null
        // list leaves its adapter unchanged.
        if (iDurationAdapter != null && iDurationAdapter.isEmpty() && aDurations != null) {
            iDurationAdapter.addAll(aDurations);
        }
        if (iPreDateAdapter != null && iPreDateAdapter.isEmpty() && aPreDates != null) {
            iPreDateAdapter.addAll(aPreDates);
        }
    }

    @Override
    public void showMessage(String aMessage) {
        showSnackBarWithText(aMessage, R.color.gray_dark, android.R.color.white);
    }

    @Override
    public void showChipTips(final List<Template> aChipTips) {
        // One dialog line per template, in list order, so the index the dialog reports picks the
        // template at the same position.
        String[] lNames = new String[aChipTips.size()];
        for (int i = 0; i < lNames.length; i++) {
            lNames[i] = getString(R.string.ticket_chiptip_item, aChipTips.get(i).getTemplateNo());
        }
        new AlertDialog.Builder(this).setTitle(R.string.ticket_chiptips)
                .setItems(lNames, (aDialog, aWhich) -> getTicketPresenter().viewDidSelectChipTip(aChipTips.get(aWhich)))
                .show();
    }

    /** The first district is chosen until the player picks another. */
    @Override
    public void showGenauDistricts(List<GenauDistrict> aDistricts) {
        if (iGenauDistrictsAdapter != null) {
            // Clearing first replaces the districts of an earlier zip code instead of appending to
            // them.
            iGenauDistrictsAdapter.clear();
            for (GenauDistrict lDistrict : aDistricts) {
                SpinnerEntry lEntry = new SpinnerEntry();
                lEntry.data = lDistrict.getKey();
                lEntry.visible = lDistrict.getName();
                iGenauDistrictsAdapter.add(lEntry);
            }
        }
        if (iGenauDistrictSpinner != null) {
            // Setting the spinner to a position it already shows need not fire its selection
            // handler, and that handler is gated by iInitialized, so the presenter is also told
            // about district 0 directly; this happens even for an empty list or a missing spinner.
            iGenauDistrictSpinner.setSelection(0);
        }
        getTicketPresenter().viewDidSelectGenauDistrict(0);
    }

    @Override
    public void showBarcode(String aBarcode) {
        // The event is tracked before the barcode screen opens.
        trackCreateBarcodeEvent();
        startActivity(new Intent(this, TicketBarcodeActivity.class).putExtra(TicketBarcodeActivity.BARCODE_KEY, aBarcode));
    }

    /** The basket page of the web screen adds the ticket of the tip string. */
    @Override
    public void openBasket(String aTipString) {
        Intent lIntent = new Intent(this, WebViewActivity.class);
        // The page address is the shop base address, then Constants.LINK_BETORDER, then the tip
        // string as given.
        lIntent.putExtra(WebViewActivity.TARGET_PAGE_KEY, "https://www.lottery-shop.example" + Constants.LINK_BETORDER + aTipString);
        startActivity(lIntent);
    }

    @Override
    public void onQuicktipSelected(int aTips) {
        if (iQuicktipSelectionRecyclerView != null) {
            // The count choice is hidden before the quick tips are requested, so it closes
            // whatever the presenter answers.
            iQuicktipSelectionRecyclerView.setVisibility(View.GONE);
        }
        getTicketPresenter().viewDidRequestQuicktip(aTips);
    }

    @Override
    public void onTipSelected(int aTipIndex) {
        openTipfield(aTipIndex);
    }

    @Override
    public void onTicketNumberChanged(String aTicketNumber) {
        getTicketPresenter().viewDidChangeTicketNumber(aTicketNumber);
    }

    /**
     * Only the extra Sieger-Chance switch has a handler; the plain iGsSwitch gets none from the
     * binding.
     */
    void onGsExtraChanged(CompoundButton aButton, boolean aChecked) {
        if (iInitialized) {
            getTicketPresenter().viewDidChangeExtraGame("SIEGERCHANCE", aChecked);
        }
    }

    void onGenauChanged(CompoundButton aButton, boolean aChecked) {
        if (iInitialized) {
            getTicketPresenter().viewDidChangeExtraGame("GENAU", aChecked);
        }
    }

    void onJackpotKnackerChanged(CompoundButton aButton, boolean aChecked) {
        if (iInitialized) {
            getTicketPresenter().viewDidChangeJackpotKnacker(aChecked);
        }
    }

    void onDurationSelected(int aPosition) {
        if (iInitialized) {
            // The entry's data is parsed as the duration: data "4" sends 4.
            getTicketPresenter().viewDidChangeDuration(Integer.valueOf(iDurationAdapter.getItem(aPosition).data));
        }
    }

    /** The first date, selected while the ticket has none, is not chosen: the ticket keeps none. */
    void onPreDateSelected(int aPosition) {
        // Trace: a ticket without pre-date leaves iPreDate null and select picks entry 0, whose
        // event is dropped here; picking entry 2 stores and sends its date; once a date is set,
        // picking entry 0 passes and sends entry 0's date.
        if (iInitialized && (aPosition > 0 || iPreDate != null)) {
            iPreDate = iPreDateAdapter.getItem(aPosition).data;
            getTicketPresenter().viewDidChangePreDate(iPreDate);
        }
    }

    void onGenauDistrictSelected(int aPosition) {
        if (iInitialized) {
            getTicketPresenter().viewDidSelectGenauDistrict(aPosition);
        }
    }

    /** Shows or hides the choice of how many quick tips to add. */
    void onQuicktipButtonClicked() {
        if (iQuicktipSelectionRecyclerView != null) {
            // Each click flips between shown and hidden.
            iQuicktipSelectionRecyclerView.setVisibility(
                    iQuicktipSelectionRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    void onGenauCheckClicked() {
        if (iGenauZipEditText != null) {
            // Surrounding spaces are trimmed before the lookup, so " 12345 " is sent as "12345".
            getTicketPresenter().viewDidRequestGenauDistricts(iGenauZipEditText.getText().toString().trim());
        }
    }

    void onSubmitClicked() {
        getTicketPresenter().viewDidRequestSubmit();
    }

    void onBarcodeClicked() {
        getTicketPresenter().viewDidRequestBarcode();
    }

    void onChipTipsClicked() {
        getTicketPresenter().viewDidRequestChipTips();
    }

    void onSaveChipTipClicked() {
        getTicketPresenter().viewDidRequestSaveChipTip();
    }

    void onResetClicked() {
        getTicketPresenter().viewDidRequestResetTicket();
    }

    private static void setSpinnerAdapter(Spinner aSpinner, MMSpinnerAdapter aAdapter) {
        // A layout without this spinner keeps its adapter unattached.
        if (aSpinner != null) {
            aSpinner.setAdapter(aAdapter);
        }
    }

    /** Selects the entry with the data (none found, or null: the first). */
    private static void select(Spinner aSpinner, MMSpinnerAdapter aAdapter, String aData) {
        // With no entries there is nothing to select, so the spinner is left as it is.
        if (aSpinner == null || aAdapter == null || aAdapter.isEmpty()) {
            return;
        }
        int lPosition = 0;
        // The loop runs through all entries, so if several share the data, the last one is
        // selected.
        for (int i = 0; i < aAdapter.getCount(); i++) {
            if (aAdapter.getItem(i).data.equals(aData)) {
                lPosition = i;
            }
        }
        aSpinner.setSelection(lPosition);
    }
}
