package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.data.TipfieldNumber;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;

/**
 * The Eurojackpot tip field: 5 of 50 and the Euro numbers, and the multi systems.
 * <p>
 * Skeleton: issue 9 completes it.
 */
public class EurojackpotTipfieldActivity extends TipfieldActivity {

    @Inject
    @Named("eurojackpot")
    TipfieldPresenter iPresenter;

    @Inject
    TipfieldBreadCrumbsAdapter iBreadCrumbsAdapter;

    @Inject
    TipfieldSelectedTipsAdapter iSelectedTipsAdapter;

    @Inject
    @Named("euronumbers")
    TipfieldSelectedTipsAdapter iSelectedEuroTipsAdapter;

    @Inject
    List<TipfieldNumber> iTipfieldNumbers;

    RecyclerView iSelectedTipsRecyclerView;
    RecyclerView iSelectedEuroTipsRecyclerView;
    Button iMultiButton;
    ConstraintLayout iMultiTipSelectionLayout;
    TextView iEuroTipsToSetText;

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
    }

    public void onMultiSelectionButtonClicked(View aView) {
    }

    @Override
    public void onDeleteButtonClicked(View aView) {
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
