package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

import dravafen.de.app_android_ltg.fragments.handler.WinRequestFragmentHandler;

/**
 * The win check tab for scratch tickets: scan the code or type the number.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class ScratchWinRequestFragment extends Fragment {

    public void setHandler(WinRequestFragmentHandler aHandler) {
    }
}
