package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.customviews.CustomViewPager;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

/**
 * Base of the tip field screens (Lotto, Eurojackpot): the pages of tip fields, quick tip, astro
 * tip, delete and confirm back to the ticket.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public abstract class TipfieldActivity extends MenuContainerActivity {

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

    public void onQuicktipButtonClicked(View aView) {
    }

    public void onShowMoreButtonClicked(View aView) {
    }

    public void onAddNewButtonClicked(View aView) {
    }

    public void onConfirmClicked(View aView) {
    }

    public void onAstroButtonClicked(View aView) {
    }

    public void onAstroBackgroundClicked(View aView) {
    }

    public void onAstroCloseClicked(View aView) {
    }

    public void onDeleteButtonClicked(View aView) {
    }
}
