/*
 * Shop search screen. onCreate injects the list and map fragments and the presenter, binds the
 * views, adds list then map to a view pager and attaches itself as the presenter's view. The
 * search button hides the keyboard and passes the entered text to the presenter, which answers
 * through showShops or showSearchError. Both tab buttons only move the pager, and onPageSelected
 * sets the activated state of the buttons, so taps and swipes update the tabs the same way.
 */
package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.FragmentViewPagerAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.fragments.ShopListFragment;
import dravafen.de.app_android_ltg.fragments.ShopMapFragment;
import dravafen.de.app_android_ltg.mvp.presenter.impl.ShopSearchPresenterImpl;
import dravafen.de.app_android_ltg.mvp.view.ShopSearchView;
import dravafen.de.mmapplogic.backend.remote.xml.shops.ShopsXMLObject;

/**
 * The shop search: a postcode or place is searched, and the shops near it show in two tabs over a
 * view pager, a list (page 0) and a map (page 1).
 */
public class ShopSearchContainerActivity extends MenuContainerActivity implements ViewPager.OnPageChangeListener, ShopSearchView {

    @BindView(R.id.tab_list_button)
    Button iTabListButton;

    @BindView(R.id.tab_map_button)
    Button iTabMapButton;

    @BindView(R.id.shop_view_pager)
    ViewPager iTabViewPager;

    @BindView(R.id.shop_search_input)
    EditText iSearchInput;

    FragmentViewPagerAdapter iTabViewPagerAdapter;

    @Inject
    ShopListFragment iShopListFragment;

    @Inject
    ShopMapFragment iShopMapFragment;

    @Inject
    ShopSearchPresenterImpl iShopSearchPresenter;

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        setContentResource(R.layout.activity_shop_search);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        initMenuContainer();
        ButterKnife.bind(this);

        if (iTabListButton != null) {
            // The list tab starts activated to match page 0, because onPageSelected is not called
            // for the first page.
            iTabListButton.setActivated(true);
        }

        iTabViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        // The order of adding fixes the page indices: list 0, map 1, as the tab handlers and
        // onPageSelected expect.
        iTabViewPagerAdapter.addShopFragment(iShopListFragment);
        iTabViewPagerAdapter.addShopFragment(iShopMapFragment);

        if (iTabViewPager != null) {
            // With only two pages, a limit of 2 keeps both fragments alive, so neither is
            // destroyed when the other tab is shown.
            iTabViewPager.setOffscreenPageLimit(2);
            iTabViewPager.setAdapter(iTabViewPagerAdapter);
            iTabViewPager.addOnPageChangeListener(this);
        }

        // Attached at the end of onCreate, after the fragments and pager are in place, so
        // showShops can reach both fragments.
        iShopSearchPresenter.viewDidAttach(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        trackView(Constants.TRACK_SHOPSEARCH);
    }

    @OnClick(R.id.shop_search_button)
    @Optional
    public void onSearchClick(View aView) {
        hideSoftKeyboard(this);
        // The raw text is passed on as typed; an empty field is still sent to the presenter.
        iShopSearchPresenter.viewDidSearch(iSearchInput.getText().toString());
    }

    @OnClick(R.id.tab_list_button)
    @Optional
    public void onTabListClick(View aView) {
        if (iTabViewPager != null) {
            // onPageSelected sets the tab states.
            iTabViewPager.setCurrentItem(0, true);
        }
    }

    @OnClick(R.id.tab_map_button)
    @Optional
    public void onTabMapClick(View aView) {
        if (iTabViewPager != null) {
            iTabViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int aPosition, float aPositionOffset, int aPositionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int aPosition) {
        if (iTabListButton != null) {
            iTabListButton.setActivated(aPosition == 0);
        }
        if (iTabMapButton != null) {
            iTabMapButton.setActivated(aPosition == 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int aState) {
    }

    @Override
    public void showShops(List<ShopsXMLObject.ShopEntry> aShops) {
        // Both fragments get the same list, so the list and the map always show the same search
        // result.
        iShopListFragment.setShops(aShops);
        iShopMapFragment.setShops(aShops);
    }

    @Override
    public void showSearchError() {
        // A failed search leaves the shops already shown in place and only shows a long toast.
        Toast.makeText(this, R.string.shop_search_error, Toast.LENGTH_LONG).show();
    }
}
