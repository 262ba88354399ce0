/*
 * Provides the push settings screen's objects: a presenter, an interactor, a list adapter over a
 * fixed table of setting entries, a "setpun" remote worker, two jackpot fragments and a spinner
 * adapter. Qualifier names tie the pieces together. The @Named("lotto") and @Named("ej") fragments
 * each draw on the entry list provided under the same name, and the adapter draws on the unnamed
 * PushSettingEntry list. No provider is scoped, so each injection builds new objects, including a
 * new entry list and new fragments.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.PushSettingsAdapter;
import dravafen.de.app_android_ltg.data.PushSettingEntry;
import dravafen.de.app_android_ltg.fragments.JackpotSettingsFragment;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.PushSettingsInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.PushSettingsPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.PushSettingsPresenterImpl;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.PunSetProductsLoadingWorker;

@Module
public class PushSettingsModule {

    @Provides
    PushSettingsPresenter providePresenter(Context context) {
        return new PushSettingsPresenterImpl(context);
    }

    @Provides
    PushSettingsInteractor provideInteractor(Context context) {
        return new PushSettingsInteractorImpl(context);
    }

    /**
     * Dagger satisfies the list from providePushSettingEntries, which is unscoped, so every
     * adapter it builds receives a list created for that adapter alone.
     */
    @Provides
    PushSettingsAdapter providePushSettingsAdapter(List<PushSettingEntry> pushSettingEntries, Context context) {
        return new PushSettingsAdapter(pushSettingEntries, context);
    }

    @Provides
    @Named("setpun")
    RemoteLoadingWorker provideRemoteLoadingWorker() {
        return new PunSetProductsLoadingWorker<>();
    }

    /**
     * Entries form one ordered table: two text headers, then the "ALL" and "701" checkboxes, then
     * blocks that each open with an image header. Keys share a leading digit per block, from 1xx
     * under logo_6aus49 up to 6xx under logo_genau. In the two full blocks the last digit marks
     * the row: 101 and 201 Gewinnzahlen, 102 and 202 Quoten, 103 and 203 Jackpot Meldung, 104 and
     * 204 Annahmeschluss.
     */
    @Provides
    List<PushSettingEntry> providePushSettingEntries() {
        List<PushSettingEntry> pushSettingEntries = new ArrayList<>();

        // Header rows carry an empty key and false in the fourth slot; only CHECKBOX and SELECT
        // rows have keys.
        pushSettingEntries.add(new PushSettingEntry("Benachrichtigungen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.HEADER_TEXT, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Benachrichtigungen Allgemein", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.HEADER_TEXT, false, "", true, ""));
        // ALL is the only key that is not numeric.
        pushSettingEntries.add(new PushSettingEntry("Alle Benachrichtigungen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "ALL"));

        pushSettingEntries.add(new PushSettingEntry("News & Sonderaktionen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "701"));
        // Header images pass a drawable id in the slot where text entries pass NO_IMAGE, and they have
        // no key.
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_6aus49, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        // This is the one SELECT entry in its block. Both 103 and 101 pass false in the fourth
        // argument, where their 2xx counterparts pass true.
        pushSettingEntries.add(new PushSettingEntry("Jackpot Meldung", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.SELECT, false, "", true, "103"));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, false, "", true, "101"));
        pushSettingEntries.add(new PushSettingEntry("Quoten", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "102"));
        pushSettingEntries.add(new PushSettingEntry("Hinweis auf Annahmeschluss", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "104"));
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_ej, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Jackpot Meldung", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.SELECT, true, "", true, "203"));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "201"));
        pushSettingEntries.add(new PushSettingEntry("Quoten", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "202"));
        pushSettingEntries.add(new PushSettingEntry("Hinweis auf Annahmeschluss", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "204"));
        // The logo_keno block and every block after it hold a single Gewinnzahlen row with a key
        // ending in 01.
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_keno, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "301"));
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_gs, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "401"));
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_dsl, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "501"));
        pushSettingEntries.add(new PushSettingEntry("", R.drawable.logo_genau, PushSettingEntry.Type.HEADER_IMAGE, false, "", true, ""));
        pushSettingEntries.add(new PushSettingEntry("Gewinnzahlen", PushSettingEntry.NO_IMAGE, PushSettingEntry.Type.CHECKBOX, true, "", true, "601"));

        return pushSettingEntries;
    }

    @Provides
    @Named("lotto")
    JackpotSettingsFragment provideJackpotFragment(@Named("lotto") List<JackpotSettingsFragment.JackpotEntry> jackotEntries) {
        JackpotSettingsFragment jackpotSettingsFragment = new JackpotSettingsFragment();
        // Only the entries are set, so the top bar color, heading color, image and product id stay
        // at whatever the fragment defaults to.
        jackpotSettingsFragment.setJackpotEntries(jackotEntries);

        return jackpotSettingsFragment;
    }

    @Provides
    @Named("ej")
    JackpotSettingsFragment provideEjJackpotFragment(@Named("ej") List<JackpotSettingsFragment.JackpotEntry> jackotEntries) {
        JackpotSettingsFragment jackpotSettingsFragment = new JackpotSettingsFragment();
        // These setters take resource ids, not color values: android.R.color.black comes from the
        // platform and R.color.eurojackpot_yellow_alternative from the app.
        jackpotSettingsFragment.setTopBarColor(android.R.color.black);
        jackpotSettingsFragment.setTopBarHeadingColor(R.color.eurojackpot_yellow_alternative);
        jackpotSettingsFragment.setTopBarImage(R.drawable.logo_ej);
        // The product id matches the key of the SELECT row in this block of
        // providePushSettingEntries.
        jackpotSettingsFragment.setProductId("203");
        jackpotSettingsFragment.setJackpotEntries(jackotEntries);

        return jackpotSettingsFragment;
    }

    @Provides
    @Named("jackpots")
    MMSpinnerAdapter provideDurationAdapter(Context context, @Named("dropdownitem") int layout, @Named("highlightcolor") int selectedColor) {
        // The spinner starts with an empty item list, so it shows nothing until items are added.
        // Its layout and highlight color come from named ints that are bound outside this module.
        MMSpinnerAdapter mmSpinnerAdapter = new MMSpinnerAdapter(context, layout, new ArrayList<>());
        mmSpinnerAdapter.setSelectedColor(selectedColor);

        return mmSpinnerAdapter;
    }

    @Provides
    @Named("ej")
    List<JackpotSettingsFragment.JackpotEntry> provideJackpotEntryList() {
        List<JackpotSettingsFragment.JackpotEntry> jackpotEntries = new ArrayList<>();

        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("10000000", "10 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("20000000", "20 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("30000000", "30 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("40000000", "40 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("50000000", "50 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("60000000", "60 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("70000000", "70 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("80000000", "80 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("90000000", "90 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("100000000", "100 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("110000000", "110 Millionen"));

        return jackpotEntries;
    }

    @Provides
    @Named("lotto")
    List<JackpotSettingsFragment.JackpotEntry> provideLottoJackpotEntryList() {
        List<JackpotSettingsFragment.JackpotEntry> jackpotEntries = new ArrayList<>();

        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("1000000", "1 Million"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("5000000", "5 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("10000000", "10 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("15000000", "15 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("20000000", "20 Millionen"));
        jackpotEntries.add(new JackpotSettingsFragment.JackpotEntry("25000000", "25 Millionen"));

        return jackpotEntries;
    }
}
