package dravafen.de.app_android_ltg.mvp.presenter;

import android.content.Context;

import java.util.List;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.VersionNotification;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.mmapplogic.presenter.impl.BaseDataPresenter;
import dravafen.de.mmapplogic.view.BaseView;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

/**
 * The loading screen's presenter: loads the app's data through the repository interactor.
 * <p>
 * Skeleton: issue 5 completes it.
 */
public class LoadingScreenPresenter extends BaseDataPresenter implements DataFCMPresenter {

    RepositoryFCMInteractor iRepositoryInteractor;

    public LoadingScreenPresenter(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
    }

    @Override
    public void viewDidUpdateRegistrationID(String aRegistrationID) {
    }

    @Override
    public VersionNotification getVersionNotification() {
        return null;
    }

    @Override
    public void saveAppUpdateTimeStamp() {
    }

    @Override
    public void resetRatingTimeStamp() {
    }

    @Override
    public void resetLogin() {
    }

    @Override
    public void onReceivedData(List<RepositoryObject> aDataList) {
    }

    @Override
    public void onDataNotLoaded(RepositoryType aType) {
    }

    @Override
    public void onHaveToLoadRemoteData() {
    }

    @Override
    public void onHaveToResetEurojackpotTicket() {
    }

    @Override
    protected void noDataAvailable() {
    }
}
