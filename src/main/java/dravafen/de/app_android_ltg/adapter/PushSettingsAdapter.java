package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dravafen.de.app_android_ltg.adapter.interfaces.PushSettingsHandler;
import dravafen.de.app_android_ltg.data.PushSettingEntry;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;

/**
 * The push settings list: headers, one switch per product, and the jackpot threshold rows.
 * <p>
 * Skeleton: issue 12 completes it.
 */
public class PushSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PushSettingsAdapter(List<PushSettingEntry> aEntries, Context aContext) {
    }

    public void setHandler(PushSettingsHandler aHandler) {
    }

    public void setSubscribedProducts(SubscribedPunProducts aProducts) {
    }

    public void setSubscribedProduct(String aProductId, boolean aActive, String aJackpotAmount) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder aHolder, int aPosition) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
