/*
 * Dagger bindings for the customer card screens: a presenter and an interactor, each built new on
 * every injection with the component's Context.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.mvp.interactor.CustomerCardInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.CustomerCardInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.CustomerCardPresenterImpl;

/**
 * The customer card screens.
 */
@Module
public class CustomerCardModule {

    /**
     * Neither provider is scoped, so two injection sites get two separate presenters.
     */
    @Provides
    CustomerCardPresenter providePresenter(Context context) {
        return new CustomerCardPresenterImpl(context);
    }

    @Provides
    CustomerCardInteractor provideInteractor(Context context) {
        return new CustomerCardInteractorImpl(context);
    }
}
