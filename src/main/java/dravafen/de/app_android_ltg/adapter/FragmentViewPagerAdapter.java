package dravafen.de.app_android_ltg.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tabs of a view pager, one fragment each.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    public FragmentViewPagerAdapter(FragmentManager aFragmentManager) {
        super(aFragmentManager);
    }

    public void addShopFragment(Fragment aFragment) {
    }

    @NonNull
    @Override
    public Fragment getItem(int aPosition) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
