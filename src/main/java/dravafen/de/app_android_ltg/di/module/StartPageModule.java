/*
 * Supplies the start page's objects to Dagger: a presenter, a fixed list of eight game tiles, two
 * empty adapters and a map from link keys to activity class names. None of these providers is
 * scoped, so each injection calls the method again and gets new objects, including a freshly built
 * tile list. The tile list and the tiles adapter are separate bindings, and this module does not
 * hand these tiles to the adapter, which starts empty. Injection sites must use the qualifiers
 * "startpage", "slideshow", "tiles" and "native" to pick these bindings.
 */
package dravafen.de.app_android_ltg.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.SlideShowViewPagerAdapter;
import dravafen.de.app_android_ltg.adapter.TilesRecyclerViewAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.data.enums.Linktype;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;
import dravafen.de.app_android_ltg.mvp.presenter.StartPagePresenterImpl;
import dravafen.de.mmapplogic.presenter.DataPresenter;

@Module
public class StartPageModule {

    /**
     * Exposes StartPagePresenterImpl only under the "startpage" name and only as a DataPresenter,
     * so an injection site without that qualifier does not receive it. The Context and
     * RepositoryFCMInteractor come from other bindings in the component.
     */
    @Provides
    @Named("startpage")
    DataPresenter providePresenter(Context context, RepositoryFCMInteractor interactor){
        return new StartPagePresenterImpl(context,interactor);
    }

    /**
     * Builds the tiles in this order: LOTTO, EUROJACKPOT, KENO, GLUECKSSPIRALE, DSL, GENAU,
     * TOTOAW, TOTOEW. Each tile's counter starts with "--" in all three of its string fields. The
     * outer list is a growable ArrayList. Each tile's link list comes from Arrays.asList, which is
     * fixed-size: set works on it, but add or remove throws UnsupportedOperationException.
     */
    @Provides
    List<Tile> provideTiles(){
        List<Tile> tiles = new ArrayList<>();

        // Each tile carries exactly three links. The first is an INTERNAL results path with a menu
        // code. The others name a NATIVE activity by its fully qualified class name (a Constants
        // ACTIVITY_ string), so renaming an activity class needs that string changed too.
        tiles.add(new Tile("LOTTO",null,null,
                R.drawable.logo_6aus49_start,
                R.drawable.bg_6aus49,
                new Tile.Text("Millionen gewinnen", R.color.lotto_red_alternative),
                null,
                new Tile.Text("Chance 1:140 Mio.",R.color.gray_dark),
                new Tile.Button(R.drawable.red_button,R.drawable.red_button_tint),
                new Tile.Counter(R.color.gray_dark,R.color.gray_dark,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/lotto6aus49/gewinnzahlen-quoten/gewinnzahlen?gbn=5", Linktype.INTERNAL, Constants.MENU_LOTTO_RESULTS),
                        new Tile.Link(Constants.ACTIVITY_LOTTO_TICKET, Linktype.NATIVE,""),
                        new Tile.Link(Constants.ACTIVITY_LOTTO_TICKET,Linktype.NATIVE,"")
                )));
        // MENU_EJ_RESULTS here is the value WebViewModule's URL menu mapping gives
        // MAPPING_EJ_RESULTS. The other results menu codes pair up with their results paths the
        // same way.
        tiles.add(new Tile("EUROJACKPOT",null,null,
                R.drawable.logo_ej_start,R.drawable.teaser_bg_ej,
                new Tile.Text("- Mio. €", R.color.eurojackpot_yellow_alternative),
                new Tile.Text("Diesen Freitag im Jackpot", R.color.eurojackpot_yellow_alternative),
                new Tile.Text("Chance 1:95 Mio.",R.color.eurojackpot_yellow_alternative),
                new Tile.Button(R.drawable.yellow_button,R.drawable.yellow_button_tint),
                new Tile.Counter(R.color.eurojackpot_yellow_alternative,android.R.color.white,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/eurojackpot/gewinnzahlen-quoten/gewinnzahlen?gbn=5", Linktype.INTERNAL, Constants.MENU_EJ_RESULTS),
                        new Tile.Link(Constants.ACTIVITY_EJ_TICKET, Linktype.NATIVE,""),
                        new Tile.Link(Constants.ACTIVITY_EJ_TICKET,Linktype.NATIVE,"")
                )));
        // From KENO on, only the first link is set. The second and third entries are null, which
        // Arrays.asList accepts, so reading links by index returns null at positions 1 and 2 on
        // all six of these tiles.
        tiles.add(new Tile("KENO", null, null,
                R.drawable.logo_keno_start, R.drawable.bg_keno,
                new Tile.Text("1 Mio. €", android.R.color.white),
                new Tile.Text("Jeden Tag gewinnen", android.R.color.white),
                new Tile.Text("Chance 1:2,1 Mio.",android.R.color.white),
                new Tile.Button(R.drawable.yellow_button, R.drawable.yellow_button_tint),
                new Tile.Counter(android.R.color.white, R.color.lotto_yellow,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/keno/gewinnzahlen-quoten/gewinnzahlen?gbn=5", Linktype.INTERNAL, Constants.MENU_KENO_RESULTS),
                        null,
                        null
                )));
        tiles.add(new Tile("GLUECKSSPIRALE", null, null,
                R.drawable.logo_gs_start, R.drawable.image_gs,
                new Tile.Text("10.000 €", android.R.color.white),
                new Tile.Text("monatlich - 20 Jahre lang", android.R.color.white),
                new Tile.Text("Chance 1:10 Mio.", android.R.color.white),
                new Tile.Button(R.drawable.yellow_button, R.drawable.yellow_button_tint),
                new Tile.Counter(R.color.lotto_yellow, android.R.color.white,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/gluecksspirale/gewinnzahlen-quoten/gewinnzahlen?gbn=5", Linktype.INTERNAL, Constants.MENU_GS_RESULTS),
                        null,
                        null
                )));
        tiles.add(new Tile("DSL", null, null,
                R.drawable.logo_dsl_start, R.drawable.image_dsl,
                new Tile.Text("1 Mio. €", android.R.color.white),
                new Tile.Text("Jeden Freitag gewinnen", android.R.color.white),
                new Tile.Text("Chance 1:10 Mio.", android.R.color.white),
                new Tile.Button(R.drawable.black_button, R.drawable.black_button_tint),
                new Tile.Counter(R.color.lotto_yellow, android.R.color.white,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/deutsche-sportlotterie/gewinnzahlen-quoten/gewinnzahlen?gbn=5", Linktype.INTERNAL, Constants.MENU_DSL_RESULTS),
                        null,
                        null
                )));
        // GENAU differs from the other tiles in two ways. Its Button gets two color resources
        // where the others pass drawables. Its results path ends at /genau/gewinnzahlen-quoten,
        // without the extra /gewinnzahlen segment the other paths carry.
        tiles.add(new Tile("GENAU", null, null,
                R.drawable.logo_genau_start, R.drawable.image_genau,
                new Tile.Text("1 Mio. €", android.R.color.white),
                new Tile.Text("Jeden Freitag gewinnen", android.R.color.white),
                new Tile.Text("Chance variabel", android.R.color.white),
                new Tile.Button(R.color.genau_orange, android.R.color.white),
                new Tile.Counter(android.R.color.white, R.color.genau_orange,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/genau/gewinnzahlen-quoten?gbn=5", Linktype.INTERNAL, Constants.MENU_GENAU_RESULTS),
                        null,
                        null
                )));
        // Both TOTO tiles share MENU_TOTO_RESULTS and image_toto, just as both TOTO results paths
        // map to MENU_TOTO_RESULTS in the URL menu mapping.
        tiles.add(new Tile("TOTOAW", null, null,
                R.drawable.logo_toto_6aus45_start, R.drawable.image_toto,
                new Tile.Text("- €", android.R.color.white),
                null,
                new Tile.Text("Chance 1:8,1 Mio.",android.R.color.white),
                new Tile.Button(R.drawable.yellow_button,R.drawable.yellow_button_tint),
                new Tile.Counter(android.R.color.white,R.color.lotto_yellow,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/toto/auswahlwette/gewinnzahlen-quoten/toto-ergebnisse?gbn=5", Linktype.INTERNAL, Constants.MENU_TOTO_RESULTS),
                        null,
                        null
                )));
        tiles.add(new Tile("TOTOEW", null, null,
                R.drawable.logo_toto_13er_start, R.drawable.image_toto,
                new Tile.Text("- €", android.R.color.white),
                null,
                new Tile.Text("Chance 1:1,6 Mio.",android.R.color.white),
                new Tile.Button(R.drawable.yellow_button,R.drawable.yellow_button_tint),
                new Tile.Counter(android.R.color.white,R.color.lotto_yellow,"--","--","--"),
                Arrays.asList(
                        new Tile.Link("/toto/13er-wette/gewinnzahlen-quoten/toto-ergebnisse?gbn=5", Linktype.INTERNAL, Constants.MENU_TOTO_RESULTS),
                        null,
                        null
                )));

        // Because the provider is unscoped, a second injection gets a separate list. Changing the
        // tiles in one list leaves the lists other consumers received unchanged.
        return tiles;

    }

    /**
     * Built with a null second argument and an empty ArrayList. Being unscoped, two injection
     * points for the "slideshow" adapter receive two different adapter instances.
     */
    @Provides
    @Named("slideshow")
    SlideShowViewPagerAdapter provideSlideShowAdpater(Context context){
        return new SlideShowViewPagerAdapter(context,null,new ArrayList<>());
    }

    /**
     * Starts with its own empty tile list rather than the List<Tile> binding above, and passes
     * null and false for the remaining arguments.
     */
    @Provides
    @Named("tiles")
    TilesRecyclerViewAdapter provideTile(Context context){
        return new TilesRecyclerViewAdapter(context,new ArrayList<Tile>(),null,false);
    }

    /**
     * Maps each MAPPING_ key to a fully qualified activity class name; HashMap.get returns null
     * for any key not listed. The same five pairs appear in WebViewModule's "beforeloading" map.
     * The two maps are built separately, so a new native target has to be added to both.
     */
    @Named("native")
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
}
