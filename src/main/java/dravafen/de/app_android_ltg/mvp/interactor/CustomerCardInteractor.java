package dravafen.de.app_android_ltg.mvp.interactor;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

/**
 * Keeps the customer card and gives its barcode.
 */
public interface CustomerCardInteractor {

    /** @return the stored card number, "" when there is none */
    String getCardNumber();

    void saveCardNumber(String aCardNumber);

    /** @throws WriterException or IllegalArgumentException when the number cannot be a barcode */
    Bitmap createBarcodeBitmap(String aCardNumber) throws WriterException;
}
