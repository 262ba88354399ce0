package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

/**
 * The shops found by the shop search, as a list.
 * <p>
 * Skeleton: issue 13 completes it.
 */
public class ShopListFragment extends Fragment {
}
