/*
 * Declares what the win checker screens need: handling scanned or typed receipt and scratch ticket
 * data, checking typed input, the numbers checked before, the login state and the app-rating
 * prompt.
 */
package dravafen.de.app_android_ltg.mvp.presenter;

import java.util.List;

import dravafen.de.mmapplogic.view.BaseView;

/**
 * Presenter of the win checker screens: receipts and scratch tickets, typed or scanned.
 */
public interface WinCheckerPresenter {

    void viewDidAttach(BaseView aView);

    void handleScannedData(String aScannedData);

    void handleScannedScratchData(String aScratchData);

    void handleBetOrderReceiptNumber(String aTypedNumber);

    boolean isEnteredNumberValid(String aTypedText);

    boolean isEnteredScratchNumberValid(String aTypedText);

    List<String> getPreviousBoNumbers();

    List<String> getPreviousScratchData();

    boolean getUserLoggedIn();

    void viewDidRequestAppRatingTrigger();

    void viewDidRateApp(boolean aUserDidRate);

    void viewDidResetForceEj2022();
}
