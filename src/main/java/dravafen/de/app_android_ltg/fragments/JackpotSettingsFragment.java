package dravafen.de.app_android_ltg.fragments;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.fragments.handler.JackpotSettingsHandler;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

/**
 * The jackpot alert of one game: on or off, and the jackpot from which it is sent.
 * <p>
 * Skeleton: issue 12 completes it.
 */
public class JackpotSettingsFragment extends Fragment {

    @Inject
    @Named("jackpots")
    MMSpinnerAdapter iJackpotAdapter;

    public void setJackpotEntries(List<JackpotEntry> aJackpotEntries) {
    }

    /** @param aColor a colour resource */
    public void setTopBarColor(int aColor) {
    }

    /** @param aColor a colour resource */
    public void setTopBarHeadingColor(int aColor) {
    }

    /** @param aImage a drawable resource */
    public void setTopBarImage(int aImage) {
    }

    public void setProductId(String aProductId) {
    }

    public void setHandler(JackpotSettingsHandler aHandler) {
    }

    public void setJackpotAmount(String aJackpotAmount) {
    }

    public void setActivated(boolean aActivated) {
    }

    /**
     * A jackpot threshold to choose: the amount sent to the backend and its label.
     */
    public static class JackpotEntry {

        public JackpotEntry(String aAmount, String aLabel) {
        }
    }
}
