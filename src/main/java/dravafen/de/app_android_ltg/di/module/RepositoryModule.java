/*
 * Binds the repository interactor and ten RemoteLoadingWorker implementations, each reached by a
 * @Named string that the injection point must match exactly, such as "ej2022config". Every
 * provider is unscoped, so each injection builds a new instance.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.BaseConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.DslConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.Ej2022ConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.GeoFenceLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.ImperiaConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.ImperiaLiteConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.JackpotDataLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.MenuConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.PayInEndDateDataLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.PunGetProductsLoadingWorker;

@Module
public class RepositoryModule {

    @Provides
    RepositoryFCMInteractor provideRepositoryInteractor(Context context) {
        return new AppDataInteractor(context);
    }

    /**
     * Two consumers that ask for "jackpot" get two separate workers, since nothing caches this
     * instance.
     */
    @Provides
    @Named("jackpot")
    RemoteLoadingWorker provideJackpotLoadingWorker() {
        return new JackpotDataLoadingWorker<>();
    }

    @Provides
    @Named("payinenddate")
    RemoteLoadingWorker providePayInEndDateLoadingWorker() {
        return new PayInEndDateDataLoadingWorker<>();
    }

    @Provides
    @Named("baseconfig")
    RemoteLoadingWorker provideBaseConfigLoadingWorker() {
        return new BaseConfigLoadingWorker<>();
    }

    @Provides
    @Named("imperiaconfig")
    RemoteLoadingWorker provideImperiaConfigLoadingWorker() {
        return new ImperiaConfigLoadingWorker<>();
    }

    @Provides
    @Named("imperialiteconfig")
    RemoteLoadingWorker provideImperiaLiteConfigLoadingWorker() {
        return new ImperiaLiteConfigLoadingWorker<>();
    }

    @Provides
    @Named("dslconfig")
    RemoteLoadingWorker provideDslConfigLoadingWorker() {
        return new DslConfigLoadingWorker<>();
    }

    @Provides
    @Named("menuconfig")
    RemoteLoadingWorker provideMenuConfigLoadingWorker() {
        return new MenuConfigLoadingWorker<>();
    }

    @Provides
    @Named("ej2022config")
    RemoteLoadingWorker provideEj2022ConfigLoadingWorker() {
        return new Ej2022ConfigLoadingWorker<>();
    }

    /**
     * The "getpunproducts" and "setpun" names share one graph with PushSettingsModule, so each
     * name must stay unique across modules.
     */
    @Provides
    @Named("getpunproducts")
    RemoteLoadingWorker provideGetPunProductsLoadingWorker() {
        return new PunGetProductsLoadingWorker<>();
    }

    @Provides
    @Named("geofence")
    RemoteLoadingWorker provideGeoFenceRemoteLoadingWorker() {
        // GeoFenceLoadingWorker under "geofence" is the last of the ten named workers. Any new
        // name added here needs a matching @Named at its injection point.
        return new GeoFenceLoadingWorker<>();
    }


}
