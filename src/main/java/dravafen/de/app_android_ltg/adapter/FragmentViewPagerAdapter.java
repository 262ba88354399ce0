/*
 * Holds an ordered list of fragments for a view pager. addShopFragment appends a fragment and
 * notifies the pager, and getItem and getCount read the list by position.
 */
package dravafen.de.app_android_ltg.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a view pager, one fragment each, in the order they were added.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> iFragments = new ArrayList<>();

    public FragmentViewPagerAdapter(FragmentManager aFragmentManager) {
        super(aFragmentManager);
    }

    public void addShopFragment(Fragment aFragment) {
        // A fragment's position is its insertion order; this class has no method to remove or
        // reorder fragments.
        iFragments.add(aFragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int aPosition) {
        return iFragments.get(aPosition);
    }

    @Override
    public int getCount() {
        return iFragments.size();
    }
}
