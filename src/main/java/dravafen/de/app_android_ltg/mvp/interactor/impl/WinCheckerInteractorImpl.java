package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.WinCheckerInteractor;
import dravafen.de.mmapplogic.backend.BetOrderReceiptDecoder;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.interactor.WinCheckerResultHandler;

/**
 * Win checks of receipts and scratch tickets through the backend, and the numbers checked before.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class WinCheckerInteractorImpl implements WinCheckerInteractor {

    @Inject
    @Named("wincheck")
    RemoteLoadingWorker iWinCheckLoadingWorker;

    @Inject
    @Named("scratchcheck")
    RemoteLoadingWorker iScratchCheckLoadingWorker;

    @Inject
    BetOrderReceiptDecoder iDecoder;

    public WinCheckerInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void setResultHandler(WinCheckerResultHandler aResultHandler) {
    }

    @Override
    public String decodeTicketNumber(String aScannedData) {
        return null;
    }

    @Override
    public void requestResultForScratch(String aScratchData) {
    }

    @Override
    public void saveScratchData(String aScratchData) {
    }

    @Override
    public List<String> getPreviousBoNumbers() {
        return null;
    }

    @Override
    public List<String> getPreviousScratchData() {
        return null;
    }

    @Override
    public boolean getUserLoggedIn() {
        return false;
    }
}
