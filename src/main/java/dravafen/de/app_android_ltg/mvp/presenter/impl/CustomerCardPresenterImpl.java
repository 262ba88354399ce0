/*
 * Shows a customer card number as a barcode and stores scanned numbers. CustomerCardInteractor
 * keeps the number and renders the bitmap; showBarcode serves both requestBarCode variants and
 * reports whether rendering worked, so a scanned number is saved only once its barcode could be
 * drawn. viewDidAttach has to run before any request, since iView is used without a null check.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;

import com.google.zxing.WriterException;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.CustomerCardInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.app_android_ltg.mvp.view.CustomerCardView;
import dravafen.de.mmapplogic.view.BaseView;

import org.apache.log4j.Logger;

/**
 * Presenter of the customer card screens: shows the stored card's barcode and stores a scanned card.
 */
public class CustomerCardPresenterImpl implements CustomerCardPresenter {

    private static final Logger log = Logger.getLogger(CustomerCardPresenterImpl.class);

    @Inject
    CustomerCardInteractor iInteractor;

    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;

    private CustomerCardView iView;

    public CustomerCardPresenterImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
        iView = (CustomerCardView) aView;
    }

    @Override
    public void requestBarCode() {
        String lCardNumber = iInteractor.getCardNumber();
        // An empty stored number means no card has been scanned yet.
        if (lCardNumber.isEmpty()) {
            iView.showNoBarcodeAvailable();
        } else {
            showBarcode(lCardNumber);
        }
    }

    @Override
    public void requestBarCode(String aCardNumber) {
        // only a number that makes a barcode replaces the stored card
        if (showBarcode(aCardNumber)) {
            iInteractor.saveCardNumber(aCardNumber);
        }
    }

    @Override
    public void viewDidResetForceEj2022() {
        // Null when the constructor got a context that is not the GlobalApplication, so injection
        // did not run.
        if (iTicketInteractor != null) {
            iTicketInteractor.setForceEj2022TicketEarly(false);
        }
    }

    private boolean showBarcode(String aCardNumber) {
        try {
            iView.showBarcodeBitmapInView(iInteractor.createBarcodeBitmap(aCardNumber), aCardNumber);
            return true;
        } catch (WriterException | IllegalArgumentException e) {
            log.error("no barcode for card " + aCardNumber, e);
            iView.showErrorMessage("Die Kundenkarte konnte nicht gelesen werden.");
            return false;
        }
    }
}
