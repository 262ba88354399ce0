package dravafen.de.app_android_ltg.mvp.presenter;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * Presenter of the customer card screens.
 */
public interface CustomerCardPresenter {

    void viewDidAttach(BaseView aView);

    /** Shows the stored card's barcode, or that there is none. */
    void requestBarCode();

    /** Stores the scanned card number and shows its barcode. */
    void requestBarCode(String aCardNumber);

    void viewDidResetForceEj2022();
}
