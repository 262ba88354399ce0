/*
 * Fetches the start-page config and then, one by one, every slide's image through the same
 * service, storing each decoded bitmap on its slide before the config is returned.
 */
package dravafen.de.mmapplogic.backend.remote.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import dravafen.de.mmapplogic.backend.remote.RemoteDataService;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.xml.imperia.ImperiaConfigXMLObject;

import okhttp3.ResponseBody;

/**
 * Loads the start page's slides from the content system, each with its image (fetched here, on
 * the loading thread; a slide whose image can't be had keeps none).
 */
public class ImperiaConfigLoadingWorker<T extends XMLDataObject> implements RemoteLoadingWorker<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T load(RemoteDataService aService, Map<String, String> aOptions) throws IOException {
        ImperiaConfigXMLObject lConfig = aService.getImperiaConfig(aOptions).execute().body();
        // A null body (HTTP error) skips the image pass, and null is returned.
        if (lConfig != null) {
            // Three slides cost four requests in all: one for the config, then one per slide, run
            // in sequence on this thread.
            for (ImperiaConfigXMLObject.SlideEntry lSlide : lConfig.getSlides()) {
                lSlide.setBitmap(loadImage(aService, lSlide.getImageLink()));
            }
        }
        return (T) lConfig;
    }

    private static Bitmap loadImage(RemoteDataService aService, String aLink) {
        // try-with-resources closes the response body after decoding; a null body is not closed
        // and yields no image.
        try (ResponseBody lBody = aService.getFile(aLink).execute().body()) {
            return lBody == null ? null : BitmapFactory.decodeStream(lBody.byteStream());
        } catch (IOException e) {
            // A failed image download is only logged, so the remaining slides still get their
            // images.
            Log.w("ImperiaConfigLoadingWorker", "slide image not loaded: " + aLink, e);
            return null;
        }
    }
}
