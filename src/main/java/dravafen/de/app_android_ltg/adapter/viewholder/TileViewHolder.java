/*
 * Wraps one tile layout for a RecyclerView and looks up each child view once, in the constructor,
 * so later binding code reads the cached views instead of searching the layout again. The getters
 * hand out those views, along with two ordered lists that group the countdown views. findViewById
 * returns null for an id that is not in the layout passed in, so every field depends on that
 * layout holding all the listed ids.
 */
package dravafen.de.app_android_ltg.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;

public class TileViewHolder extends RecyclerView.ViewHolder {

    private final ConstraintLayout iRootView;
    private final TextView iText1;
    private final TextView iText2;
    private final TextView iText3;
    private final ImageView iLogoView;
    private final ImageView iBackgroundView;
    private final Button iResultsButton;
    private final Button iQuicktipButton;
    private final Button iPlayButton;

    private final View iFillerView;
    private final View iPlayFillerView;

    /**
     * Ordered by the constructor as header, days unit, hours unit, minutes unit, so index 0 is the
     * header and indices 1 to 3 follow the number views' order.
     */
    private final List<TextView> iCounterTextViews = new ArrayList<>();
    /**
     * Ordered as days, hours, minutes, then the two dividers, so indices 0 to 2 line up with
     * indices 1 to 3 of the label list and 3 and 4 are the dividers.
     */
    private final List<TextView> iCounterNumberViews = new ArrayList<>();

    public ConstraintLayout getRootView() {
        return iRootView;
    }

    public TextView getText1() {
        return iText1;
    }

    public TextView getText2() {
        return iText2;
    }

    public TextView getText3() {
        return iText3;
    }

    public ImageView getLogoView() {
        return iLogoView;
    }

    public ImageView getBackgroundView() {
        return iBackgroundView;
    }

    public Button getResultsButton() {
        return iResultsButton;
    }

    public Button getQuicktipButton() {
        return iQuicktipButton;
    }

    public Button getPlayButton() {
        return iPlayButton;
    }

    public View getFillerView() {
        return iFillerView;
    }

    public View getPlayFillerView() {
        return iPlayFillerView;
    }

    /**
     * The root passed in becomes the holder's itemView through super and is also kept typed as a
     * ConstraintLayout for getRootView.
     */
    public TileViewHolder(ConstraintLayout aRootView) {
        super(aRootView);
        this.iRootView = aRootView;
        this.iText1 = aRootView.findViewById(R.id.text_1);
        this.iText2 = aRootView.findViewById(R.id.text_2);
        this.iText3 = aRootView.findViewById(R.id.text_3);
        this.iLogoView = aRootView.findViewById(R.id.logo);
        this.iBackgroundView = aRootView.findViewById(R.id.tile_background);
        this.iResultsButton = aRootView.findViewById(R.id.results_button);
        this.iQuicktipButton = aRootView.findViewById(R.id.add_new_button);
        this.iPlayButton = aRootView.findViewById(R.id.play_button);
        this.iFillerView = aRootView.findViewById(R.id.filler_view);
        this.iPlayFillerView = aRootView.findViewById(R.id.play_filler_view);
        // Add texts to counter TextView list
        this.iCounterTextViews.add(aRootView.findViewById(R.id.pay_in_header));
        this.iCounterTextViews.add(aRootView.findViewById(R.id.pay_in_days_unit));
        this.iCounterTextViews.add(aRootView.findViewById(R.id.pay_in_hours_unit));
        this.iCounterTextViews.add(aRootView.findViewById(R.id.pay_in_minutes_unit));
        // Add numbers to counter TextViews list
        this.iCounterNumberViews.add(aRootView.findViewById(R.id.pay_in_days));
        this.iCounterNumberViews.add(aRootView.findViewById(R.id.pay_in_hours));
        this.iCounterNumberViews.add(aRootView.findViewById(R.id.pay_in_minutes));
        // The dividers go into the number list, not the label list, so code that walks that list
        // treats them like the day, hour and minute values.
        this.iCounterNumberViews.add(aRootView.findViewById(R.id.pay_in_divider_1));
        this.iCounterNumberViews.add(aRootView.findViewById(R.id.pay_in_divider_2));
    }

    /**
     * Returns the holder's own list, not a copy, so a caller that adds or removes entries changes
     * what every later caller sees.
     */
    public List<TextView> getCounterTextViews() {
        return iCounterTextViews;
    }

    public List<TextView> getCounterNumberViews() {
        return iCounterNumberViews;
    }

}
