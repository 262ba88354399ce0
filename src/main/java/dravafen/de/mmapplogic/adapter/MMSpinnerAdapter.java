package dravafen.de.mmapplogic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import dravafen.de.mmapplogic.data.SpinnerEntry;

/**
 * Spinner adapter over SpinnerEntry items (duration, pre-date, GENAU districts, systems, jackpot
 * thresholds): each item shows its visible text; the chosen item, shown in the closed spinner,
 * is drawn in the selected colour. The layout must be a TextView.
 */
public class MMSpinnerAdapter extends ArrayAdapter<SpinnerEntry> {

    /** A colour resource; 0: the layout's colour. */
    int iSelectedColor;

    public MMSpinnerAdapter(Context aContext, int aLayout, List<SpinnerEntry> aEntries) {
        super(aContext, aLayout, aEntries);
    }

    public void setSelectedColor(int aColor) {
        iSelectedColor = aColor;
    }

    @NonNull
    @Override
    public View getView(int aPosition, View aConvertView, @NonNull ViewGroup aParent) {
        TextView lView = (TextView) super.getView(aPosition, aConvertView, aParent);
        lView.setText(getItem(aPosition).visible);
        if (iSelectedColor != 0) {
            lView.setTextColor(ContextCompat.getColor(getContext(), iSelectedColor));
        }
        return lView;
    }

    @Override
    public View getDropDownView(int aPosition, View aConvertView, @NonNull ViewGroup aParent) {
        TextView lView = (TextView) super.getDropDownView(aPosition, aConvertView, aParent);
        lView.setText(getItem(aPosition).visible);
        return lView;
    }
}
