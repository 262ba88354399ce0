package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

/**
 * One page of the tip field: the numbers of one tip.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TipfieldFragment extends Fragment {
}
