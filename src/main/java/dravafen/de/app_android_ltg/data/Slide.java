/*
 * Reports ImperiaConfigType.SLIDES as its repository type, whereas DslConfig and MenuConfig use
 * RepositoryDataType values.
 */
package dravafen.de.app_android_ltg.data;

import android.graphics.Bitmap;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Slider entry: image link, optional bitmap, target link and display duration. The constructor
 * always overrides the FALLBACK_SLIDE_DURATION default.
 */
@ToString
public class Slide implements RepositoryObject {

    @Getter @Setter @NonNull String iImageLink = "";
    @Getter @Setter Bitmap iBitMap;
    @Getter @Setter @NonNull String iLink = "";
    @Getter @Setter int iDuration = Constants.FALLBACK_SLIDE_DURATION;

    /**
     * Lombok makes a null imageLink or link throw a NullPointerException, but the bitmap may be
     * null.
     */
    public Slide(@NonNull String imageLink, Bitmap bitmap, @NonNull String link, int duration) {
        iImageLink = imageLink;
        iBitMap = bitmap;
        iLink = link;
        // The duration is stored as given, with no check for zero or negative values.
        iDuration = duration;
    }

    @Override
    public RepositoryType getType() {
        return ImperiaConfigType.SLIDES;
    }
}
