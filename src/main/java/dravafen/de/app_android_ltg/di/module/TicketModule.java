/*
 * Dagger bindings for the ticket and tip field screens of the two games. Most come in pairs that
 * differ only by qualifier, and some pairs build identical objects (quick tip adapters, tip field
 * logic), so the qualifier alone keeps the games from sharing an instance. Only the Eurojackpot
 * ticket interactor is a singleton; everything else is new on each injection. The spinner adapter
 * takes its layout and highlight colour from two named int bindings in this module, and the tip
 * field lists come pre-filled.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.adapter.TipsOverviewRecyclerAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.TipfieldNumber;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTicketPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTipfieldPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.LottoTicketPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.LottoTipfieldPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;
import dravafen.de.mmapplogic.data.SpinnerEntry;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;

/**
 * The ticket and tip field screens of both games: "lotto" and "eurojackpot" name each game's
 * presenter, interactor, quick tip adapter and tip field logic.
 */
@Module
public class TicketModule {

    //----------------------------------------------------------------------------- Ticket

    @Provides
    @Named("lotto")
    TicketPresenter provideLottoTicketPresenter(Context context, RepositoryFCMInteractor interactor) {
        // Both ticket presenters take the RepositoryFCMInteractor bound elsewhere, together with
        // the component's Context.
        return new LottoTicketPresenter(context, interactor);
    }

    @Provides
    @Named("eurojackpot")
    TicketPresenter provideEurojackpotTicketPresenter(Context context, RepositoryFCMInteractor interactor) {
        return new EurojackpotTicketPresenter(context, interactor);
    }

    /** The Lotto ticket itself is shared through TicketSingletonWrapper. */
    @Provides
    @Named("lotto")
    TicketInteractor provideLottoTicketInteractor(Context context) {
        // Unscoped, unlike its Eurojackpot counterpart below, so every injection gets a new
        // interactor.
        return new LottoTicketInteractor(context);
    }

    /**
     * One for the app: the other screens reset its "force EJ2022 early" flag
     * (viewDidResetForceEj2022).
     */
    @Provides
    @Singleton
    @Named("eurojackpot")
    TicketInteractor provideEurojackpotTicketInteractor(Context context) {
        return new EurojackpotTicketInteractor(context);
    }

    /**
     * Both bindings build the same class with the same argument; the names give each game its own
     * adapter instance.
     */
    @Provides
    @Named("lotto")
    QuicktipSelectionAdapter provideLottoQuicktipSelectionAdapter(Context context) {
        return new QuicktipSelectionAdapter(context);
    }

    @Provides
    @Named("eurojackpot")
    QuicktipSelectionAdapter provideEurojackpotQuicktipSelectionAdapter(Context context) {
        return new QuicktipSelectionAdapter(context);
    }

    /**
     * Unqualified and unscoped, so every screen that injects it gets a separate adapter.
     */
    @Provides
    TipsOverviewRecyclerAdapter provideTipsOverviewRecyclerAdapter(Context context) {
        return new TipsOverviewRecyclerAdapter(context);
    }

    @Provides
    AstroSelectionAdapter provideAstroSelectionAdapter(Context context) {
        return new AstroSelectionAdapter(context);
    }

    /** The divider of the Eurojackpot ticket's lists. */
    @Provides
    @Named("eurojackpot")
    DividerItemDecoration provideEurojackpotDividerItemDecoration(Context context) {
        // Injections without a name get the unqualified divider from AppModule; only those asking
        // for "eurojackpot" get this one.
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    /** Unscoped: duration, start date, GENAU districts and systems each get their own. */
    @Provides
    MMSpinnerAdapter provideSpinnerAdapter(Context context, @Named("dropdownitem") int layout, @Named("highlightcolor") int selectedColor) {
        // Starts with an empty list, so entries such as the duration data must be added by whoever
        // injects it.
        MMSpinnerAdapter mmSpinnerAdapter = new MMSpinnerAdapter(context, layout, new ArrayList<>());
        // Passes a colour resource id (R.color), not a resolved colour value, because that is what
        // the highlight binding returns.
        mmSpinnerAdapter.setSelectedColor(selectedColor);
        return mmSpinnerAdapter;
    }

    /** The layout of a spinner's drop-down item. */
    @Provides
    @Named("dropdownitem")
    int provideDropdownItemLayout() {
        // Plain int bindings need names, since Dagger cannot tell two unqualified ints apart; this
        // one and the next feed provideSpinnerAdapter.
        return R.layout.item_dropdown;
    }

    /** The colour resource of a spinner's selected item. */
    @Provides
    @Named("highlightcolor")
    int provideHighlightColor() {
        return R.color.lotto_red_alternative;
    }

    /** The durations to choose, in weeks: data is the number of weeks. */
    @Provides
    @Named("duration")
    List<SpinnerEntry> provideDurationData() {
        List<SpinnerEntry> durations = new ArrayList<>();
        // Yields five entries, with data "1" to "5".
        for (int weeks = 1; weeks <= 5; weeks++) {
            SpinnerEntry entry = new SpinnerEntry();
            entry.data = String.valueOf(weeks);
            // Only one week takes the singular: weeks 1 gives "1 Woche" and weeks 3 gives "3
            // Wochen".
            entry.visible = weeks == 1 ? "1 Woche" : weeks + " Wochen";
            durations.add(entry);
        }
        return durations;
    }

    @Provides
    @Named("lotto")
    TipFieldLogic provideLottoTipFieldLogic() {
        return new TipFieldLogic();
    }

    @Provides
    @Named("eurojackpot")
    TipFieldLogic provideEurojackpotTipFieldLogic() {
        return new TipFieldLogic();
    }

    //----------------------------------------------------------------------------- Tip field

    @Provides
    @Named("lotto")
    TipfieldPresenter provideLottoTipfieldPresenter(Context context) {
        // The tip field presenters are named per game, but the tip field interactors below are
        // bound by their concrete classes and need no name.
        return new LottoTipfieldPresenter(context);
    }

    @Provides
    @Named("eurojackpot")
    TipfieldPresenter provideEurojackpotTipfieldPresenter(Context context) {
        return new EurojackpotTipfieldPresenter(context);
    }

    @Provides
    LottoTipfieldInteractor provideLottoTipfieldInteractor(Context context) {
        return new LottoTipfieldInteractor(context);
    }

    @Provides
    EurojackpotTipfieldInteractor provideEurojackpotTipfieldInteractor(Context context) {
        return new EurojackpotTipfieldInteractor(context);
    }

    @Provides
    TipfieldBreadCrumbsAdapter provideTipfieldBreadCrumbsAdapter(Context context) {
        // New per injection, like the other tip field adapters here.
        return new TipfieldBreadCrumbsAdapter(context);
    }

    /** The selected numbers of the main game. */
    @Provides
    TipfieldSelectedTipsAdapter provideTipfieldSelectedTipsAdapter(Context context) {
        // Unqualified, so any injection without a name gets a fresh one; the second list of a tip
        // field must ask for "euronumbers".
        return new TipfieldSelectedTipsAdapter(context);
    }

    /** The selected Euro numbers of the Eurojackpot tip field. */
    @Provides
    @Named("euronumbers")
    TipfieldSelectedTipsAdapter provideEuroNumbersSelectedTipsAdapter(Context context) {
        return new TipfieldSelectedTipsAdapter(context);
    }

    /** The pages of the Lotto tip field, one per tip the ticket can hold. */
    @Provides
    List<TipfieldFragment> provideTipfieldFragments() {
        List<TipfieldFragment> fragments = new ArrayList<>();
        // Builds Constants.MAX_TIP_FIELDS pages with indices 0 to MAX_TIP_FIELDS - 1, and each
        // page receives its index through newInstance. A new list and new fragments are built for
        // every injection.
        for (int tip = 0; tip < Constants.MAX_TIP_FIELDS; tip++) {
            fragments.add(TipfieldFragment.newInstance(tip));
        }
        return fragments;
    }

    /** The numbers of the Eurojackpot tip field, 1 to 50, none selected. */
    @Provides
    List<TipfieldNumber> provideTipfieldNumbers() {
        List<TipfieldNumber> numbers = new ArrayList<>();
        // Labels run "1" through "50" in ascending order, so list index i holds number i + 1; for
        // example, index 0 holds "1" and index 49 holds "50".
        for (int number = 1; number <= 50; number++) {
            numbers.add(new TipfieldNumber(String.valueOf(number)));
        }
        return numbers;
    }
}
