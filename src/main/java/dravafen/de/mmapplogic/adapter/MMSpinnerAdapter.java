package dravafen.de.mmapplogic.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import dravafen.de.mmapplogic.data.SpinnerEntry;

/**
 * Spinner adapter over SpinnerEntry items (duration, pre-date, GENAU districts, systems, jackpot
 * thresholds).
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class MMSpinnerAdapter extends ArrayAdapter<SpinnerEntry> {

    public MMSpinnerAdapter(Context aContext, int aLayout, List<SpinnerEntry> aEntries) {
        super(aContext, aLayout, aEntries);
    }

    public void setSelectedColor(int aColor) {
    }
}
