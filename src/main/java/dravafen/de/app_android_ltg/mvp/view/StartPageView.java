package dravafen.de.app_android_ltg.mvp.view;

import java.util.List;

import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.mmapplogic.view.DataView;

public interface StartPageView extends DataView {

    public void onReceivedData(List<Tile> tiles, List<Slide> slides, boolean isCache);
    /**
     * isCache has the same meaning as the flag passed to onReceivedData.
     */
    public void onNoData(boolean isCache);
    public void onTileButtonClicked(Tile aTile, int aButtonIndex);
    public void onSlideClicked(Slide aSlide);
}
