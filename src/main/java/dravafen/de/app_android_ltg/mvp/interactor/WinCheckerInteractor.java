package dravafen.de.app_android_ltg.mvp.interactor;

import java.util.List;

import dravafen.de.mmapplogic.interactor.WinCheckerResultHandler;

/**
 * Win checks of receipts and scratch tickets, and the numbers checked before.
 */
public interface WinCheckerInteractor {

    void setResultHandler(WinCheckerResultHandler aResultHandler);

    /** @return the bet-order number of a scanned receipt code, or null when it is none */
    String decodeTicketNumber(String aScannedData);

    /** The result goes to the result handler. */
    void requestResultForScratch(String aScratchData);

    void saveScratchData(String aScratchData);

    void saveBoNumber(String aBoNumber);

    List<String> getPreviousBoNumbers();

    List<String> getPreviousScratchData();

    boolean getUserLoggedIn();
}
