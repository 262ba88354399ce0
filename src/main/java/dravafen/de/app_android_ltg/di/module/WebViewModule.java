/*
 * Binds the web view screen's collaborators: presenter, interactor, a private preferences file
 * with its wrapper, the list of URL actions, a tip-string parser, a default customer and two
 * string maps. The interactor and the SharedPreferences are @Singleton, so every consumer in a
 * component shares one instance; everything else is rebuilt per injection. The preferences chain
 * resolves in order, from the named file-name string to SharedPreferences to the
 * MMSharedPrefrences wrapper, all under the "encryptedSharedPrefs" qualifier. Two
 * Map<String,String> bindings can coexist only because one is named "beforeloading" and the other
 * is unqualified.
 */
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

import dravafen.de.app_android_ltg.config.Constants;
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

    @Provides
    @Singleton
    @Named("encryptedSharedPrefs")
    SharedPreferences provideSharedPrefs(Context context,@Named("encryptedSharedPrefs") String name){
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Unscoped, so each injection builds a new MMSharedPrefrences. All of these wrappers sit on
     * the same singleton SharedPreferences.
     */
    @Provides
    @Named("encryptedSharedPrefs")
    MMSharedPrefrences provideMMShardPrefs(@Named("encryptedSharedPrefs") SharedPreferences prefs, Context context){
        return new MMSharedPrefrences(prefs,context);
    }


    /**
     * Builds a new list of fresh action instances on every injection; it holds six actions in the
     * order they are added.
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

    /**
     * Supplies a Customer made by its no-argument constructor wherever one is injected.
     */
    @Provides
    Customer provideCustomerDefault(){
        return new Customer();
    }

    /**
     * Holds the same five ticket, win-check, shop-search and customer-card pairs as the start
     * page's "native" map, kept as a separate copy under its own name.
     */
    @Named("beforeloading")
    @Provides
    Map<String,String> provideLinkMapping(){
        Map<String,String> linkmapping = new HashMap<>();
        linkmapping.put(Constants.MAPPING_LOTTO_TICKET,Constants.ACTIVITY_LOTTO_TICKET);
        linkmapping.put(Constants.MAPPING_EJ_TICKET,Constants.ACTIVITY_EJ_TICKET);
        linkmapping.put(Constants.MAPPING_WINCHECK,Constants.ACTIVITY_WINCHECK);
        linkmapping.put(Constants.MAPPING_SHOP_SEARCH,Constants.ACTIVITY_SHOP_SEARCH);
        linkmapping.put(Constants.MAPPING_CUSTOMER_CARD,Constants.ACTIVITY_CUSTOMER_CARD);

        return linkmapping;
    }


    /**
     * Maps page keys to menu codes, many keys to one code. MAPPING_PROFILE shares MENU_DASHBOARD
     * with MAPPING_DASHBOARD, both GENAU ticket keys give MENU_GENAU_TICKET, the four TOTO ticket
     * keys give MENU_TOTO_TICKET, and both TOTO results keys give MENU_TOTO_RESULTS. A menu code
     * therefore cannot be traced back to a single key. HashMap.get returns null for any key not
     * listed.
     */
    @Provides
    Map<String,String> provideURLMenuMapping(){
        //LHS == keys
        //RHS == values

        Map<String,String> urlToHash = new HashMap<>();
        urlToHash.put(Constants.MAPPING_DASHBOARD,Constants.MENU_DASHBOARD);
        urlToHash.put(Constants.MAPPING_PROFILE, Constants.MENU_DASHBOARD);
        urlToHash.put(Constants.MAPPING_HOME, Constants.MENU_HOME);
        urlToHash.put(Constants.MAPPING_GS_TICKET,Constants.MENU_GS_TICKET);
        urlToHash.put(Constants.MAPPING_KENO_TICKET, Constants.MENU_KENO_TICKET);
        urlToHash.put(Constants.MAPPING_DSL_TICKET, Constants.MENU_DSL_TICKET);
        urlToHash.put(Constants.MAPPING_GENAU_TICKET, Constants.MENU_GENAU_TICKET);
        urlToHash.put(Constants.MAPPING_GENAU_VARIO_TICKET, Constants.MENU_GENAU_TICKET);
        urlToHash.put(Constants.MAPPING_GAMES, Constants.MENU_GAMES);
        urlToHash.put(Constants.MAPPING_TOTO_13_NORMAL_TICKET, Constants.MENU_TOTO_TICKET);
        urlToHash.put(Constants.MAPPING_TOTO_13_SYSTEM_TICKET, Constants.MENU_TOTO_TICKET);
        urlToHash.put(Constants.MAPPING_TOTO_AW_NORMAL_TICKET, Constants.MENU_TOTO_TICKET);
        urlToHash.put(Constants.MAPPING_TOTO_AW_SYSTEM_TICKET, Constants.MENU_TOTO_TICKET);
        urlToHash.put(Constants.MAPPING_SCRATCH, Constants.MENU_SCRATCH);
        urlToHash.put(Constants.MAPPING_VIRTUAL, Constants.MENU_VIRTUAL);
        urlToHash.put(Constants.MAPPING_MAXISCHEIN, Constants.MENU_MAXISCHEIN);
        urlToHash.put(Constants.MAPPING_LOTTO_RESULTS, Constants.MENU_LOTTO_RESULTS);
        urlToHash.put(Constants.MAPPING_EJ_RESULTS, Constants.MENU_EJ_RESULTS);
        urlToHash.put(Constants.MAPPING_KENO_RESULTS, Constants.MENU_KENO_RESULTS);
        urlToHash.put(Constants.MAPPING_GS_RESULTS, Constants.MENU_GS_RESULTS);
        urlToHash.put(Constants.MAPPING_GENAU_RESULTS, Constants.MENU_GENAU_RESULTS);
        urlToHash.put(Constants.MAPPING_DSL_RESULTS, Constants.MENU_DSL_RESULTS);
        urlToHash.put(Constants.MAPPING_TOTO_AW_RESULTS, Constants.MENU_TOTO_RESULTS);
        urlToHash.put(Constants.MAPPING_TOTO_EW_RESULTS, Constants.MENU_TOTO_RESULTS);
        urlToHash.put(Constants.MAPPING_CONTACT, Constants.MENU_CONTACT);
        urlToHash.put(Constants.MAPPING_AGB, Constants.MENU_AGB);
        urlToHash.put(Constants.MAPPING_IMPRINT, Constants.MENU_IMPRINT);
        urlToHash.put(Constants.MAPPING_PRIVACY, Constants.MENU_PRIVACY);
        urlToHash.put(Constants.MAPPING_LOGIN, Constants.MENU_LOGIN);
        urlToHash.put(Constants.MAPPING_REGISTER, Constants.MENU_REGISTER);
        urlToHash.put(Constants.MAPPING_BASKET, Constants.MENU_BASKET);
        urlToHash.put(Constants.MAPPING_CHARGE, Constants.MENU_CHARGE);
        urlToHash.put(Constants.MAPPING_VOUCHER, Constants.MENU_VOUCHER);
        urlToHash.put(Constants.MAPPING_WITHDRAW, Constants.MENU_WITHDRAW);
        urlToHash.put(Constants.MAPPING_ACCOUNT, Constants.MENU_ACCOUNT);
        urlToHash.put(Constants.MAPPING_TICKETS, Constants.MENU_TICKETS);
        // MAPPING_REGISTER was already put above with the same value. HashMap replaces the
        // existing entry, so the map keeps one entry for this key.
        urlToHash.put(Constants.MAPPING_REGISTER,Constants.MENU_REGISTER);
        urlToHash.put(Constants.MAPPING_LOGOUT,Constants.MENU_LOGOUT);
        urlToHash.put(Constants.MAPPING_BETORDER,Constants.MENU_BETORDER);
        urlToHash.put(Constants.MAPPING_OGSGAMES,Constants.MENU_OGSGAMES);
        urlToHash.put(Constants.MAPPING_CASINO_GAMES,Constants.MENU_CASINO_GAMES);

        return urlToHash;
    }

    @Provides
    BiometricInteractor provideBiometricInteractor(Context context){
        return new BiometricInteractorImpl(context);
    }

    /**
     * This is the file name that provideSharedPrefs opens. Changing it points the app at a
     * different file, and values stored under the old name are no longer read.
     */
    @Provides
    @Named("encryptedSharedPrefs")
    String provideSharedPrefsName() {return "LottoHessenEncryptedSharedPrefs";}
}
