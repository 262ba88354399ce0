package dravafen.de.app_android_ltg.fragments.handler;

/**
 * Receives the requests of the win check tabs (receipt and scratch ticket).
 */
public interface WinRequestFragmentHandler {

    /** @param aTabIndex 0 for the receipt tab, 1 for the scratch ticket tab */
    void onShowEnterNumberPopup(boolean aShow, int aTabIndex);

    void onAnonWinRequestScannerRequested();

    void onScratchWinRequestScannerRequested();
}
