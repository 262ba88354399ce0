package dravafen.de.mmapplogic.interactor;

import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;

/**
 * Receives the steps and the result of a win check.
 */
public interface WinCheckerResultHandler {

    void onStartLoading();

    void onDataReceived(WinCheckResultXMLObject aWinCheckResult);

    void onError(String aError);
}
