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
        iGrid = new GridLayout(getContext());
        iGrid.setColumnCount(7);
        Handler lHandler = (Handler) requireActivity();
        for (int lNumber = 1; lNumber <= lHandler.getMaxNumber(); lNumber++) {
            final int lClicked = lNumber;
            TextView lCell = (TextView) aInflater.inflate(R.layout.item_ticket_cell, iGrid, false);
            lCell.setText(String.valueOf(lNumber));
            lCell.setOnClickListener(aView -> lHandler.onNumberClicked(getTip(), lClicked));
            iGrid.addView(lCell);
        }
        refresh();
        return iGrid;
    }

    /** Marks the numbers of the tip. */
    public void refresh() {
        if (iGrid == null || getActivity() == null) {
            return;
        }
        List<Integer> lNumbers = ((Handler) getActivity()).getNumbers(getTip());
        for (int i = 0; i < iGrid.getChildCount(); i++) {
            iGrid.getChildAt(i).setBackgroundColor(ContextCompat.getColor(requireContext(),
                    lNumbers.contains(i + 1) ? R.color.lotto_red_alternative : android.R.color.transparent));
        }
    }
}
