/*
 * Fills a TipfieldActivity's injectable fields from the twelve Providers passed in at
 * construction. injectMembers first applies the shared menu-container dependencies through
 * MenuContainerActivity_MembersInjector's static setters. It then sets the two tipfield-only
 * adapters through this class's own static setters. Only the providers are kept, so each
 * injectMembers call runs get() again, and what comes back depends on how each provider is bound.
 * The static setters can also be called on their own to set a single field without any provider.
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

import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

/**
 * Holds no per-activity state beyond the providers, so one instance can inject any number of
 * activities.
 */
public final class TipfieldActivity_MembersInjector implements MembersInjector<TipfieldActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * This single provider feeds three layout-manager fields; see injectMembers.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<MMSpinnerAdapter> iSystemAdapterProvider;

  private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;

  /**
   * Only the argument order tells same-typed providers apart: the two adapter providers and the
   * two menu-data providers. Swapped arguments still compile and quietly exchange left and right.
   */
  public TipfieldActivity_MembersInjector(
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
      Provider<MMSpinnerAdapter> iSystemAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider) {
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
    this.iSystemAdapterProvider = iSystemAdapterProvider;
    this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<TipfieldActivity> create(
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
      Provider<MMSpinnerAdapter> iSystemAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider) {
    return new TipfieldActivity_MembersInjector(
        iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iSystemAdapterProvider, iAstroSelectionAdapterProvider);
  }

  @Override
  public void injectMembers(TipfieldActivity instance) {
    // Base-class fields are set first, through the parent injector's static setters, because this
    // class does not extend that injector; the two activity-specific fields come last.
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The same provider is asked three times, once for each menu field. Whether the three fields
    // end up sharing one manager or holding separate ones depends on how that provider is bound.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // Provider results are stored as they are, with no null check.
    injectISystemAdapter(instance, iSystemAdapterProvider.get());
    injectIAstroSelectionAdapter(instance, iAstroSelectionAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. It can be called
   * alone to set the spinner adapter without a provider.
   */
  public static void injectISystemAdapter(TipfieldActivity instance, MMSpinnerAdapter iSystemAdapter) {
    instance.iSystemAdapter = iSystemAdapter;
  }

  /**
   * Same direct-assignment pattern as injectISystemAdapter, for the astro selection adapter.
   */
  public static void injectIAstroSelectionAdapter(TipfieldActivity instance,
      AstroSelectionAdapter iAstroSelectionAdapter) {
    instance.iAstroSelectionAdapter = iAstroSelectionAdapter;
  }
}
