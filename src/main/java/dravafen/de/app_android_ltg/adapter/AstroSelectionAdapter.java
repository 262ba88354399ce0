/*
 * Lists the names from the zodiac_names string array as tappable rows and reports the tapped sign
 * to a Handler. The constructor builds the Zodiac list once. onBindViewHolder sets each row's text
 * and click listener. setHandler may be called at any time, because a tap reads iHandler only when
 * it happens.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.Zodiac;

/**
 * The twelve zodiac signs to choose an astro tip from.
 */
public class AstroSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which sign the player chose. */
    public interface Handler {
        void onZodiacSelected(Zodiac aZodiac);
    }

    Handler iHandler;

    final List<Zodiac> iZodiacs = new ArrayList<>();

    public AstroSelectionAdapter(Context aContext) {
        String[] lNames = aContext.getResources().getStringArray(R.array.zodiac_names);
        for (int i = 0; i < lNames.length; i++) {
            // Name i is paired with the i-th Zodiac.Sign constant, so the string array must list
            // the names in the enum's declaration order; more names than constants throw
            // ArrayIndexOutOfBoundsException. Every Zodiac gets 0 as its first argument.
            iZodiacs.add(new Zodiac(0, lNames[i], Zodiac.Sign.values()[i]));
        }
    }

    public void setHandler(Handler aHandler) {
        iHandler = aHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(aParent.getContext()).inflate(R.layout.item_dropdown, aParent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
        final Zodiac lZodiac = iZodiacs.get(aPosition);
        ((TextView) aHolder.itemView).setText(lZodiac.getName());
        // The listener holds the Zodiac of this bind, and a rebind of the holder replaces it; a
        // tap while no handler is set does nothing.
        aHolder.itemView.setOnClickListener(aView -> {
            if (iHandler != null) {
                iHandler.onZodiacSelected(lZodiac);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iZodiacs.size();
    }
}
