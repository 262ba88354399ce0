package dravafen.de.mmapplogic.presenter.impl;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.mmapplogic.interactor.AppDataResultHandler;
import dravafen.de.mmapplogic.presenter.DataPresenter;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Base of the presenters that request repository data: the types to request and the data
 * received. A subclass starts each request with viewDidRequestData, adds its types to iRequestList
 * and hands the list to its interactor; when none of them can be had, noDataAvailable is called.
 */
public abstract class BaseDataPresenter implements DataPresenter, AppDataResultHandler {

    /** The types of the next request. */
    protected List<RepositoryType> iRequestList = new ArrayList<>();

    /** The data received for the last request. */
    protected List<RepositoryObject> iResultList = new ArrayList<>();

    /** The requested types that could not be loaded. */
    protected List<RepositoryType> iNotLoadedList = new ArrayList<>();

    /**
     * Starts a new request: the types and data of the last one are dropped.
     */
    @Override
    public void viewDidRequestData(Boolean aUpdatesOnly) {
        iRequestList.clear();
        iResultList.clear();
        iNotLoadedList.clear();
    }

    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
        iResultList.addAll(aDataList);
    }

    @Override
    public void onDataNotLoaded(RepositoryType aType) {
        iNotLoadedList.add(aType);
        if (iResultList.isEmpty() && iNotLoadedList.containsAll(iRequestList)) {
            noDataAvailable();
        }
    }

    /** Called when none of the requested data is available. */
    protected abstract void noDataAvailable();
}
