/*
 * Copies dependencies from ten providers into fields of a MenuContainerActivity, as a Dagger
 * members injector. The providers come in once through the constructor or the static create
 * factory and are kept in final fields. Each injectMembers call then asks every provider for a
 * value and hands it to a matching static setter that assigns the activity field directly. One
 * layout-manager provider feeds three fields, and the static setters let a caller set a single
 * field without an injector instance.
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
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;

public final class MenuContainerActivity_MembersInjector implements MembersInjector<MenuContainerActivity> {
  /**
   * The left and right adapters come from two separate providers of the same type, so which
   * binding each one gets is decided by whoever builds this injector.
   */
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * Right menu data comes before left here and in both parameter lists, unlike the adapters; since
   * both lists share one type, the compiler cannot catch swapped arguments, so callers must keep
   * this order.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * This single provider backs all three LinearLayoutManager fields of the activity.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  public MenuContainerActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider) {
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
  }

  /**
   * Static factory that only forwards to the constructor; its parameters keep the same order,
   * including right menu data before left.
   */
  public static MembersInjector<MenuContainerActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider) {
    return new MenuContainerActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider,
        iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider,
        iLinearLayoutManagerProvider, iDividerItemDecorationProvider, iCacheWorkerProvider,
        iTrackerProvider, iLinkMappingProvider);
  }

  @Override
  public void injectMembers(MenuContainerActivity instance) {
    // Providers are queried at injection time in this fixed order; if a get call throws, fields
    // set by earlier lines stay assigned and later fields are left untouched.
    injectILeftAdapter(instance, iLeftAdapterProvider.get());
    injectIRightAdapter(instance, iRightAdapterProvider.get());
    injectIRightMenuData(instance, iRightMenuDataProvider.get());
    injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    injectIPresenter(instance, iPresenterProvider.get());
    // The same provider is asked three times, once per menu. Whether the three fields share one
    // object or get three separate ones depends on how that provider is scoped. A
    // LinearLayoutManager can be attached to only one RecyclerView at a time.
    injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
    injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
    injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
    injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    injectICacheWorker(instance, iCacheWorkerProvider.get());
    injectITracker(instance, iTrackerProvider.get());
    injectILinkMapping(instance, iLinkMappingProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from a provider is stored as is; the
   * field must be visible to this package for this to compile.
   */
  public static void injectILeftAdapter(MenuContainerActivity instance,
      ExpandableMenuAdapter iLeftAdapter) {
    instance.iLeftAdapter = iLeftAdapter;
  }

  public static void injectIRightAdapter(MenuContainerActivity instance,
      ExpandableMenuAdapter iRightAdapter) {
    instance.iRightAdapter = iRightAdapter;
  }

  public static void injectIRightMenuData(MenuContainerActivity instance,
      List<? extends ExpandableGroup> iRightMenuData) {
    instance.iRightMenuData = iRightMenuData;
  }

  public static void injectILeftMenuData(MenuContainerActivity instance,
      List<? extends ExpandableGroup> iLeftMenuData) {
    instance.iLeftMenuData = iLeftMenuData;
  }

  public static void injectIPresenter(MenuContainerActivity instance,
      MenuContainerPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }

  public static void injectILinearLayoutManagerLeftMenu(MenuContainerActivity instance,
      LinearLayoutManager iLinearLayoutManagerLeftMenu) {
    instance.iLinearLayoutManagerLeftMenu = iLinearLayoutManagerLeftMenu;
  }

  public static void injectILinearLayoutManagerRightMenu(MenuContainerActivity instance,
      LinearLayoutManager iLinearLayoutManagerRightMenu) {
    instance.iLinearLayoutManagerRightMenu = iLinearLayoutManagerRightMenu;
  }

  public static void injectILinearLayoutManagerRightMenuLoggedIn(MenuContainerActivity instance,
      LinearLayoutManager iLinearLayoutManagerRightMenuLoggedIn) {
    instance.iLinearLayoutManagerRightMenuLoggedIn = iLinearLayoutManagerRightMenuLoggedIn;
  }

  public static void injectIDividerItemDecoration(MenuContainerActivity instance,
      DividerItemDecoration iDividerItemDecoration) {
    instance.iDividerItemDecoration = iDividerItemDecoration;
  }

  public static void injectICacheWorker(MenuContainerActivity instance,
      ApplicationFCMCacheWorker iCacheWorker) {
    instance.iCacheWorker = iCacheWorker;
  }

  /**
   * Same direct assignment as the other setters; it can be used to inject just the tracker.
   */
  public static void injectITracker(MenuContainerActivity instance, Tracker iTracker) {
    instance.iTracker = iTracker;
  }

  public static void injectILinkMapping(MenuContainerActivity instance,
      Map<String, String> iLinkMapping) {
    instance.iLinkMapping = iLinkMapping;
  }
}
