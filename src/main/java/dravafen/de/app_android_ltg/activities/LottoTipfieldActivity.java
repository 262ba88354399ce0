package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * The Lotto 6aus49 tip field: 6 of 49, and the full systems.
 * <p>
 * Skeleton: issue 8 completes it.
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

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
    }

    /** A system was chosen in the spinner. */
    void systemSelected(Spinner aSpinner, int aPosition) {
    }
}
