package dravafen.de.mmapplogic.presenter.impl;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.mmapplogic.interactor.AppDataResultHandler;
import dravafen.de.mmapplogic.presenter.DataPresenter;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * Base of the presenters that request repository data: the types to request and the data
 * received.
 * <p>
 * Skeleton: issue 5 completes it.
 */
public abstract class BaseDataPresenter implements DataPresenter, AppDataResultHandler {

    /** The types of the next request. */
    protected List<RepositoryType> iRequestList = new ArrayList<>();

    /** The data received for the last request. */
    protected List<RepositoryObject> iResultList = new ArrayList<>();

    @Override
    public void viewDidRequestData(Boolean aUpdatesOnly) {
    }

    /** Called when none of the requested data is available. */
    protected abstract void noDataAvailable();
}
