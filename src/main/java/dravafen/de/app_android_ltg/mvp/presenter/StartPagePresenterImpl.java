package dravafen.de.app_android_ltg.mvp.presenter;

import android.content.Context;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.mmapplogic.presenter.DataPresenter;
import dravafen.de.mmapplogic.view.BaseView;

/**
 * The start page's presenter: tiles and slides from the loaded data.
 * <p>
 * Skeleton: issue 6 completes it.
 */
public class StartPagePresenterImpl implements DataPresenter {

    RepositoryFCMInteractor iRepositoryInteractor;

    public StartPagePresenterImpl(Context aContext, RepositoryFCMInteractor aRepositoryInteractor) {
        iRepositoryInteractor = aRepositoryInteractor;
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void viewDidAttach(BaseView aView) {
    }

    @Override
    public void viewDidRequestData(Boolean aUpdatesOnly) {
    }
}
