/*
 * Eurojackpot tip field, whose pages are built here rather than taken from fragments. A
 * PagerAdapter makes a page of two grids for each tip, one for the numbers and one for the Euro
 * numbers, keeps them in iPages while the page exists and drops them when the pager destroys it.
 * Taps on a grid are sent to the presenter and then refresh re-marks every live page and updates
 * the selected-number strips and the text of Euro numbers still to set. The multi systems come
 * from the presenter, are listed as "a_b" keys and are parsed back when one is chosen.
 */
package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.ButterKnife;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.TipfieldNumber;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTipfieldPresenter;
import dravafen.de.mmapplogic.data.SpinnerEntry;

/**
 * The Eurojackpot tip field: 5 of 50 and the Euro numbers on each of up to 14 pages, and the multi
 * systems (numbers and Euro numbers per tip, for the whole ticket).
 */
public class EurojackpotTipfieldActivity extends TipfieldActivity {

    @Inject
    @Named("eurojackpot")
    TipfieldPresenter iPresenter;

    @Inject
    TipfieldBreadCrumbsAdapter iBreadCrumbsAdapter;

    @Inject
    TipfieldSelectedTipsAdapter iSelectedTipsAdapter;

    /**
     * The second strip of selected numbers, fed with the Euro numbers of the current tip.
     */
    @Inject
    @Named("euronumbers")
    TipfieldSelectedTipsAdapter iSelectedEuroTipsAdapter;

    /** The numbers of the field, 1 to 50. */
    @Inject
    List<TipfieldNumber> iTipfieldNumbers;

    /**
     * Two horizontal strips that refresh fills for the current tip: the numbers and the Euro
     * numbers.
     */
    RecyclerView iSelectedTipsRecyclerView;
    RecyclerView iSelectedEuroTipsRecyclerView;
    Button iMultiButton;
    ConstraintLayout iMultiTipSelectionLayout;
    TextView iEuroTipsToSetText;

    /** The pages made, by tip: the grid of the numbers and the grid of the Euro numbers. */
    final SparseArray<GridLayout[]> iPages = new SparseArray<>();

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        setContentResource(R.layout.activity_eurojackpot_tipfield);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        initMenuContainer();
        ButterKnife.bind(this);
        setupUI(iRootView);

        iSelectedTipsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iSelectedTipsRecyclerView.setAdapter(iSelectedTipsAdapter);
        iSelectedEuroTipsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iSelectedEuroTipsRecyclerView.setAdapter(iSelectedEuroTipsAdapter);

        initViews(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is fixed at the maximum number of tips, whether or not those tips
                // are filled.
                return Constants.MAX_EJ_TIP_FIELDS;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup aContainer, int aTip) {
                LinearLayout lPage = new LinearLayout(EurojackpotTipfieldActivity.this);
                lPage.setOrientation(LinearLayout.VERTICAL);
                // Index 0 holds the numbers and index 1 the Euro numbers; refresh relies on this
                // order when marking.
                GridLayout[] lGrids = {grid(aTip, false), grid(aTip, true)};
                lPage.addView(lGrids[0]);
                lPage.addView(lGrids[1]);
                aContainer.addView(lPage);
                // The grids are stored before refresh so the new page is marked with its tip's
                // numbers as soon as it appears.
                iPages.put(aTip, lGrids);
                refresh();
                return lPage;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup aContainer, int aTip, @NonNull Object aPage) {
                aContainer.removeView((View) aPage);
                // Removing the entry stops refresh from marking grids of a page the pager has
                // discarded.
                iPages.remove(aTip);
            }

            @Override
            public boolean isViewFromObject(@NonNull View aView, @NonNull Object aPage) {
                return aView == aPage;
            }
        });

        for (int[] lSystem : presenter().getMultiSystems()) {
            SpinnerEntry lEntry = new SpinnerEntry();
            // The two values are joined with an underscore, so a system {6, 3} would be keyed
            // "6_3"; onMultiSystemSelected splits the key back into the two numbers.
            lEntry.data = lSystem[0] + "_" + lSystem[1];
            lEntry.visible = getString(R.string.tipfield_ej_system, lSystem[0], lSystem[1]);
            iSystemAdapter.add(lEntry);
        }
        ListView lSystems = findViewById(R.id.multitip_selection_listview);
        lSystems.setAdapter(iSystemAdapter);
        // A list click passes only the position, and the system is looked up again in
        // iSystemAdapter.
        lSystems.setOnItemClickListener((aList, aView, aPosition, aId) -> onMultiSystemSelected(aPosition));
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackView(Constants.TRACK_EJ_TIPPFELD);
    }

    /**
     * The injected "eurojackpot" presenter must be an EurojackpotTipfieldPresenter, otherwise this
     * cast throws ClassCastException; Euro-number calls go through this cast.
     */
    private EurojackpotTipfieldPresenter presenter() {
        return (EurojackpotTipfieldPresenter) iPresenter;
    }

    /** The numbers (aEuro: the Euro numbers) of a tip. */
    private GridLayout grid(final int aTip, final boolean aEuro) {
        // The Euro grid has getMaxEuroNumber cells and the number grid one cell per injected
        // TipfieldNumber. The tap handler captures aTip, so each page changes only its own tip,
        // and it refreshes after every toggle.
        return TipfieldFragment.grid(getLayoutInflater(), aEuro ? presenter().getMaxEuroNumber() : iTipfieldNumbers.size(), aNumber -> {
            if (aEuro) {
                presenter().viewDidToggleEuroNumber(aTip, aNumber);
            } else {
                iPresenter.viewDidToggleNumber(aTip, aNumber);
            }
            refresh();
        });
    }

    /** Shows or hides the multi systems. */
    public void onMultiSelectionButtonClicked(View aView) {
        // Toggles the system list between VISIBLE and GONE.
        iMultiTipSelectionLayout.setVisibility(iMultiTipSelectionLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onMultiSystemSelected(int aPosition) {
        // Reverses the key built in onCreate: "6_3" gives 6 and 3 to the presenter.
        String[] lSystem = iSystemAdapter.getItem(aPosition).data.split("_");
        presenter().viewDidSelectMultiSystem(Integer.parseInt(lSystem[0]), Integer.parseInt(lSystem[1]));
        iMultiTipSelectionLayout.setVisibility(View.GONE);
        refresh();
    }

    /** The pages, the selected numbers and the Euro numbers still to set follow the tips too. */
    @Override
    protected void refresh() {
        super.refresh();
        // Only pages the pager currently holds are marked; a page created later is marked when
        // instantiateItem refreshes.
        for (int i = 0; i < iPages.size(); i++) {
            int lTip = iPages.keyAt(i);
            TipfieldFragment.mark(iPages.valueAt(i)[0], iPresenter.getNumbers(lTip), R.color.lotto_red_alternative);
            TipfieldFragment.mark(iPages.valueAt(i)[1], presenter().getEuroNumbers(lTip), R.color.eurojackpot_yellow_alternative);
        }
        iSelectedTipsAdapter.setNumbers(iPresenter.getNumbers(getCurrentTip()));
        iSelectedEuroTipsAdapter.setNumbers(presenter().getEuroNumbers(getCurrentTip()));
        int lToSet = presenter().getEuroNumbersToSet(getCurrentTip());
        // The hint shows only while at least one Euro number is missing for the current tip; at
        // zero or below the text is empty.
        iEuroTipsToSetText.setText(lToSet > 0 ? getString(R.string.tipfield_euro_numbers_to_set, lToSet) : "");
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
