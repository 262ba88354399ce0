/*
 * Shared base of the tip field screens, with a pager of tip pages whose page index is the tip
 * index that every presenter call takes. After initViews, every change (a number toggled, a quick
 * tip, an astro sign, a deletion, a page swipe) ends in refresh, which reads the marks, the count
 * of numbers still to set and the page number from the TipfieldPresenter supplied by the subclass.
 * The pages read their numbers back through getNumbers and getMaxNumber. Confirming hands the tips
 * to the presenter and closes the screen with RESULT_OK.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.customviews.CustomViewPager;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

/**
 * Base of the tip field screens (Lotto, Eurojackpot): the pages of tip fields (one per tip), the
 * marks of the tips, quick tip, astro tip, delete and confirm back to the ticket. The intent's
 * "TipIndex" names the tip to show (999: a new one); the tips belong to getTipfieldPresenter().
 */
public abstract class TipfieldActivity extends MenuContainerActivity implements TipfieldFragment.Handler,
        TipfieldBreadCrumbsAdapter.Handler, AstroSelectionAdapter.Handler {

    @Inject
    MMSpinnerAdapter iSystemAdapter;

    @Inject
    AstroSelectionAdapter iAstroSelectionAdapter;

    ConstraintLayout iRootView;
    CustomViewPager iTipfieldPager;
    Button iQuicktipButton;
    Button iShowMoreButton;
    Button iAddNewButton;
    ImageButton iConfirmTipfieldButton;
    Button iAstroButton;
    TextView iBigNumber;
    RecyclerView iBreadCrumbsRecyclerView;
    ConstraintLayout iAstroSelectionLayout;
    View iAstroSelectionBackground;
    RecyclerView iAstroSelectionRecyclerView;
    ImageButton iQuicktipSelectionCloseButton;
    ImageButton iDeleteButton;
    TextView iTipsToSetText;

    protected abstract TipfieldPresenter getTipfieldPresenter();

    protected abstract TipfieldBreadCrumbsAdapter getBreadCrumbsAdapter();

    /** Sets up pages, marks and astro selection and shows the tip of the intent. */
    protected void initViews(PagerAdapter aPagerAdapter) {
        // The adapter must be set before the page is chosen below.
        iTipfieldPager.setAdapter(aPagerAdapter);
        iTipfieldPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int aPosition) {
                // Each page change, by swipe, mark or button, redraws the marks and counters for
                // the new tip.
                refresh();
            }
        });
        iBreadCrumbsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iBreadCrumbsRecyclerView.setAdapter(getBreadCrumbsAdapter());
        getBreadCrumbsAdapter().setHandler(this);
        // The zodiac signs are laid out in three columns.
        iAstroSelectionRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        iAstroSelectionRecyclerView.setAdapter(iAstroSelectionAdapter);
        iAstroSelectionAdapter.setHandler(this);
        // The presenter turns the intent's tip index (999 when missing) into the page to show.
        int lTip = getTipfieldPresenter().viewDidOpenTip(getIntent().getIntExtra("TipIndex", 999));
        // A negative answer is clamped to the first page, e.g. -1 shows page 0; false jumps there
        // without animation.
        iTipfieldPager.setCurrentItem(Math.max(lTip, 0), false);
        // Called directly as well, since the page listener fires only when the page actually
        // changes.
        refresh();
    }

    protected int getCurrentTip() {
        return iTipfieldPager.getCurrentItem();
    }

    /** Shows the state of the tips: the marks, the numbers still to set and the tip's number. */
    protected void refresh() {
        int lTip = getCurrentTip();
        getBreadCrumbsAdapter().setBreadCrumbs(getTipfieldPresenter().getBreadCrumbs(lTip));
        int lToSet = getTipfieldPresenter().getNumbersToSet(lTip);
        iTipsToSetText.setText(lToSet > 0 ? getString(R.string.tipfield_numbers_to_set, lToSet) : getString(R.string.tipfield_complete));
        // Pages count from 0 but are shown from 1: page 0 shows "1".
        iBigNumber.setText(String.valueOf(lTip + 1));
    }

    @Override
    public List<Integer> getNumbers(int aTip) {
        return getTipfieldPresenter().getNumbers(aTip);
    }

    @Override
    public int getMaxNumber() {
        return getTipfieldPresenter().getMaxNumber();
    }

    @Override
    public void onNumberClicked(int aTip, int aNumber) {
        getTipfieldPresenter().viewDidToggleNumber(aTip, aNumber);
        // Toggling a number does not change the page, so the listener does not fire and refresh is
        // called here.
        refresh();
    }

    @Override
    public void onBreadCrumbSelected(int aTip) {
        // The page change listener refreshes the view for the new tip.
        iTipfieldPager.setCurrentItem(aTip);
    }

    @Override
    public void onZodiacSelected(Zodiac aZodiac) {
        getTipfieldPresenter().viewDidSelectZodiac(getCurrentTip(), aZodiac.getSign());
        // The overlay is closed by calling its close handler with no view.
        onAstroCloseClicked(null);
        refresh();
    }

    public void onQuicktipButtonClicked(View aView) {
        getTipfieldPresenter().viewDidRequestQuicktip(getCurrentTip());
        refresh();
    }

    /** Shows the next tip. */
    public void onShowMoreButtonClicked(View aView) {
        // ViewPager clamps the index, so on the last page the page stays as it is.
        iTipfieldPager.setCurrentItem(getCurrentTip() + 1);
    }

    /** Shows the first tip without numbers. */
    public void onAddNewButtonClicked(View aView) {
        int lTip = getTipfieldPresenter().getFirstEmptyTip();
        // A negative answer means no tip is empty, and the page is kept.
        if (lTip >= 0) {
            iTipfieldPager.setCurrentItem(lTip);
        }
    }

    /** The tips go to the ticket, and the ticket screen shows again. */
    public void onConfirmClicked(View aView) {
        // The presenter gets the tips before the result is set and the screen closes.
        getTipfieldPresenter().viewDidConfirm();
        setResult(RESULT_OK);
        finish();
    }

    public void onAstroButtonClicked(View aView) {
        iAstroSelectionLayout.setVisibility(View.VISIBLE);
        // Swiping is blocked while the sign list is open, so the tip the sign will go to cannot
        // change underneath it.
        iTipfieldPager.setSwipeEnabled(false);
    }

    public void onAstroBackgroundClicked(View aView) {
        onAstroCloseClicked(aView);
    }

    public void onAstroCloseClicked(View aView) {
        iAstroSelectionLayout.setVisibility(View.GONE);
        iTipfieldPager.setSwipeEnabled(true);
    }

    public void onDeleteButtonClicked(View aView) {
        // The current page's tip is deleted, and refresh shows the changed state.
        getTipfieldPresenter().viewDidDeleteTip(getCurrentTip());
        refresh();
    }
}
