/*
 * Fills the dependency fields of a StartPageActivity from fifteen javax.inject providers that the
 * constructor only stores. injectMembers resolves every provider with get() at injection time, not
 * at construction, and hands each value to a static setter. The first twelve calls go through
 * MenuContainerActivity_MembersInjector for fields the activity shares with its menu-container
 * base. The last five use the setters below for StartPageActivity's own fields. Because nothing is
 * resolved up front, one injector instance can inject several activities, and each injection pulls
 * fresh results from the providers.
 */
package dravafen.de.app_android_ltg.activities;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.etracker.tracking.Tracker;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.adapter.SlideShowViewPagerAdapter;
import dravafen.de.app_android_ltg.adapter.TilesRecyclerViewAdapter;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.mmapplogic.presenter.DataPresenter;

public final class StartPageActivity_MembersInjector implements MembersInjector<StartPageActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * The right and left menu-data providers have the same type, so only argument position tells
   * them apart. The constructor takes the right-side list before the left-side one, which is the
   * reverse of the adapter pair above.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * This one provider supplies all three layout-manager fields of the base class. injectMembers
   * calls get() once for each field instead of sharing a single result.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  /**
   * This map goes to the base class's link-mapping field. iSecondLinkMappingProvider has the
   * identical type and feeds StartPageActivity's own iLinkMapping, so swapping the two arguments
   * would still compile while silently crossing the maps.
   */
  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<DataPresenter> iDataPresenterProvider;

  private final Provider<SlideShowViewPagerAdapter> iSlideShowAdapterProvider;

  private final Provider<TilesRecyclerViewAdapter> iRecyclerViewAdapterProvider;

  private final Provider<List<Tile>> iFallBackTilesProvider;

  private final Provider<Map<String, String>> iSecondLinkMappingProvider;

  /**
   * Only stores the providers, and nothing is resolved here. Several parameters share a type, so
   * callers must keep this exact argument order or values land in the wrong fields without any
   * compile error.
   */
  public StartPageActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<DataPresenter> iDataPresenterProvider,
      Provider<SlideShowViewPagerAdapter> iSlideShowAdapterProvider,
      Provider<TilesRecyclerViewAdapter> iRecyclerViewAdapterProvider,
      Provider<List<Tile>> iFallBackTilesProvider,
      Provider<Map<String, String>> iSecondLinkMappingProvider) {
    this.iLeftAdapterProvider = iLeftAdapterProvider;
    this.iRightAdapterProvider = iRightAdapterProvider;
    this.iRightMenuDataProvider = iRightMenuDataProvider;
    this.iLeftMenuDataProvider = iLeftMenuDataProvider;
    this.iPresenterProvider = iPresenterProvider;
    this.iLinearLayoutManagerProvider = iLinearLayoutManagerProvider;
    this.iDividerItemDecorationProvider = iDividerItemDecorationProvider;
    this.iCacheWorkerProvider = iCacheWorkerProvider;
    this.iTrackerProvider = iTrackerProvider;
    this.iLinkMappingProvider = iLinkMappingProvider;
    this.iDataPresenterProvider = iDataPresenterProvider;
    this.iSlideShowAdapterProvider = iSlideShowAdapterProvider;
    this.iRecyclerViewAdapterProvider = iRecyclerViewAdapterProvider;
    this.iFallBackTilesProvider = iFallBackTilesProvider;
    this.iSecondLinkMappingProvider = iSecondLinkMappingProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and returns
   * the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<StartPageActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<DataPresenter> iDataPresenterProvider,
      Provider<SlideShowViewPagerAdapter> iSlideShowAdapterProvider,
      Provider<TilesRecyclerViewAdapter> iRecyclerViewAdapterProvider,
      Provider<List<Tile>> iFallBackTilesProvider,
      Provider<Map<String, String>> iSecondLinkMappingProvider) {
    return new StartPageActivity_MembersInjector(
        iLeftAdapterProvider,
        iRightAdapterProvider,
        iRightMenuDataProvider,
        iLeftMenuDataProvider,
        iPresenterProvider,
        iLinearLayoutManagerProvider,
        iDividerItemDecorationProvider,
        iCacheWorkerProvider,
        iTrackerProvider,
        iLinkMappingProvider,
        iDataPresenterProvider,
        iSlideShowAdapterProvider,
        iRecyclerViewAdapterProvider,
        iFallBackTilesProvider,
        iSecondLinkMappingProvider);
  }

  /**
   * Base-class fields are set before StartPageActivity's own fields. If any get() throws, the
   * exception leaves this method, and fields already set keep their values while those after it
   * stay unset.
   */
  @Override
  public void injectMembers(StartPageActivity instance) {
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The three layout-manager fields each take a separate get() result. Whether they end up as
    // one object or three depends on what the provider returns per call.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    injectIDataPresenter(instance, iDataPresenterProvider.get());
    injectISlideShowAdapter(instance, iSlideShowAdapterProvider.get());
    injectIRecyclerViewAdapter(instance, iRecyclerViewAdapterProvider.get());
    injectIFallBackTiles(instance, iFallBackTilesProvider.get());
    // Calls this class's injectILinkMapping, not the base injector's. It writes the second map
    // into StartPageActivity's iLinkMapping field.
    injectILinkMapping(instance, iSecondLinkMappingProvider.get());
  }

  /**
   * Each setter below is a single direct field write with no null check, so a null from a provider
   * is stored unchanged. Being public static, a setter can set one field without an injector
   * instance, the same way injectMembers uses the base class's setters. The direct writes require
   * these fields to be reachable from this package.
   */
  public static void injectIDataPresenter(StartPageActivity instance,
      DataPresenter iDataPresenter) {
    instance.iDataPresenter = iDataPresenter;
  }

  public static void injectISlideShowAdapter(StartPageActivity instance,
      SlideShowViewPagerAdapter iSlideShowAdapter) {
    instance.iSlideShowAdapter = iSlideShowAdapter;
  }

  public static void injectIRecyclerViewAdapter(StartPageActivity instance,
      TilesRecyclerViewAdapter iRecyclerViewAdapter) {
    instance.iRecyclerViewAdapter = iRecyclerViewAdapter;
  }

  public static void injectIFallBackTiles(StartPageActivity instance, List<Tile> iFallBackTiles) {
    instance.iFallBackTiles = iFallBackTiles;
  }

  public static void injectILinkMapping(StartPageActivity instance, Map<String, String> iLinkMapping) {
    instance.iLinkMapping = iLinkMapping;
  }
}
