/*
 * Fills a WebViewActivity's injectable fields from twelve Providers. injectMembers first sets the
 * shared menu-container fields through MenuContainerActivity_MembersInjector's static setters,
 * using ten of the providers. It then calls this class's own three setters for the web-view
 * presenter, the menu URL mappings and the link mapping. The link-mapping provider is read twice,
 * once for the base setter and once for this class's setter. A presenter is also written twice,
 * from two different providers. The order of these calls therefore decides what each field ends up
 * holding.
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
import dravafen.de.app_android_ltg.mvp.presenter.WebViewPresenter;

/**
 * Holds no per-activity state beyond the providers; one instance can inject any number of
 * activities.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<WebViewPresenter> iWebViewPresenterProvider;

  /**
   * Has the same type as iLinkMappingProvider, so mixing up the two maps in the constructor or in
   * create() still compiles.
   */
  private final Provider<Map<String, String>> iMenuURLMappingsProvider;

  /**
   * Only the argument order tells same-typed providers apart: two adapter providers, two menu-data
   * lists and two string maps.
   */
  public WebViewActivity_MembersInjector(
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
      Provider<WebViewPresenter> iWebViewPresenterProvider,
      Provider<Map<String, String>> iMenuURLMappingsProvider) {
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
    this.iWebViewPresenterProvider = iWebViewPresenterProvider;
    this.iMenuURLMappingsProvider = iMenuURLMappingsProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WebViewActivity> create(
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
      Provider<WebViewPresenter> iWebViewPresenterProvider,
      Provider<Map<String, String>> iMenuURLMappingsProvider) {
    return new WebViewActivity_MembersInjector(
        iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iWebViewPresenterProvider, iMenuURLMappingsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class setters run first, because this class does not extend the parent injector; the
    // WebViewActivity setters follow them.
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The layout-manager provider is asked once for each of the three menu fields. Whether those
    // fields share one object depends on how the provider is bound.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // Runs after the base presenter injection from iPresenterProvider. If this setter writes to
    // the same field as the base setter, this WebViewPresenter is the value that remains.
    injectIPresenter(instance, iWebViewPresenterProvider.get());
    injectIMenuURLMappings(instance, iMenuURLMappingsProvider.get());
    // A second get() on the link-mapping provider, this time through this class's setter.
    // Depending on the binding, it may return a different map from the one passed to the base
    // setter above.
    injectILinkMapping(instance, iLinkMappingProvider.get());
  }

  /**
   * Accesses the field through the static type WebViewActivity, so Java resolves iPresenter to the
   * nearest declaration visible from WebViewActivity.
   */
  public static void injectIPresenter(WebViewActivity instance, WebViewPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }

  /**
   * Direct assignment; the map is stored as the provider returned it.
   */
  public static void injectIMenuURLMappings(WebViewActivity instance,
      Map<String, String> iMenuURLMappings) {
    instance.iMenuURLMappings = iMenuURLMappings;
  }

  /**
   * Resolves iLinkMapping through WebViewActivity in the same way as injectIPresenter, and
   * overwrites whatever the earlier setter left in that field.
   */
  public static void injectILinkMapping(WebViewActivity instance, Map<String, String> iLinkMapping) {
    instance.iLinkMapping = iLinkMapping;
  }
}
