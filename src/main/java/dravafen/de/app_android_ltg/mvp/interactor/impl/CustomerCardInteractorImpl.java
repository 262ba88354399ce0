/*
 * Keeps the customer card number under one preference key and draws it as a Code 128 barcode with
 * the ZXing encoder. The preferences are injected only when the context is the app.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.CustomerCardInteractor;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;

/**
 * Keeps the customer card number in the app's preferences and makes its barcode (Code 128).
 */
public class CustomerCardInteractorImpl implements CustomerCardInteractor {

    private static final String CARD_NUMBER_KEY = "customerCardNumberKey";
    /**
     * Pixel size of every barcode bitmap, the same whatever the number's length.
     */
    private static final int BARCODE_WIDTH = 800;
    private static final int BARCODE_HEIGHT = 200;

    @Inject
    MMSharedPrefrences iSharedPrefrences;

    public CustomerCardInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public String getCardNumber() {
        return iSharedPrefrences.read(CARD_NUMBER_KEY);
    }

    @Override
    public void saveCardNumber(String aCardNumber) {
        iSharedPrefrences.write(CARD_NUMBER_KEY, aCardNumber);
    }

    @Override
    public Bitmap createBarcodeBitmap(String aCardNumber) throws WriterException {
        // A new bitmap is encoded on each call; the encoder's WriterException passes to the
        // caller.
        return new BarcodeEncoder().encodeBitmap(aCardNumber, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
    }
}
