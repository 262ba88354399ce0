package dravafen.de.app_android_ltg.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.function.IntConsumer;

import dravafen.de.app_android_ltg.R;

/**
 * One page of the tip field: the numbers of one tip, seven to a row; a tap on a number goes to
 * the activity, which keeps the tips (Handler).
 */
public class TipfieldFragment extends Fragment {

    /** The activity that keeps the tips. */
    public interface Handler {
        List<Integer> getNumbers(int aTip);

        int getMaxNumber();

        void onNumberClicked(int aTip, int aNumber);
    }

    static final String TIP_KEY = "tip";

    GridLayout iGrid;

    /** The page of the tip with the index. */
    public static TipfieldFragment newInstance(int aTip) {
        TipfieldFragment lFragment = new TipfieldFragment();
        Bundle lArguments = new Bundle();
        lArguments.putInt(TIP_KEY, aTip);
        lFragment.setArguments(lArguments);
        return lFragment;
    }

    public int getTip() {
        return requireArguments().getInt(TIP_KEY);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        Handler lHandler = (Handler) requireActivity();
        iGrid = grid(aInflater, lHandler.getMaxNumber(), aNumber -> lHandler.onNumberClicked(getTip(), aNumber));
        refresh();
        return iGrid;
    }

    /** Marks the numbers of the tip. */
    public void refresh() {
        if (iGrid == null || getActivity() == null) {
            return;
        }
        mark(iGrid, ((Handler) getActivity()).getNumbers(getTip()), R.color.lotto_red_alternative);
    }

    /** The numbers 1 to aCount, seven to a row; a tap on one goes to aClicked. */
    public static GridLayout grid(LayoutInflater aInflater, int aCount, IntConsumer aClicked) {
        GridLayout lGrid = new GridLayout(aInflater.getContext());
        lGrid.setColumnCount(7);
        for (int lNumber = 1; lNumber <= aCount; lNumber++) {
            final int lClicked = lNumber;
            TextView lCell = (TextView) aInflater.inflate(R.layout.item_ticket_cell, lGrid, false);
            lCell.setText(String.valueOf(lNumber));
            lCell.setOnClickListener(aView -> aClicked.accept(lClicked));
            lGrid.addView(lCell);
        }
        return lGrid;
    }

    /** Marks the numbers of the grid in the colour (a colour resource). */
    public static void mark(GridLayout aGrid, List<Integer> aNumbers, int aColor) {
        for (int i = 0; i < aGrid.getChildCount(); i++) {
            aGrid.getChildAt(i).setBackgroundColor(ContextCompat.getColor(aGrid.getContext(),
                    aNumbers.contains(i + 1) ? aColor : android.R.color.transparent));
        }
    }
}
