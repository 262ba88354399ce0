/*
 * Provides the win-check screen's presenter, interactor, receipt decoder, two remote loading
 * workers, list adapters and request fragments. None of these is scoped, so each is built fresh
 * per injection.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.WinCheckWinListAdapter;
import dravafen.de.app_android_ltg.fragments.AnonWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.ScratchWinRequestFragment;
import dravafen.de.app_android_ltg.mvp.interactor.WinCheckerInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WinCheckerInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WinCheckerPresenterImpl;
import dravafen.de.mmapplogic.backend.Base10Decoder;
import dravafen.de.mmapplogic.backend.BetOrderReceiptDecoder;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.ScratchWinCheckLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.WinCheckLoadingWorker;

@Module
public class WinCheckerModule {

    @Provides
    WinCheckerPresenter providePresenter(Context context){
        return new WinCheckerPresenterImpl(context);
    }

    @Provides
    WinCheckerInteractor provideInteractor(Context context){
        return new WinCheckerInteractorImpl(context);
    }

    /**
     * Binds Base10Decoder as the implementation behind BetOrderReceiptDecoder.
     */
    @Provides
    BetOrderReceiptDecoder provideDecoder(){
        return new Base10Decoder();
    }

    /**
     * This worker and the scratch-ticket worker share the raw RemoteLoadingWorker type. Only the
     * "wincheck" and "scratchcheck" names tell them apart at an injection site.
     */
    @Provides
    @Named("wincheck")
    RemoteLoadingWorker provideRemoteLoadingWorker(){
        return new WinCheckLoadingWorker<>();
    }

    @Provides
    @Named("scratchcheck")
    RemoteLoadingWorker provideRemoteLoadingWorkerForScratchTickets(){
        return new ScratchWinCheckLoadingWorker<>();
    }

    @Provides
    WinCheckWinListAdapter provideAdapter(Context context){
        return new WinCheckWinListAdapter(context);
    }


    /**
     * Backed by a growable ArrayList, so add and clear work on this adapter; each dropdown row
     * uses the item_dropdown layout.
     */
    @Provides
    ArrayAdapter<String> providePreviousBoNumberAdapter(Context context){
        return new ArrayAdapter<String>(context,
                R.layout.item_dropdown,
                new ArrayList<String>());
    }

    /**
     * Returns a new fragment on every call, so two injection sites never share one fragment
     * instance.
     */
    @Provides
    AnonWinRequestFragment provideAnonRequestFragment(){
        return new AnonWinRequestFragment();
    }

    @Provides
    ScratchWinRequestFragment provideScratchFragment(){
        return new ScratchWinRequestFragment();
    }

}
