/*
 * Lotto tip field whose pages are the injected TipfieldFragments, added in their list order to a
 * FragmentViewPagerAdapter. The system spinner lists the names from a string array, and entry i
 * carries system 6 + i as its data. Choosing an entry sends that system to the presenter and
 * refreshes every fragment and the strip of selected numbers for the current tip.
 */
package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.ButterKnife;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.FragmentViewPagerAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.mmapplogic.data.SpinnerEntry;

/**
 * The Lotto 6aus49 tip field: 6 of 49 on each of up to 18 pages, and the full systems 6 of 7, 8
 * and 9 (the numbers per tip, for the whole ticket).
 */
public class LottoTipfieldActivity extends TipfieldActivity {

    @Inject
    List<TipfieldFragment> iTipfieldFragments;

    @Inject
    @Named("lotto")
    TipfieldPresenter iPresenter;

    @Inject
    TipfieldBreadCrumbsAdapter iBreadCrumbsAdapter;

    @Inject
    TipfieldSelectedTipsAdapter iSelectedTipsAdapter;

    RecyclerView iSelectedTipsRecyclerView;

    AppCompatSpinner iSystemSpinner;

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        setContentResource(R.layout.activity_lotto_tipfield);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        initMenuContainer();
        ButterKnife.bind(this);
        setupUI(iRootView);

        iSelectedTipsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iSelectedTipsRecyclerView.setAdapter(iSelectedTipsAdapter);
        // Position i stands for system 6 + i: position 0 is 6 and position 2 is 8, so the array
        // must list the systems in ascending order starting at 6.
        String[] lSystems = getResources().getStringArray(R.array.tipfield_lotto_systems);
        for (int i = 0; i < lSystems.length; i++) {
            SpinnerEntry lEntry = new SpinnerEntry();
            lEntry.data = String.valueOf(6 + i);
            lEntry.visible = lSystems[i];
            iSystemAdapter.add(lEntry);
        }
        iSystemSpinner.setAdapter(iSystemAdapter);

        FragmentViewPagerAdapter lPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        for (TipfieldFragment lFragment : iTipfieldFragments) {
            // Page i of the pager is fragment i of the injected list.
            lPagerAdapter.addShopFragment(lFragment);
        }
        initViews(lPagerAdapter);
        // The inverse of the data mapping: a presenter system of 8 selects position 2.
        iSystemSpinner.setSelection(iPresenter.getSystem() - 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackView(Constants.TRACK_LOTTO_TIPPFELD);
    }

    /** A system was chosen in the spinner. */
    void systemSelected(Spinner aSpinner, int aPosition) {
        // The system is parsed from the entry's data, not taken from the position, so the mapping
        // lives only in onCreate.
        iPresenter.viewDidSelectSystem(Integer.parseInt(iSystemAdapter.getItem(aPosition).data));
        refresh();
    }

    /** The pages and the selected numbers follow the tips too. */
    @Override
    protected void refresh() {
        super.refresh();
        // Every fragment is refreshed, including those not currently on screen.
        for (TipfieldFragment lFragment : iTipfieldFragments) {
            lFragment.refresh();
        }
        iSelectedTipsAdapter.setNumbers(iPresenter.getNumbers(getCurrentTip()));
    }

    @Override
    protected TipfieldPresenter getTipfieldPresenter() {
        return iPresenter;
    }

    @Override
    protected TipfieldBreadCrumbsAdapter getBreadCrumbsAdapter() {
        return iBreadCrumbsAdapter;
    }
}
