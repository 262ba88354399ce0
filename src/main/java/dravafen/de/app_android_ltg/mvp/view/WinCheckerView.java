/*
 * Display calls the win-check presenter makes: loading, results, errors and the rating prompt;
 * aType is 0 for a scanned ticket code and 1 for scratch data.
 */
package dravafen.de.app_android_ltg.mvp.view;

import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;
import dravafen.de.mmapplogic.view.BaseView;

public interface WinCheckerView extends BaseView {
    public void startLoading();
    public void showWinCheckResultInView(String aTicketNumber, String aScannedData, int aType);
    public void showScratchResultInView(WinCheckResultXMLObject aResult, int aType);
    public void showErrorInView(String aError);
    void onShowAppRating();
}
