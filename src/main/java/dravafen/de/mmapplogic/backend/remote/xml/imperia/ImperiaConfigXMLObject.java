package dravafen.de.mmapplogic.backend.remote.xml.imperia;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;

import lombok.Getter;
import lombok.Setter;

/**
 * The start page as the content system configures it: the order of the game tiles (by tile type,
 * e.g. "LOTTO") and the slides of the slider (image link and image, target link, duration in ms).
 */
@Getter
@Root(name = "imperia")
public class ImperiaConfigXMLObject implements XMLDataObject {

    @ElementList(inline = true, entry = "tile", required = false)
    List<TileEntry> iTiles = new ArrayList<>();

    @ElementList(inline = true, entry = "slide", required = false)
    List<SlideEntry> iSlides = new ArrayList<>();

    @Getter
    public static class TileEntry {
        @Attribute(name = "type") String iType;
    }

    @Getter
    public static class SlideEntry {
        @Attribute(name = "imageLink") String iImageLink;
        @Attribute(name = "link") String iLink;
        @Attribute(name = "duration", required = false) int iDuration = Constants.FALLBACK_SLIDE_DURATION;
        /** The image that imageLink names, fetched by ImperiaConfigLoadingWorker; null if it can't be had. */
        @Setter Bitmap iBitmap;
    }
}
