package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

import dravafen.de.app_android_ltg.fragments.handler.WinRequestFragmentHandler;

/**
 * The win check tab for lottery receipts: scan the barcode or type the number.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class AnonWinRequestFragment extends Fragment {

    public void setHandler(WinRequestFragmentHandler aHandler) {
    }
}
