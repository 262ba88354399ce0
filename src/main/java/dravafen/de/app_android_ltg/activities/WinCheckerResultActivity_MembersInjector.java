/*
 * Populates a WinCheckerResultActivity's injected fields from twelve providers. The fields
 * inherited from the menu container are set first, through MenuContainerActivity_MembersInjector's
 * static setters, and the activity's own list adapter and win-check presenter are set last. The
 * providers are stored at construction, and get() is only called when injectMembers runs, so each
 * injection draws fresh values according to each provider's own scoping. No injected object is
 * kept by the injector itself.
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
import dravafen.de.app_android_ltg.adapter.WinCheckWinListAdapter;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;

public final class WinCheckerResultActivity_MembersInjector implements MembersInjector<WinCheckerResultActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * Both this and the left menu data provider have the same generic type, so the compiler cannot
   * catch a left/right swap. Only the parameter order keeps them apart.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  /**
   * Supplies the MenuContainerPresenter for the inherited menu field. It is distinct from
   * iPresenterProvider2, which supplies the WinCheckerPresenter.
   */
  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * A single provider feeds all three layout manager fields. get() is called once per field, so
   * whether the three menus share one LinearLayoutManager instance depends on how this provider is
   * scoped.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<WinCheckWinListAdapter> iAdapterProvider;

  private final Provider<WinCheckerPresenter> iPresenterProvider2;

  public WinCheckerResultActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider, Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<WinCheckWinListAdapter> iAdapterProvider,
      Provider<WinCheckerPresenter> iPresenterProvider2) {
    this.iLeftAdapterProvider = iLeftAdapterProvider;
    this.iRightAdapterProvider = iRightAdapterProvider;
    this.iRightMenuDataProvider = iRightMenuDataProvider;
    this.iLeftMenuDataProvider = iLeftMenuDataProvider;
    this.iPresenterProvider = iPresenterProvider;
    this.iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider = iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;
    this.iDividerItemDecorationProvider = iDividerItemDecorationProvider;
    this.iCacheWorkerProvider = iCacheWorkerProvider;
    this.iTrackerProvider = iTrackerProvider;
    this.iLinkMappingProvider = iLinkMappingProvider;
    this.iAdapterProvider = iAdapterProvider;
    this.iPresenterProvider2 = iPresenterProvider2;
  }

  /**
   * Static factory that forwards its arguments in exactly the constructor's order. Callers must
   * keep the two ExpandableMenuAdapter and the two List arguments in left/right order as declared.
   */
  public static MembersInjector<WinCheckerResultActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider, Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<WinCheckWinListAdapter> iAdapterProvider,
      Provider<WinCheckerPresenter> iPresenterProvider2) {
    return new WinCheckerResultActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iAdapterProvider, iPresenterProvider2);
  }

  @Override
  public void injectMembers(WinCheckerResultActivity instance) {
    // Inherited menu-container fields are filled before the subclass fields. Everything is
    // therefore in place together once this method returns.
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The next three lines each call get() separately on the shared layout manager provider.
    // Example: an unscoped provider yields three distinct managers, while a singleton-scoped one
    // yields the same manager three times.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    injectIAdapter(instance, iAdapterProvider.get());
    injectIPresenter(instance, iPresenterProvider2.get());
  }

  /**
   * Plain field assignment with no null check. A null adapter from the provider is stored as is.
   */
  public static void injectIAdapter(WinCheckerResultActivity instance,
      WinCheckWinListAdapter iAdapter) {
    instance.iAdapter = iAdapter;
  }

  /**
   * Writes iPresenter as resolved through the WinCheckerResultActivity type, using the
   * WinCheckerPresenter argument.
   */
  public static void injectIPresenter(WinCheckerResultActivity instance,
      WinCheckerPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }
}
