package dravafen.de.app_android_ltg.mvp.view;

import android.graphics.Bitmap;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * The customer card screens, as their presenter sees them.
 */
public interface CustomerCardView extends BaseView {

    void showBarcodeBitmapInView(Bitmap aBitmap, String aCardNumber);

    void showNoBarcodeAvailable();

    void showErrorMessage(String aMessage);
}
