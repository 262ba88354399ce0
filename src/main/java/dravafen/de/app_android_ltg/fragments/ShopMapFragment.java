package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

/**
 * The shops found by the shop search, at their positions.
 * <p>
 * Skeleton: issue 13 completes it.
 */
public class ShopMapFragment extends Fragment {
}
