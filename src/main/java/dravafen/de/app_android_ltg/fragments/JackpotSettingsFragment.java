/*
 * Builds a jackpot alert settings screen from values set before it is shown: the threshold list,
 * top bar colours and image, product id, current amount and on/off state. onAttach injects the
 * spinner adapter, and onCreateView fills it from the entries and selects the current threshold.
 * The done button reads the switch and spinner back, reports them with the product id to the
 * handler and pops the back stack. Setters must run before onCreateView, because the fields are
 * read only there.
 */
package dravafen.de.app_android_ltg.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.fragments.handler.JackpotSettingsHandler;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;
import dravafen.de.mmapplogic.data.SpinnerEntry;

import lombok.Getter;

/**
 * The jackpot alert of one game: on or off, and the jackpot from which it is sent. Without
 * setters it is the Lotto alert (product "103"). "Fertig" hands the settings to the handler and
 * closes it.
 */
public class JackpotSettingsFragment extends Fragment {

    @Inject
    @Named("jackpots")
    MMSpinnerAdapter iJackpotAdapter;

    /**
     * Must line up one-to-one with the adapter's items, since the done button maps the spinner
     * position back into this list.
     */
    List<JackpotEntry> iJackpotEntries = new ArrayList<>();
    int iTopBarColor = R.color.lotto_red_alternative;
    int iTopBarHeadingColor = android.R.color.white;
    int iTopBarImage = R.drawable.logo_6aus49;
    /**
     * Returned unchanged to the handler with the chosen settings, so the receiver can tell which
     * game's alert they belong to.
     */
    String iProductId = "103";
    JackpotSettingsHandler iHandler;
    /**
     * Stays null unless set; then no entry's amount equals it and the first threshold is selected.
     */
    String iJackpotAmount;
    boolean iActivated;

    public void setJackpotEntries(List<JackpotEntry> aJackpotEntries) {
        iJackpotEntries = aJackpotEntries;
    }

    /** @param aColor a colour resource */
    public void setTopBarColor(int aColor) {
        iTopBarColor = aColor;
    }

    /** @param aColor a colour resource */
    public void setTopBarHeadingColor(int aColor) {
        iTopBarHeadingColor = aColor;
    }

    /** @param aImage a drawable resource */
    public void setTopBarImage(int aImage) {
        iTopBarImage = aImage;
    }

    public void setProductId(String aProductId) {
        iProductId = aProductId;
    }

    public void setHandler(JackpotSettingsHandler aHandler) {
        iHandler = aHandler;
    }

    public void setJackpotAmount(String aJackpotAmount) {
        iJackpotAmount = aJackpotAmount;
    }

    public void setActivated(boolean aActivated) {
        iActivated = aActivated;
    }

    @Override
    public void onAttach(@NonNull Context aContext) {
        super.onAttach(aContext);
        ((GlobalApplication) aContext.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View lView = aInflater.inflate(R.layout.fragment_jackpot_settings, aContainer, false);
        // The background takes the colour resource directly, while setTextColor needs a resolved
        // colour value, hence the ContextCompat call for the heading.
        lView.findViewById(R.id.jackpot_top_bar).setBackgroundResource(iTopBarColor);
        ((TextView) lView.findViewById(R.id.jackpot_top_bar_heading))
                .setTextColor(ContextCompat.getColor(aInflater.getContext(), iTopBarHeadingColor));
        ((ImageView) lView.findViewById(R.id.jackpot_top_bar_image)).setImageResource(iTopBarImage);
        CompoundButton lActiveSwitch = lView.findViewById(R.id.jackpot_active_switch);
        lActiveSwitch.setChecked(iActivated);

        // the thresholds to choose; the current one is selected
        Spinner lAmountSpinner = lView.findViewById(R.id.jackpot_amount_spinner);
        // Position to select; stays 0, the first entry, when no amount matches.
        int lSelected = 0;
        for (JackpotEntry lEntry : iJackpotEntries) {
            SpinnerEntry lSpinnerEntry = new SpinnerEntry();
            lSpinnerEntry.data = lEntry.getAmount();
            lSpinnerEntry.visible = lEntry.getLabel();
            if (lEntry.getAmount().equals(iJackpotAmount)) {
                // Read before add, so getCount() is the index the entry is about to take. With an
                // empty adapter and entries A, B and C where B matches, the count is 1 when B is
                // reached.
                lSelected = iJackpotAdapter.getCount();
            }
            iJackpotAdapter.add(lSpinnerEntry);
        }
        lAmountSpinner.setAdapter(iJackpotAdapter);
        lAmountSpinner.setSelection(lSelected);

        lView.findViewById(R.id.jackpot_done_button).setOnClickListener(aButton -> {
            iActivated = lActiveSwitch.isChecked();
            // The spinner position indexes iJackpotEntries directly, which relies on the entries
            // having been added to the adapter in the same order.
            iJackpotAmount = iJackpotEntries.get(lAmountSpinner.getSelectedItemPosition()).getAmount();
            iHandler.onSettingsFinished(iProductId, iActivated, iJackpotAmount);
            // Closes this screen after reporting; the fields keep the chosen values.
            getParentFragmentManager().popBackStack();
        });
        return lView;
    }

    /**
     * A jackpot threshold to choose: the amount sent to the backend and its label.
     */
    @Getter
    public static class JackpotEntry {

        /**
         * Compared with iJackpotAmount by string equality, so the same amount written differently
         * would not be preselected.
         */
        String iAmount;
        String iLabel;

        public JackpotEntry(String aAmount, String aLabel) {
            iAmount = aAmount;
            iLabel = aLabel;
        }
    }
}
