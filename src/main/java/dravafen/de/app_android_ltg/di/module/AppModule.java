/*
 * Dagger module for app-wide objects, built around the Context passed at construction, which every
 * Context-taking provider here receives. Each menu's data is a list of MenuGroup built in code,
 * and it feeds a singleton ExpandableMenuAdapter under the same name, so the "leftmenu" and
 * "rightmenu" qualifiers must match on both sides. The tracker, the preferences wrapper and both
 * adapters are singletons and live as long as the component. The other providers build a new
 * object on every injection, except provideContext, which returns the stored Context.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.etracker.tracking.Tracker;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.MenuGroup;
import dravafen.de.app_android_ltg.data.MenuItem;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.MenuContainerPresenterImpl;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.PermissionWorker;

/**
 * What the whole app shares: the application as Context, the tracker, the app's preferences, and
 * the side menus of every MenuContainerActivity.
 */
@Module
public class AppModule {

    /**
     * Handed to every provider that takes a Context, so whatever is passed in here is what
     * presenters, interactors and adapters receive.
     */
    private final Context iContext;

    /**
     * @param aContext the GlobalApplication (presenters and interactors cast the Context back)
     */
    public AppModule(Context aContext) {
        iContext = aContext;
    }

    @Provides
    Context provideContext() {
        return iContext;
    }

    /**
     * Singleton, so every injection site records through the same Tracker instance.
     */
    @Provides
    @Singleton
    Tracker provideTracker() {
        return new Tracker();
    }

    /** The app's own preferences (push token, update and rating time stamps). */
    @Provides
    @Singleton
    MMSharedPrefrences provideSharedPrefrences(Context context) {
        // Wraps the default SharedPreferences of the given Context, so this wrapper shares one
        // store with any other code that reads the default preferences. The singleton scope keeps
        // a single wrapper for the app.
        return new MMSharedPrefrences(PreferenceManager.getDefaultSharedPreferences(context), context);
    }

    /** Unscoped: one RecyclerView per LayoutManager, so every field gets its own. */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    DividerItemDecoration provideDividerItemDecoration(Context context) {
        // Unscoped like the layout manager, so each injection builds a new vertical divider.
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    @Provides
    MenuContainerPresenter provideMenuContainerPresenter(Context context) {
        // A new presenter per injection; it gets the module's Context, not the screen that asks
        // for it.
        return new MenuContainerPresenterImpl(context);
    }

    /**
     * The groups of the left menu: the games, the results, the services. Ids as the menu mappings
     * name them (WebViewModule's URL map, Constants' MENU_ ids, the screens' selectMenu calls).
     */
    @Provides
    @Named("leftmenu")
    List<? extends ExpandableGroup> provideLeftMenuData() {
        // Groups are added in the order they are listed. Each top() call adds a single entry, and
        // each named MenuGroup adds a heading with its children.
        List<MenuGroup> groups = new ArrayList<>();
        // The item arguments are title, link, link type, id and state. A "native" link is a fully
        // qualified activity class name, here ACTIVITIES plus "StartPageActivity". An "internal"
        // or "external" link is a site path or a constant.
        groups.add(top(item("Startseite", ACTIVITIES + "StartPageActivity", "native", "startpage", "ANY")));
        // In the games group, only LOTTO 6aus49 and Eurojackpot point to native ticket activities.
        // The rest are paths, and every literal path here carries the gbn=5 query parameter.
        groups.add(new MenuGroup("Spielen", Arrays.asList(
                item("LOTTO 6aus49", Constants.ACTIVITY_LOTTO_TICKET, "native", "l1.1", "ANY"),
                item("Eurojackpot", Constants.ACTIVITY_EJ_TICKET, "native", "l1.2", "ANY"),
                item("GlücksSpirale", "/gluecksspirale/normalschein?gbn=5", "internal", Constants.MENU_GS_TICKET, "ANY"),
                item("KENO", "/keno/normalschein?gbn=5", "internal", Constants.MENU_KENO_TICKET, "ANY"),
                item("Deutsche Sportlotterie", "/deutsche-sportlotterie/normalschein?gbn=5", "internal", Constants.MENU_DSL_TICKET, "ANY"),
                item("GENAU", "/genau/normalschein?gbn=5", "internal", Constants.MENU_GENAU_TICKET, "ANY"),
                item("TOTO", "/toto/13er-wette/normalschein?gbn=5", "internal", Constants.MENU_TOTO_TICKET, "ANY"),
                item("Online-Games", "/online-games/?gbn=5", "internal", Constants.MENU_GAMES, "ANY"),
                item("Rubbellose", Constants.LINK_SCRATCH_TICKETS, "internal", Constants.MENU_SCRATCH, "ANY"),
                item("Virtuelle Sportlotterie", "/virtuelle-sportlotterie/tippen?gbn=5", "internal", Constants.MENU_VIRTUAL, "ANY"),
                item("Maxi-Schein", "/maxi-schein/spielschein?gbn=5", "internal", Constants.MENU_MAXISCHEIN, "ANY"))));
        // The results group lists the first seven games of the games group in the same order, all
        // as paths.
        groups.add(new MenuGroup("Gewinnzahlen", Arrays.asList(
                item("LOTTO 6aus49", "/lotto6aus49/gewinnzahlen-quoten/gewinnzahlen?gbn=5", "internal", Constants.MENU_LOTTO_RESULTS, "ANY"),
                item("Eurojackpot", "/eurojackpot/gewinnzahlen-quoten/gewinnzahlen?gbn=5", "internal", Constants.MENU_EJ_RESULTS, "ANY"),
                item("GlücksSpirale", "/gluecksspirale/gewinnzahlen-quoten/gewinnzahlen?gbn=5", "internal", Constants.MENU_GS_RESULTS, "ANY"),
                item("KENO", "/keno/gewinnzahlen-quoten/gewinnzahlen?gbn=5", "internal", Constants.MENU_KENO_RESULTS, "ANY"),
                item("Deutsche Sportlotterie", "/deutsche-sportlotterie/gewinnzahlen-quoten/gewinnzahlen?gbn=5", "internal", Constants.MENU_DSL_RESULTS, "ANY"),
                item("GENAU", "/genau/gewinnzahlen-quoten?gbn=5", "internal", Constants.MENU_GENAU_RESULTS, "ANY"),
                item("TOTO", "/toto/13er-wette/gewinnzahlen-quoten/toto-ergebnisse?gbn=5", "internal", Constants.MENU_TOTO_RESULTS, "ANY"))));
        // The native single entries use ids that match the group's zero-based position in the
        // list. Gewinnprüfung is the fourth group, so it is l3.1; Verkaufsstellen is l4.1 and Zur
        // Vollversion l7.1. The games group at position 1 uses l1.1 and l1.2. Inserting a group
        // earlier shifts these positions but not the ids.
        groups.add(top(item("Gewinnprüfung", Constants.ACTIVITY_WINCHECK, "native", "l3.1", "ANY")));
        groups.add(top(item("Verkaufsstellen", Constants.ACTIVITY_SHOP_SEARCH, "native", "l4.1", "ANY")));
        groups.add(top(item("Kontakt", "/kontakt?gbn=5", "internal", Constants.MENU_CONTACT, "ANY")));
        // In the legal group, AGB is the only entry with link type "external"; Datenschutz and
        // Impressum are "internal".
        groups.add(new MenuGroup("Rechtliches", Arrays.asList(
                item("AGB", "/agb?gbn=5", "external", Constants.MENU_AGB, "ANY"),
                item("Datenschutz", "/datenschutz?gbn=5", "internal", Constants.MENU_PRIVACY, "ANY"),
                item("Impressum", "/impressum?gbn=5", "internal", Constants.MENU_IMPRINT, "ANY"))));
        // The last three entries mix a native activity, an "internal" constant link and an
        // "external" constant link, each as its own top entry.
        groups.add(top(item("Zur Vollversion", ACTIVITIES + "LiteDisclaimerActivity", "native", "l7.1", "ANY")));
        groups.add(top(item("Casino", Constants.MAPPING_CASINO_GAMES, "internal", Constants.MENU_CASINO_GAMES, "ANY")));
        groups.add(top(item("Automatenspiele", Constants.MAPPING_OGSGAMES, "external", Constants.MENU_OGSGAMES, "ANY")));
        return groups;
    }

    /** The customer menu, its items as top entries by login state. */
    @Provides
    @Named("rightmenu")
    List<? extends ExpandableGroup> provideRightMenuData() {
        List<MenuGroup> groups = new ArrayList<>();
        // Every customer entry sits in one "hasNoChildren" group. The state strings used are
        // AUTHENTICATED, !AUTHENTICATED and ANY; Warenkorb, Kundenkarte and Push-Einstellungen are
        // the ANY ones. The link types "userdata" and "account" appear only in this menu.
        groups.add(new MenuGroup("hasNoChildren", Arrays.asList(
                item("Anmelden", Constants.MAPPING_LOGIN + "?gbn=5", "internal", Constants.MENU_LOGIN, "!AUTHENTICATED"),
                item("Registrieren", Constants.MAPPING_REGISTER + "?gbn=5", "external", Constants.MENU_REGISTER, "!AUTHENTICATED"),
                item("Mein Konto", "/mein-lotto/dashboard?gbn=5", "userdata", Constants.MENU_DASHBOARD, "AUTHENTICATED"),
                item("Warenkorb", Constants.MAPPING_BASKET + "?gbn=5", "internal", Constants.MENU_BASKET, "ANY"),
                item("Transaktionen", Constants.LINK_BETACCOUNT, "account", Constants.MENU_ACCOUNT, "AUTHENTICATED"),
                item("Guthaben aufladen", Constants.LINK_PAYIN_BETACCOUNT, "account", Constants.MENU_CHARGE, "AUTHENTICATED"),
                item("Guthaben auszahlen", "/mein-lotto/wettkonto/guthaben-entladen?gbn=5", "account", Constants.MENU_WITHDRAW, "AUTHENTICATED"),
                item("Gutscheine", "/mein-lotto/wettkonto/voucher-liste?gbn=5", "account", Constants.MENU_VOUCHER, "AUTHENTICATED"),
                item("Kundenkarte", Constants.ACTIVITY_CUSTOMER_CARD, "native", "r1.8", "ANY"),
                item("Gespielte Scheine", Constants.LINK_PLAYED_TICKETS, "userdata", Constants.MENU_TICKETS, "AUTHENTICATED"),
                item("Push-Einstellungen", ACTIVITIES + "PushSettingsActivity", "native", "r1.10", "ANY"),
                item("Abmelden", Constants.LINK_LOGOUT, "internal", "r1.11", "AUTHENTICATED"))));
        return groups;
    }

    /**
     * Package prefix for native items. For example, ACTIVITIES + "PushSettingsActivity" gives
     * dravafen.de.app_android_ltg.activities.PushSettingsActivity. The compiler does not check
     * this string, so a moved or renamed activity is not caught at build time.
     */
    private static final String ACTIVITIES = "dravafen.de.app_android_ltg.activities.";

    /**
     * Fixes the two MenuItem arguments that the menus here never vary: every item built through
     * this helper gets 0 and false.
     */
    private static MenuItem item(String title, String link, String linktype, String id, String state) {
        return new MenuItem(title, 0, link, linktype, false, id, state);
    }

    /** A group whose item shows as a top entry of the menu. */
    private static MenuGroup top(MenuItem item) {
        // Wraps one item in a group titled "hasNoChildren", the same title the right menu's single
        // group uses.
        return new MenuGroup("hasNoChildren", Arrays.asList(item));
    }

    /** One left menu for all screens: each screen sets itself as click handler when it resumes. */
    @Provides
    @Singleton
    @Named("leftmenu")
    ExpandableMenuAdapter provideLeftMenuAdapter(@Named("leftmenu") List<? extends ExpandableGroup> groups) {
        // The list provider runs only when this singleton is first created, so later injections of
        // the adapter reuse the same groups.
        return new ExpandableMenuAdapter(groups);
    }

    @Provides
    @Singleton
    @Named("rightmenu")
    ExpandableMenuAdapter provideRightMenuAdapter(@Named("rightmenu") List<? extends ExpandableGroup> groups) {
        // The same pattern for the customer menu; its list comes from the "rightmenu" data
        // binding.
        return new ExpandableMenuAdapter(groups);
    }

    @Provides
    PermissionWorker providePermissionWorker() {
        // Unscoped, so each injection gets its own PermissionWorker.
        return new PermissionWorker();
    }
}
