package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.presenter.impl.ShopSearchPresenterImpl;

/**
 * The shop search: a list tab and a map tab of the shops near a place.
 * <p>
 * Skeleton: issue 13 completes it.
 */
public class ShopSearchContainerActivity extends MenuContainerActivity {

    @Inject
    ShopSearchPresenterImpl iShopSearchPresenter;

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
    }
}
