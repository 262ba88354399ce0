/*
 * Most bindings here are concrete classes rather than interfaces, so injection sites name
 * ShopSearchPresenterImpl and ShopSearchInteractorImpl directly. The loading worker is bound as an
 * interface and needs the "shopsearch" name.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.fragments.ShopListFragment;
import dravafen.de.app_android_ltg.fragments.ShopMapFragment;
import dravafen.de.app_android_ltg.mvp.interactor.impl.ShopSearchInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.ShopSearchPresenterImpl;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.ShopSearchLoadingWorker;

/**
 * The shop search. Unscoped: the screen, its fragments, presenter and interactor each get their
 * own instance.
 */
@Module
public class ShopSearchModule {

    @Provides
    ShopSearchPresenterImpl providePresenter(Context context) {
        return new ShopSearchPresenterImpl(context);
    }

    @Provides
    ShopSearchInteractorImpl provideInteractor(Context context) {
        return new ShopSearchInteractorImpl(context);
    }

    /**
     * Bound as the raw RemoteLoadingWorker type, so the diamond infers the generic argument and
     * callers receive the worker unparameterised.
     */
    @Provides
    @Named("shopsearch")
    RemoteLoadingWorker provideShopSearchLoadingWorker() {
        return new ShopSearchLoadingWorker<>();
    }

    /**
     * Both fragments are built with their no-argument constructors, so any setup beyond that must
     * happen after injection.
     */
    @Provides
    ShopListFragment provideListFragment() {
        return new ShopListFragment();
    }

    @Provides
    ShopMapFragment provideMapFragment() {
        return new ShopMapFragment();
    }
}
