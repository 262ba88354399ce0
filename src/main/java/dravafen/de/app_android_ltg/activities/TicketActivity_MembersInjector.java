/*
 * Fills a TicketActivity's dependency fields from thirteen providers that the constructor only
 * stores. injectMembers resolves them at injection time. Its first twelve calls fill
 * menu-container base fields through MenuContainerActivity_MembersInjector, with the
 * layout-manager provider used three times. Its five remaining calls fill the activity's own
 * adapter fields through the static setters below. A single spinner-adapter provider backs three
 * of those fields, and each field gets its own get() call.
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
import dravafen.de.app_android_ltg.adapter.TipsOverviewRecyclerAdapter;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

public final class TicketActivity_MembersInjector implements MembersInjector<TicketActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * The right and left menu-data providers share a type, and the right-side one comes first.
   * Swapping them would compile but exchange the two menus' contents.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * Feeds iDurationAdapter, iPreDateAdapter and iGenauDistrictsAdapter. Whether those three fields
   * hold one shared adapter or three separate ones depends entirely on what this provider's get()
   * returns per call.
   */
  private final Provider<MMSpinnerAdapter> iSpinnerAdapterProvider;

  private final Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider;

  private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;

  /**
   * Only stores the providers. Several parameters repeat a type, so argument position alone
   * decides which field each value reaches.
   */
  public TicketActivity_MembersInjector(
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
      Provider<MMSpinnerAdapter> iSpinnerAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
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
    this.iSpinnerAdapterProvider = iSpinnerAdapterProvider;
    this.iTipsOverviewRecyclerAdapterProvider = iTipsOverviewRecyclerAdapterProvider;
    this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
  }

  /**
   * Static factory that has the same parameters and order as the constructor and simply returns a
   * new injector.
   */
  public static MembersInjector<TicketActivity> create(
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
      Provider<MMSpinnerAdapter> iSpinnerAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider) {
    return new TicketActivity_MembersInjector(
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
        iSpinnerAdapterProvider,
        iTipsOverviewRecyclerAdapterProvider,
        iAstroSelectionAdapterProvider);
  }

  /**
   * Base-class fields are set before TicketActivity's own. A provider whose get() throws stops the
   * method, and fields later in this sequence stay unset.
   */
  @Override
  public void injectMembers(TicketActivity instance) {
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // One provider, three get() calls: each menu layout-manager field receives the result of its
    // own call.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // The spinner provider is queried here, on the next line, and again after the astro adapter,
    // once for each of its three fields.
    injectIDurationAdapter(instance, iSpinnerAdapterProvider.get());
    injectIPreDateAdapter(instance, iSpinnerAdapterProvider.get());
    injectITipsOverviewRecyclerAdapter(instance, iTipsOverviewRecyclerAdapterProvider.get());
    injectIAstroSelectionAdapter(instance, iAstroSelectionAdapterProvider.get());
    injectIGenauDistrictsAdapter(instance, iSpinnerAdapterProvider.get());
  }

  /**
   * These setters are plain field writes with no null check, so a null from a provider is stored
   * unchanged. They need the target fields to be reachable from this package.
   */
  public static void injectIDurationAdapter(TicketActivity instance,
      MMSpinnerAdapter iDurationAdapter) {
    instance.iDurationAdapter = iDurationAdapter;
  }

  public static void injectIPreDateAdapter(TicketActivity instance,
      MMSpinnerAdapter iPreDateAdapter) {
    instance.iPreDateAdapter = iPreDateAdapter;
  }

  public static void injectITipsOverviewRecyclerAdapter(TicketActivity instance,
      TipsOverviewRecyclerAdapter iTipsOverviewRecyclerAdapter) {
    instance.iTipsOverviewRecyclerAdapter = iTipsOverviewRecyclerAdapter;
  }

  public static void injectIAstroSelectionAdapter(TicketActivity instance,
      AstroSelectionAdapter iAstroSelectionAdapter) {
    instance.iAstroSelectionAdapter = iAstroSelectionAdapter;
  }

  /**
   * Third field fed by iSpinnerAdapterProvider, through its own get() call at the end of
   * injectMembers.
   */
  public static void injectIGenauDistrictsAdapter(TicketActivity instance,
      MMSpinnerAdapter iGenauDistrictsAdapter) {
    instance.iGenauDistrictsAdapter = iGenauDistrictsAdapter;
  }
}
