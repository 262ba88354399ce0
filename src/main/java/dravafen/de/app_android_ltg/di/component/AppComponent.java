/*
 * Dagger component interface that Dagger implements from the ten listed modules; it holds no state
 * beyond its singleton scope. Each inject overload fills the @Inject fields and methods of one
 * activity, fragment, presenter, interactor or the Firebase service. A target therefore has its
 * dependencies only after it passes itself to the matching overload. All listed modules feed one
 * graph, so a binding from any module can reach any target, whatever comment group the target sits
 * under.
 */
package dravafen.de.app_android_ltg.di.component;

import dagger.Component;

import javax.inject.Singleton;

import dravafen.de.app_android_ltg.activities.CustomerCardActivity;
import dravafen.de.app_android_ltg.activities.CustomerCardScannerActivity;
import dravafen.de.app_android_ltg.activities.EurojackpotTicketActivity;
import dravafen.de.app_android_ltg.activities.EurojackpotTipfieldActivity;
import dravafen.de.app_android_ltg.activities.LiteDisclaimerActivity;
import dravafen.de.app_android_ltg.activities.LoadingScreenActivity;
import dravafen.de.app_android_ltg.activities.LottoTicketActivity;
import dravafen.de.app_android_ltg.activities.LottoTipfieldActivity;
import dravafen.de.app_android_ltg.activities.PushSettingsActivity;
import dravafen.de.app_android_ltg.activities.ShopSearchContainerActivity;
import dravafen.de.app_android_ltg.activities.StartPageActivity;
import dravafen.de.app_android_ltg.activities.TicketBarcodeActivity;
import dravafen.de.app_android_ltg.activities.WebViewActivity;
import dravafen.de.app_android_ltg.activities.WinCheckerMainActivity;
import dravafen.de.app_android_ltg.activities.WinCheckerResultActivity;
import dravafen.de.app_android_ltg.activities.WinCheckerStartActivity;
import dravafen.de.app_android_ltg.di.module.AppModule;
import dravafen.de.app_android_ltg.di.module.CustomerCardModule;
import dravafen.de.app_android_ltg.di.module.LoadingScreenModule;
import dravafen.de.app_android_ltg.di.module.PushSettingsModule;
import dravafen.de.app_android_ltg.di.module.RepositoryModule;
import dravafen.de.app_android_ltg.di.module.ShopSearchModule;
import dravafen.de.app_android_ltg.di.module.StartPageModule;
import dravafen.de.app_android_ltg.di.module.TicketModule;
import dravafen.de.app_android_ltg.di.module.WebViewModule;
import dravafen.de.app_android_ltg.di.module.WinCheckerModule;
import dravafen.de.app_android_ltg.firebase.AppFirebaseInstanceIDService;
import dravafen.de.app_android_ltg.fragments.AnonWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.JackpotSettingsFragment;
import dravafen.de.app_android_ltg.fragments.ScratchWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.ShopListFragment;
import dravafen.de.app_android_ltg.fragments.ShopMapFragment;
import dravafen.de.app_android_ltg.fragments.TicketNumberFragment;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.BiometricInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.CustomerCardInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.EurojackpotTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.GeoFenceInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.LottoTipfieldInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.PushSettingsInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.ShopSearchInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WebViewInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WinCheckerInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.LoadingScreenPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.StartPagePresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.CustomerCardPresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTicketPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.EurojackpotTipfieldPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.GeoFencePresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.LottoTicketPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.LottoTipfieldPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.MenuContainerPresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.PushSettingsPresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.ShopSearchPresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WebViewPresenterImpl;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WinCheckerPresenterImpl;

@Singleton
@Component(modules = {AppModule.class,
                        StartPageModule.class,
                        LoadingScreenModule.class,
                        RepositoryModule.class,
                        TicketModule.class,
                        WinCheckerModule.class,
                        ShopSearchModule.class,
                        CustomerCardModule.class,
                        WebViewModule.class,
                        PushSettingsModule.class})
public interface AppComponent {

    //StartPage
    void inject(StartPageActivity target);
    // Dagger picks the overload by the argument's static type and fills only the fields declared
    // on that type and its supertypes. A subclass passed as its parent type therefore leaves its
    // own @Inject fields unset.
    void inject(StartPagePresenterImpl target);

    //LoadingScreen
    void inject(LoadingScreenPresenter target);
    void inject(LoadingScreenActivity target);

    //Interactor
    void inject(AppDataInteractor target);

    //webview
    void inject(WebViewActivity target);
    // The WebView presenter and interactor are member-injected like the activity, so their fields
    // are filled only when they pass themselves to these methods.
    void inject(WebViewPresenterImpl target);
    void inject(WebViewInteractorImpl target);

    //TicketNumberFragment
    void inject(TicketNumberFragment target);

    //Tipfield Lotto
    void inject(LottoTipfieldActivity target);
    void inject(LottoTipfieldPresenter target);
    void inject(LottoTipfieldInteractor target);

    //Ticket Lotto
    void inject(LottoTicketActivity target);
    void inject(LottoTicketPresenter target);
    // Each type that calls inject needs its own overload here, because there is no generic
    // fallback; Lotto and Eurojackpot each list an activity, a presenter and an interactor.
    void inject(LottoTicketInteractor target);

    //Ticket EJ
    void inject(EurojackpotTicketActivity target);
    void inject(EurojackpotTicketPresenter target);
    void inject(EurojackpotTicketInteractor target);

    //Tipfield EJ
    void inject(EurojackpotTipfieldActivity target);
    void inject(EurojackpotTipfieldPresenter target);
    void inject(EurojackpotTipfieldInteractor target);

    //Shopsearch
    void inject(ShopMapFragment target);
    // The map and list fragments are injected separately from their container activity, so each
    // gets its own instance of any unscoped binding.
    void inject(ShopListFragment target);
    void inject(ShopSearchContainerActivity target);
    void inject(ShopSearchPresenterImpl target);
    void inject(ShopSearchInteractorImpl target);

    //Menu
    void inject(MenuContainerPresenterImpl target);

    //WinChecker
    void inject(WinCheckerMainActivity target);
    void inject(WinCheckerResultActivity target);
    void inject(WinCheckerStartActivity target);
    void inject(ScratchWinRequestFragment target);
    void inject(WinCheckerPresenterImpl target);
    void inject(WinCheckerInteractorImpl target);
    // The order of these methods has no effect; placing this fragment after the interactor is only
    // grouping.
    void inject(AnonWinRequestFragment target);

    //CustomerCard
    void inject(CustomerCardActivity target);
    void inject(CustomerCardScannerActivity target);
    void inject(CustomerCardPresenterImpl target);
    void inject(CustomerCardInteractorImpl target);
    // TicketBarcodeActivity sits in the customer card group, but like every target it can draw on
    // bindings from any listed module.
    void inject(TicketBarcodeActivity target);

    //PushSettings
    void inject(PushSettingsActivity target);
    // PushSettingsModule builds this presenter and the interactor below with new, so Dagger does
    // not fill their fields when it provides them. These overloads are how those fields get
    // filled.
    void inject(PushSettingsPresenterImpl target);
    void inject(PushSettingsInteractorImpl target);
    // The jackpot fragments from the @Named("lotto") and @Named("ej") providers are also made with
    // new and set up through setters. This overload is what fills their @Inject fields.
    void inject(JackpotSettingsFragment target);

    //LiteDisclaimer
    void inject(LiteDisclaimerActivity target);

    //BiometricInteractor
    void inject(BiometricInteractorImpl target);

    //GeoFenceInteractor
    void inject(GeoFenceInteractorImpl target);
    void inject(GeoFencePresenterImpl target);

    //Tipfield Fragment
    void inject(TipfieldFragment target);


    //FireBase Instance ID Service
    void inject(AppFirebaseInstanceIDService target);
}
