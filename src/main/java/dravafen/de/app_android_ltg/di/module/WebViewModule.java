package dravafen.de.app_android_ltg.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import dravafen.de.app_android_ltg.mvp.interactor.BiometricInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.impl.BiometricInteractorImpl;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WebViewInteractorImpl;
import dravafen.de.app_android_ltg.mvp.presenter.WebViewPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WebViewPresenterImpl;
import dravafen.de.app_android_ltg.web.urlactions.ShowEurojackpotTicketAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowFaxAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowInBrowserAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowLottoTicketAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowMailClientAction;
import dravafen.de.app_android_ltg.web.urlactions.ShowTelephoneAction;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.urlactions.URLAction;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary.TipstringParser;

/**
 * Dagger module for the web view screen: presenter, interactor, shared preferences, URL actions
 * and link and menu mappings.
 */
@Module
public class WebViewModule {

    @Provides
    WebViewPresenter providePresenter(Context context){
        return new WebViewPresenterImpl(context);
    }

    @Provides
    @Singleton
    WebViewInteractor provideInteractor(Context context){
        return new WebViewInteractorImpl(context);
    }

    /**
     * The file name comes from the "encryptedSharedPrefs" String provider at the end of this
     * module. MODE_PRIVATE keeps the file readable only by this app. The instance is
     * singleton-scoped, so all users share one object.
     */
    @Provides
    @Singleton
    @Named("encryptedSharedPrefs")
    SharedPreferences provideSharedPrefs(Context context,@Named("encryptedSharedPrefs") String name){
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Unscoped, so each injection gets a new wrapper, but all of them wrap the same singleton
     * SharedPreferences.
     */
    @Provides
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences provideMMShardPrefs(@Named("encryptedSharedPrefs") SharedPreferences prefs, Context context){
        return new MMSharedPrefrences(prefs,context);
    }


    /**
     * A new list on each injection. Consumers see the actions in this order, with
     * ShowInBrowserAction last.
     */
    @Provides
    List<URLAction> provideURLActions(){
        List<URLAction> urlActions = new ArrayList<>();

        urlActions.add(new ShowLottoTicketAction());
        urlActions.add(new ShowEurojackpotTicketAction());
        urlActions.add(new ShowMailClientAction());
        urlActions.add(new ShowTelephoneAction());
        urlActions.add(new ShowFaxAction());
        urlActions.add(new ShowInBrowserAction());

        return urlActions;
    }

    @Provides
    TipstringParser provideTipstringParser(){
        return new TipstringParser();
    }

    @Provides
    Customer provideCustomerDefault(){
        return new Customer();
    }

    /**
     * Holds the same entries as the "native" map in StartPageModule.
     */
    @Named("beforeloading")
    @Provides
    Map<String,String> provideLinkMapping(){
        Map<String,String> linkmapping = new HashMap<>();
        linkmapping.put("lotto6aus49/normalschein","dravafen.de.app_android_ltg.activities.LottoTicketActivity");
        linkmapping.put("eurojackpot/normalschein","dravafen.de.app_android_ltg.activities.EurojackpotTicketActivity");
        linkmapping.put("service/gewinnpruefung","dravafen.de.app_android_ltg.activities.WinCheckerStartActivity");
        linkmapping.put("verkaufsstellen/suche","dravafen.de.app_android_ltg.activities.ShopSearchContainerActivity");
        linkmapping.put("service/lotto-card","dravafen.de.app_android_ltg.activities.CustomerCardActivity");

        return linkmapping;
    }


    @Provides
    Map<String,String> provideURLMenuMapping(){
        //LHS == keys
        //RHS == values

        Map<String,String> urlToHash = new HashMap<>();
        urlToHash.put("mein-lotto/dashboard","r1.1");
        urlToHash.put("mein-lotto/profil", "r1.1");
        urlToHash.put("/home", "nothing");
        urlToHash.put("gluecksspirale/normalschein","l1.3");
        urlToHash.put("keno/normalschein", "l1.4");
        urlToHash.put("deutsche-sportlotterie/normalschein", "l1.5");
        urlToHash.put("genau/normalschein", "l1.6");
        urlToHash.put("genau/varioschein", "l1.6");
        urlToHash.put("online-games/", "l1.8");
        urlToHash.put("toto/13er-wette/normalschein", "l1.7");
        urlToHash.put("toto/13er-wette/systemschein", "l1.7");
        urlToHash.put("toto/auswahlwette/normalschein", "l1.7");
        urlToHash.put("toto/auswahlwette/systemschein", "l1.7");
        urlToHash.put("rubbellose/", "l1.9");
        urlToHash.put("virtuelle-sportlotterie/tippen", "l1.10");
        urlToHash.put("/maxi-schein/spielschein", "l1.11");
        urlToHash.put("lotto6aus49/gewinnzahlen-quoten", "l2.1");
        urlToHash.put("eurojackpot/gewinnzahlen-quoten", "l2.2");
        urlToHash.put("keno/gewinnzahlen-quoten", "l2.4");
        urlToHash.put("gluecksspirale/gewinnzahlen-quoten", "l2.3");
        urlToHash.put("genau/gewinnzahlen-quoten", "l2.6");
        urlToHash.put("deutsche-sportlotterie/gewinnzahlen-quoten", "l2.5");
        urlToHash.put("toto/auswahlwette/gewinnzahlen-quoten", "l2.7");
        urlToHash.put("toto/13er-wette/gewinnzahlen-quoten", "l2.7");
        urlToHash.put("/kontakt", "l5.1");
        urlToHash.put("/agb", "l6.2");
        urlToHash.put("/impressum", "l6.4");
        urlToHash.put("/datenschutz", "l6.3");
        urlToHash.put("/login", "r1.2");
        urlToHash.put("/registrierung", "r1.3");
        urlToHash.put("/warenkorb", "r1.4");
        urlToHash.put("wettkonto/guthaben-aufladen", "r1.6");
        urlToHash.put("wettkonto/voucher-liste", "r1.12");
        urlToHash.put("wettkonto/guthaben-entladen", "r1.7");
        urlToHash.put("wettkonto/transaktionen", "r1.5");
        urlToHash.put("spielscheine/gespielte-scheine", "r1.9");
        urlToHash.put("/registrierung","r1.3");
        urlToHash.put("/logoutCustomer","nothing");
        urlToHash.put("spielabgabe","nothing");
        urlToHash.put("/automaten?gbn=5","l9.1");
        urlToHash.put("/casinogames?gbn=5","l8.1");

        return urlToHash;
    }

    @Provides
    BiometricInteractor provideBiometricInteractor(Context context){
        return new BiometricInteractorImpl(context);
    }

    /**
     * Changing this name makes the app open a different preferences file, and values stored under
     * the old name are no longer read.
     */
    @Provides
    @Named("encryptedSharedPrefs")
    String provideSharedPrefsName() {return "LottoHessenEncryptedSharedPrefs";}
}
