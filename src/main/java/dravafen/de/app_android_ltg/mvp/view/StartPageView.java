/*
 * Callbacks a start page implements: tiles and slides arrive with a flag for showing the Ej2022
 * ticket, empty results still carry that flag, and tile-button and slide clicks are reported.
 */
package dravafen.de.app_android_ltg.mvp.view;

import java.util.List;

import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.mmapplogic.view.DataView;

public interface StartPageView extends DataView {

    public void onReceivedData(List<Tile> aTiles, List<Slide> aSlides, boolean aShowEj2022Ticket);
    /**
     * aShowEj2022Ticket has the same meaning as the flag passed to onReceivedData.
     */
    public void onNoData(boolean aShowEj2022Ticket);
    /**
     * aButtonViewId tells which button inside the tile was pressed.
     */
    public void onTileButtonClicked(Tile aTile, int aButtonViewId);
    public void onSlideClicked(Slide aSlide);
}
