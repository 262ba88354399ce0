/*
 * Checks scratch tickets with the backend and keeps the receipt and scratch numbers used before. A
 * scratch check first calls onStartLoading, then sends one request with this object as the
 * RemoteDataHandler, and the answer or an error text goes to the result handler set at that
 * moment. Scanned receipts are decoded locally; each saved number goes into a newline-separated
 * list in the app's preferences, moved to the front if it was already there. Logged-in state is
 * taken from the web view interactor's customer and session timeout.
 */
package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WinCheckerInteractor;
import dravafen.de.mmapplogic.backend.BetOrderReceiptDecoder;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.remote.RemoteDataErrorObject;
import dravafen.de.mmapplogic.backend.remote.RemoteDataHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTask;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.RemoteWorkerRequestObject;
import dravafen.de.mmapplogic.backend.remote.XMLDataObject;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;
import dravafen.de.mmapplogic.interactor.WinCheckerResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;

/**
 * Win checks of receipts and scratch tickets through the backend, and the numbers checked before
 * (newest first, each once, in the app's preferences).
 */
public class WinCheckerInteractorImpl implements WinCheckerInteractor, RemoteDataHandler {

    private static final String PREVIOUS_BO_NUMBERS_KEY = "previousBoNumbersKey";
    private static final String PREVIOUS_SCRATCH_NUMBERS_KEY = "previousScratchNumbersKey";

    @Inject
    @Named("scratchcheck")
    RemoteLoadingWorker iScratchCheckLoadingWorker;

    @Inject
    BetOrderReceiptDecoder iDecoder;

    @Inject
    MMSharedPrefrences iSharedPrefrences;

    @Inject
    WebViewInteractor iWebViewInteractor;

    /**
     * Used only to look up the error text resource.
     */
    Context iContext;
    WinCheckerResultHandler iResultHandler;

    public WinCheckerInteractorImpl(Context aContext) {
        iContext = aContext;
        // Only the application object injects; with any other Context the injected fields stay
        // null.
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void setResultHandler(WinCheckerResultHandler aResultHandler) {
        iResultHandler = aResultHandler;
    }

    /** A receipt number that decodes is kept for the input field. */
    @Override
    public String decodeTicketNumber(String aScannedData) {
        String lNumber = iDecoder.decode(aScannedData);
        // A null from the decoder is returned as it is and nothing is saved.
        if (lNumber != null) {
            saveBoNumber(lNumber);
        }
        return lNumber;
    }

    @Override
    public void requestResultForScratch(String aScratchData) {
        if (iResultHandler != null) {
            iResultHandler.onStartLoading();
        }
        Map<String, String> lOptions = new HashMap<>();
        lOptions.put("number", aScratchData);
        // The answer comes back through onRemoteDataLoaded or onRemoteDataNotLoaded below; checks
        // that overlap all report to whichever handler is set when they finish.
        new RemoteLoadingAsyncTask().execute(new RemoteWorkerRequestObject(AppDataInteractor.HOST_URL,
                iScratchCheckLoadingWorker, lOptions, this, RepositoryDataType.SCRATCH_WINCHECK));
    }

    @Override
    public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
        if (iResultHandler != null) {
            // Relies on the scratch worker answering with a WinCheckResultXMLObject.
            iResultHandler.onDataReceived((WinCheckResultXMLObject) aRemoteData);
        }
    }

    @Override
    public void onRemoteDataNotLoaded(RemoteDataErrorObject aErrorObject) {
        if (iResultHandler != null) {
            // The error object's details are not passed on; the user gets the fixed scratch error
            // text.
            iResultHandler.onError(iContext.getString(R.string.SCRATCH_ERROR));
        }
    }

    @Override
    public void saveScratchData(String aScratchData) {
        save(PREVIOUS_SCRATCH_NUMBERS_KEY, aScratchData);
    }

    @Override
    public void saveBoNumber(String aBoNumber) {
        save(PREVIOUS_BO_NUMBERS_KEY, aBoNumber);
    }

    @Override
    public List<String> getPreviousBoNumbers() {
        return read(PREVIOUS_BO_NUMBERS_KEY);
    }

    @Override
    public List<String> getPreviousScratchData() {
        return read(PREVIOUS_SCRATCH_NUMBERS_KEY);
    }

    @Override
    public boolean getUserLoggedIn() {
        // Having a customer object is not enough; the session must also be within its timeout.
        return iWebViewInteractor.getCustomer() != null && !iWebViewInteractor.sessionIsTimedOut();
    }

    private List<String> read(String aKey) {
        String lStored = iSharedPrefrences.read(aKey);
        // An empty stored string gives an empty list instead of a list holding one ""; the copy
        // into an ArrayList makes the list resizable, which save needs for remove and add.
        return lStored.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(lStored.split("\n")));
    }

    private void save(String aKey, String aNumber) {
        List<String> lNumbers = read(aKey);
        // Example: stored "A\nB\nC" and saving "B" gives [A, C] after remove, [B, A, C] after add,
        // and "B\nA\nC" written back; a new number is simply put first, and the list has no size
        // limit.
        lNumbers.remove(aNumber);
        lNumbers.add(0, aNumber);
        iSharedPrefrences.write(aKey, TextUtils.join("\n", lNumbers));
    }
}
