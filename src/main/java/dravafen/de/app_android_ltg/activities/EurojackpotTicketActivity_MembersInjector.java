/*
 * Fills the dependency fields of a EurojackpotTicketActivity from sixteen providers that are
 * stored when the injector is built. The constructor or create only keeps the providers.
 * injectMembers then calls get() on them and passes each result to a static setter: first the
 * MenuContainerActivity setters, then the TicketActivity setters, then this class's own three.
 * Superclass fields are therefore filled before subclass fields. The three static setters write
 * straight into package-visible fields of the activity, so a single field can be set without
 * building the whole injector.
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
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.TipsOverviewRecyclerAdapter;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

public final class EurojackpotTicketActivity_MembersInjector implements MembersInjector<EurojackpotTicketActivity> {
  /**
   * The left and right menu adapters have the same type but come from two providers, each feeding
   * exactly one field.
   */
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * One provider serves three layout-manager fields (left menu, right menu, right menu when logged
   * in). injectMembers calls get() once for each field, so whether the three fields share an
   * instance depends on how this provider is scoped.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  /**
   * Feeds the menu-container divider. iDividerItemDecorationProvider2 feeds the activity's own
   * divider field, so the two are set by different setters and may receive different objects.
   */
  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * Shared by the duration, pre-date and Genau-districts spinner-adapter fields. As with the
   * layout-manager provider, get() is called once per field.
   */
  private final Provider<MMSpinnerAdapter> iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider;

  private final Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider;

  private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;

  private final Provider<TicketPresenter> iTicketPresenterProvider;

  private final Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider2;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector never creates any of the injected objects.
   */
  public EurojackpotTicketActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<MMSpinnerAdapter> iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TicketPresenter> iTicketPresenterProvider,
      Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider2) {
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
    this.iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider = iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider;
    this.iTipsOverviewRecyclerAdapterProvider = iTipsOverviewRecyclerAdapterProvider;
    this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
    this.iTicketPresenterProvider = iTicketPresenterProvider;
    this.iQuicktipSelectionAdapterProvider = iQuicktipSelectionAdapterProvider;
    this.iDividerItemDecorationProvider2 = iDividerItemDecorationProvider2;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor. Several
   * parameters share a type (two ExpandableMenuAdapter, two List and two DividerItemDecoration
   * providers), so swapping them still compiles but wires the wrong objects.
   */
  public static MembersInjector<EurojackpotTicketActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<MMSpinnerAdapter> iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TicketPresenter> iTicketPresenterProvider,
      Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider2) {
    return new EurojackpotTicketActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider, iTipsOverviewRecyclerAdapterProvider, iAstroSelectionAdapterProvider, iTicketPresenterProvider, iQuicktipSelectionAdapterProvider, iDividerItemDecorationProvider2);
  }

  @Override
  public void injectMembers(EurojackpotTicketActivity instance) {
    // Setters run in class order: MenuContainerActivity fields, then TicketActivity fields, then
    // this activity's own fields. Each get() is called at the point of use, so a provider that
    // throws stops injection partway and leaves the later fields unset.
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The same provider is asked three times, once per layout-manager field.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // The duration, pre-date and Genau-districts setters each call get() on the one shared
    // spinner-adapter provider, and they are not next to each other in this sequence.
    TicketActivity_MembersInjector.injectIDurationAdapter(instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    TicketActivity_MembersInjector.injectIPreDateAdapter(instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    TicketActivity_MembersInjector.injectITipsOverviewRecyclerAdapter(instance, iTipsOverviewRecyclerAdapterProvider.get());
    TicketActivity_MembersInjector.injectIAstroSelectionAdapter(instance, iAstroSelectionAdapterProvider.get());
    TicketActivity_MembersInjector.injectIGenauDistrictsAdapter(instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    // This activity's own fields come last. The divider here comes from the second divider
    // provider, not the one used for the menu container.
    injectITicketPresenter(instance, iTicketPresenterProvider.get());
    injectIQuicktipSelectionAdapter(instance, iQuicktipSelectionAdapterProvider.get());
    injectIDividerItemDecoration(instance, iDividerItemDecorationProvider2.get());
  }

  /**
   * Assigns the field with no check, so a null argument is stored as given.
   */
  public static void injectITicketPresenter(EurojackpotTicketActivity instance,
      TicketPresenter iTicketPresenter) {
    instance.iTicketPresenter = iTicketPresenter;
  }

  public static void injectIQuicktipSelectionAdapter(EurojackpotTicketActivity instance,
      QuicktipSelectionAdapter iQuicktipSelectionAdapter) {
    instance.iQuicktipSelectionAdapter = iQuicktipSelectionAdapter;
  }

  /**
   * Sets only this activity's own iDividerItemDecoration. The menu-container divider is set
   * separately, through MenuContainerActivity_MembersInjector, in injectMembers.
   */
  public static void injectIDividerItemDecoration(EurojackpotTicketActivity instance,
      DividerItemDecoration iDividerItemDecoration) {
    instance.iDividerItemDecoration = iDividerItemDecoration;
  }
}
