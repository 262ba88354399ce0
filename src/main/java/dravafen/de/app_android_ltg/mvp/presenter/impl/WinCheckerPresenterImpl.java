/*
 * Turns win-check input into view updates: a scanned ticket code is decoded and shown at once, a
 * typed bet order receipt number is validated, saved and shown, and scratch data is handed to the
 * interactor, whose answer comes back through the WinCheckResultHandler callbacks at the end of
 * the class. The view, attached later through viewDidAttach, and the last requested data type are
 * the state shared between the request methods and those callbacks. The injecting constructor
 * needs the application context and registers this presenter as the interactor's result handler.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.ScratchNumberValidator;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WinCheckerInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.app_android_ltg.mvp.view.WinCheckerView;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;
import dravafen.de.mmapplogic.interactor.WinCheckerResultHandler;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.ReceiptNumber;
import dravafen.de.mmbusinesslogic.model.lottery.validators.ReceiptNumberValidator;

import org.joda.time.DateTime;

public class WinCheckerPresenterImpl implements WinCheckerPresenter, WinCheckerResultHandler {
    /**
     * Null until viewDidAttach or the two-argument constructor sets it; until then most methods
     * return without doing anything to the view.
     */
    WinCheckerView iView;
    @Inject
    WinCheckerInteractor iInteractor;
    @Inject
    WebViewInteractor iWebViewInteractor;
    @Inject
    @Named("eurojackpot")
    TicketInteractor iTicketInteractor;
    /**
     * 0 means a scanned ticket code and 1 means scratch data; handleBetOrderReceiptNumber and
     * onDataReceived pass on whatever the last scan call stored, or 0 if there was none.
     */
    private int iLastRequestedDataType = 0;

    public WinCheckerPresenterImpl(Context context) {
        ((GlobalApplication) context).getAppComponent().inject(this);

        if(iInteractor!=null)
        {
            // Routes the interactor's callbacks to onDataReceived, onStartLoading and onError
            // below.
            iInteractor.setResultHandler(this);
        }
    }

    /**
     * Skips injection and handler registration, so the web view and ticket interactors stay null
     * and the rating and reset methods do nothing.
     */
    public WinCheckerPresenterImpl(WinCheckerInteractor iInteractor, WinCheckerView view) {
        this.iInteractor = iInteractor;
        this.iView = view;
    }

    @Override
    public void viewDidAttach(BaseView v) {
        // Any other BaseView is ignored and the previous view is kept.
        if (v instanceof WinCheckerView) {
            this.iView = (WinCheckerView) v;
        }
    }


    @Override
    public void handleScannedData(String aScannedData) {
        if(this.iView==null)
        {
            return;
        }
        // 0: scanned ticket code
        this.iLastRequestedDataType = 0;
        if (this.iInteractor != null) {
            try {
                // A null result and any exception from decoding both end in an invalid-data
                // message; on success the view gets the decoded number, the raw scan and type 0.
                String lTicketNumber = this.iInteractor.decodeTicketNumber(aScannedData);
                if (lTicketNumber != null) {
                    this.iView.showWinCheckResultInView(lTicketNumber, aScannedData, this.iLastRequestedDataType);
                } else {
                    this.iView.showErrorInView("Die Daten sind ungültig.");
                }
            } catch (Exception e) {
                Log.e("WinCheckerPresenterImpl", "decoding Ticket number - exception catched: " + e.getMessage());
                this.iView.showErrorInView("Die Daten sind ungültig");
            }
        }
    }

    @Override
    public void handleScannedScratchData(String winData) {
        // 1: scratch ticket data
        this.iLastRequestedDataType = 1;
        if (this.iInteractor != null) {
            // Null data shows an error only if a view is attached; with no interactor the call
            // only records type 1.
            if (winData != null) {
                // The request goes out before the data is saved; its answer arrives later through
                // onStartLoading, onDataReceived or onError.
                this.iInteractor.requestResultForScratch(winData);
                this.iInteractor.saveScratchData(winData);
            } else {
                if (this.iView != null) {
                    this.iView.showErrorInView("Die Daten sind ungültig.");
                }
            }
        }
    }

    @Override
    public void handleBetOrderReceiptNumber(String typedNumber) {
        if(this.iView==null)
        {
            return;
        }
        // A null number does nothing; a valid one is saved before the view shows it with no
        // scanned data, and an invalid one gets an error message.
        if (typedNumber != null) {
            ReceiptNumber lReceiptNumber = new ReceiptNumber(typedNumber);
            if (lReceiptNumber.isValid(new ReceiptNumberValidator())) {
                if (this.iInteractor != null) {
                    this.iInteractor.saveBoNumber(typedNumber);
                }
                this.iView.showWinCheckResultInView(typedNumber,null , this.iLastRequestedDataType);
            } else {
                this.iView.showErrorInView("Ungültige Spielauftragsnummer.");

            }
        }
    }


    @Override
    public boolean isEnteredNumberValid(String typedText) {
        // Same ReceiptNumber wrapper as the scratch check below, but judged by the receipt number
        // rules instead of ScratchNumberValidator.
        ReceiptNumber lReceiptNumber = new ReceiptNumber(typedText);
        if (lReceiptNumber.isValid(new ReceiptNumberValidator())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isEnteredScratchNumberValid(String typedText) {
        ReceiptNumber lReceiptNumber = new ReceiptNumber(typedText);
        if (lReceiptNumber.isValid(new ScratchNumberValidator())) {
            return true;
        }
        return false;
    }

    @Override
    public List<String> getPreviousBoNumbers() {
        if(this.iInteractor!=null)
        {
            return this.iInteractor.getPreviousBoNumbers();
        }
        // Returns a fresh empty list rather than null when there is no interactor, so callers can
        // iterate without a null check.
        return new ArrayList<>();
    }

    @Override
    public List<String> getPreviousScratchData() {
        if(this.iInteractor!=null)
        {
            return this.iInteractor.getPreviousScratchData();
        }
        return new ArrayList<>();
    }

    @Override
    public boolean getUserLoggedIn() {
        if(this.iInteractor!=null){
            return this.iInteractor.getUserLoggedIn();
        }
        return false;
    }

    @Override
    public void viewDidRequestAppRatingTrigger() {
        // The current time in epoch milliseconds is saved before the view is asked to show the
        // rating prompt.
        if(this.iWebViewInteractor!=null && this.iWebViewInteractor.haveToShowAppRating())
        {
            DateTime lNow = new DateTime();
            this.iWebViewInteractor.saveAppRatingTimeStamp(lNow.getMillis());
            this.iView.onShowAppRating();
        }
    }

    @Override
    public void viewDidRateApp(boolean userDidRate) {
        if(this.iWebViewInteractor!=null)
        {
            this.iWebViewInteractor.saveUserRatedApp(userDidRate);
        }
    }

    @Override
    public void viewDidResetForceEj2022() {
        if(this.iTicketInteractor!=null)
        {
            // Clears the early-ticket flag on the interactor injected under the name
            // "eurojackpot".
            this.iTicketInteractor.setForceEj2022TicketEarly(false);
        }
    }

    @Override
    public void onDataReceived(WinCheckResultXMLObject winCheckResult) {
        if(this.iView!=null)
        {
            // The scratch result is tagged with the last requested type, normally 1 from
            // handleScannedScratchData.
            this.iView.showScratchResultInView(winCheckResult, this.iLastRequestedDataType);
        }
    }

    @Override
    public void onStartLoading() {
        if(this.iView!=null)
        {
            this.iView.startLoading();
        }
    }

    @Override
    public void onError(String error) {
        if(this.iView!=null)
        {
            this.iView.showErrorInView(error);
        }
    }
}
