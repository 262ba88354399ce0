package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dravafen.de.app_android_ltg.adapter.viewholder.TileViewHolder;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;

/**
 * The start page's game tiles.
 * <p>
 * Skeleton: issue 6 completes it.
 */
public class TilesRecyclerViewAdapter extends RecyclerView.Adapter<TileViewHolder> {

    public TilesRecyclerViewAdapter(Context aContext, List<Tile> aTiles, StartPageView aHandler, boolean aShowEj2022Ticket) {
    }

    public void setHandler(StartPageView aHandler) {
    }

    public void setTiles(List<Tile> aTiles, boolean aShowEj2022Ticket) {
    }

    @NonNull
    @Override
    public TileViewHolder onCreateViewHolder(@NonNull ViewGroup aParent, int aViewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder aHolder, int aPosition) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
