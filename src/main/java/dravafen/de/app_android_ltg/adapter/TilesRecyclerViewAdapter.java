/*
 * Binds each Tile to a TileViewHolder: images, up to three texts, jackpot and draw-day overrides,
 * a countdown and three buttons. When the tile has a pay-in end, the counter shows the time left
 * until it; otherwise it shows the tile's preset values. Each button is shown only when the tile
 * has a link at the matching index, and a tap reports the button's view id to the StartPageView.
 * The constructor and setTiles only store the list, so callers redraw by notifying the adapter.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTimeConstants;
import org.joda.time.Duration;

import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.viewholder.TileViewHolder;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;

/**
 * The start page's game tiles: texts, art, jackpot, the pay-in countdown and the results,
 * quick tip and play buttons, whose taps go to the handler with the button's view id.
 */
public class TilesRecyclerViewAdapter extends RecyclerView.Adapter<TileViewHolder> {

    Context iContext;
    List<Tile> iTiles;
    StartPageView iHandler;
    /**
     * Only when true does a Eurojackpot tile with a pay-in end get the draw-day text in text2.
     */
    boolean iShowEj2022Ticket;

    public TilesRecyclerViewAdapter(Context aContext, List<Tile> aTiles, StartPageView aHandler, boolean aShowEj2022Ticket) {
        iContext = aContext;
        iTiles = aTiles;
        iHandler = aHandler;
        iShowEj2022Ticket = aShowEj2022Ticket;
    }

    public void setHandler(StartPageView aHandler) {
        iHandler = aHandler;
    }

    public void setTiles(List<Tile> aTiles, boolean aShowEj2022Ticket) {
        // Does not notify; the caller must call notifyDataSetChanged before the new tiles are
        // bound.
        iTiles = aTiles;
        iShowEj2022Ticket = aShowEj2022Ticket;
    }

    @NonNull
    @Override
    public TileViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return new TileViewHolder((ConstraintLayout) LayoutInflater.from(aParent.getContext())
                .inflate(R.layout.item_tile, aParent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder aHolder, int aPosition) {
        final Tile lTile = iTiles.get(aPosition);
        aHolder.getLogoView().setImageResource(lTile.getLogo());
        aHolder.getBackgroundView().setImageResource(lTile.getBackground());

        setText(aHolder.getText1(), lTile.getText1());
        setText(aHolder.getText2(), lTile.getText2());
        setText(aHolder.getText3(), lTile.getText3());
        if (lTile.getJackpot() != null) {
            // A jackpot overwrites whatever setText put into text1 for this tile.
            aHolder.getText1().setText(lTile.getJackpot().getAmount() / 1000000 + " Mio. €");
        }
        // The Eurojackpot of 2022 draws on Tuesdays and Fridays: the next draw is the pay-in's day.
        if (iShowEj2022Ticket && "EUROJACKPOT".equals(lTile.getType()) && lTile.getPayInEndDate() != null) {
            // Any weekday other than Tuesday is labelled "Freitag".
            aHolder.getText2().setText("Diesen " + (lTile.getPayInEndDate().getDate().getDayOfWeek()
                    == DateTimeConstants.TUESDAY ? "Dienstag" : "Freitag") + " im Jackpot");
        }

        // Counter: the time left until the pay-in ends, else the tile's own values.
        Tile.Counter lCounter = lTile.getCounter();
        String[] lNumbers = {lCounter.days, lCounter.hours, lCounter.mins};
        if (lTile.getPayInEndDate() != null) {
            // Joda-Time reads a null start instant as now, so this is the span from now to the
            // pay-in end.
            Duration lLeft = new Duration(null, lTile.getPayInEndDate().getDate());
            // A pay-in end in the past gives negative minutes, so the value is clamped and the
            // counter shows 0, 0 and 0.
            long lMinutes = Math.max(0, lLeft.getStandardMinutes());
            // For example, 1500 minutes left gives 1500 / 1440 = 1 day, 1500 / 60 % 24 = 1 hour
            // and 1500 % 60 = 0 minutes.
            lNumbers = new String[]{"" + lMinutes / (24 * 60), "" + lMinutes / 60 % 24, "" + lMinutes % 60};
        }
        for (TextView lView : aHolder.getCounterTextViews()) {
            lView.setTextColor(ContextCompat.getColor(iContext, lCounter.textColor));
        }
        List<TextView> lNumberViews = aHolder.getCounterNumberViews();
        for (int i = 0; i < lNumberViews.size(); i++) {
            lNumberViews.get(i).setTextColor(ContextCompat.getColor(iContext, lCounter.numberColor));
            // Only the first three number views get text; any further views get the colour but
            // keep their old text.
            if (i < lNumbers.length) {
                lNumberViews.get(i).setText(lNumbers[i]);
            }
        }

        // The play button shows the game's colour, the others its tint (a drawable or a colour).
        aHolder.getPlayButton().setBackgroundResource(lTile.getPlayButton().background);
        aHolder.getResultsButton().setBackgroundResource(lTile.getPlayButton().textColor);
        aHolder.getQuicktipButton().setBackgroundResource(lTile.getPlayButton().textColor);
        // Link index 0 belongs to results, 1 to quick tip and 2 to play; the results button has no
        // filler.
        bindButton(aHolder.getResultsButton(), null, lTile, 0);
        bindButton(aHolder.getQuicktipButton(), aHolder.getFillerView(), lTile, 1);
        bindButton(aHolder.getPlayButton(), aHolder.getPlayFillerView(), lTile, 2);
    }

    /** A button without a link is hidden and its filler keeps the place. */
    private void bindButton(Button aButton, View aFiller, final Tile aTile, int aLinkIndex) {
        // A null link slot hides the button and shows its filler. The listener is still set, but a
        // gone button can't be tapped.
        boolean lHasLink = aTile.getLinks().get(aLinkIndex) != null;
        aButton.setVisibility(lHasLink ? View.VISIBLE : View.GONE);
        if (aFiller != null) {
            aFiller.setVisibility(lHasLink ? View.GONE : View.VISIBLE);
        }
        aButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                if (iHandler != null) {
                    // The view id tells the handler which of the three buttons was tapped.
                    iHandler.onTileButtonClicked(aTile, aView.getId());
                }
            }
        });
    }

    private void setText(TextView aView, Tile.Text aText) {
        // A null text hides the view, so a recycled holder doesn't keep showing the previous
        // tile's text.
        aView.setVisibility(aText == null ? View.GONE : View.VISIBLE);
        if (aText != null) {
            aView.setText(aText.text);
            aView.setTextColor(ContextCompat.getColor(iContext, aText.color));
        }
    }

    @Override
    public int getItemCount() {
        return iTiles.size();
    }
}
