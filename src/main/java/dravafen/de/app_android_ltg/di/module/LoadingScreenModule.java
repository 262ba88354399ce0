/*
 * Dagger bindings for the loading screen: its data presenter, named "loadingscreen", and a
 * presenter and interactor for the location check. None is scoped, so each injection builds a new
 * object from the component's Context. The repository interactor the data presenter needs comes
 * from another module's binding.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.mvp.interactor.GeoFenceInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.GeoFenceInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.DataFCMPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.GeoFencePresenter;
import dravafen.de.app_android_ltg.mvp.presenter.LoadingScreenPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.GeoFencePresenterImpl;

/**
 * The loading screen: its data presenter and the location check.
 */
@Module
public class LoadingScreenModule {

    @Provides
    @Named("loadingscreen")
    DataFCMPresenter providePresenter(Context context, RepositoryFCMInteractor interactor) {
        return new LoadingScreenPresenter(context, interactor);
    }

    /**
     * New per injection, built with the component's Context rather than the screen's.
     */
    @Provides
    GeoFencePresenter provideGeoFencePresenter(Context context) {
        return new GeoFencePresenterImpl(context);
    }

    /** Unscoped: each presenter sets itself as the interactor's result handler. */
    @Provides
    GeoFenceInteractor provideGeoFenceInteractor(Context context) {
        return new GeoFenceInteractorImpl(context);
    }
}
