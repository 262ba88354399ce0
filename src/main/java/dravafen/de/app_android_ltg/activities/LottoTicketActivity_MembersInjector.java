/*
 * Fills the injectable fields of LottoTicketActivity from Dagger providers. The constructor, or
 * the create factory, stores one Provider per distinct dependency. injectMembers then calls get on
 * them and hands each value to a static inject helper: first for fields declared in
 * MenuContainerActivity, then TicketActivity, then this activity's own three fields. Some
 * providers feed several fields: one LinearLayoutManager provider serves three, one
 * MMSpinnerAdapter provider three, and one ApplicationFCMCacheWorker provider two. Each field gets
 * its own get call, so whether those fields share one instance depends on how the binding behind
 * the provider is scoped.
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

public final class LottoTicketActivity_MembersInjector implements MembersInjector<LottoTicketActivity> {
  /**
   * The left and right menu adapters have the same type, as do the two menu data lists below. Only
   * their argument position tells them apart in the constructor and in create.
   */
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * One provider backs the left, the right and the logged-in right menu layout managers;
   * injectMembers calls get once for each of these fields.
   */
  private final Provider<LinearLayoutManager>
      iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  /**
   * Serves both the cache worker field in MenuContainerActivity and this activity's
   * iApplicationCacheWorker.
   */
  private final Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerAndICacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * Serves the duration, Genau districts and pre-date spinner adapter fields of TicketActivity.
   */
  private final Provider<MMSpinnerAdapter>
      iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider;

  private final Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider;

  private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;

  private final Provider<TicketPresenter> iTicketPresenterProvider;

  private final Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public LottoTicketActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerAndICacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<MMSpinnerAdapter>
          iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TicketPresenter> iTicketPresenterProvider,
      Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider) {
    this.iLeftAdapterProvider = iLeftAdapterProvider;
    this.iRightAdapterProvider = iRightAdapterProvider;
    this.iRightMenuDataProvider = iRightMenuDataProvider;
    this.iLeftMenuDataProvider = iLeftMenuDataProvider;
    this.iPresenterProvider = iPresenterProvider;
    this
            .iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider =
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;
    this.iDividerItemDecorationProvider = iDividerItemDecorationProvider;
    this.iApplicationCacheWorkerAndICacheWorkerProvider =
        iApplicationCacheWorkerAndICacheWorkerProvider;
    this.iTrackerProvider = iTrackerProvider;
    this.iLinkMappingProvider = iLinkMappingProvider;
    this.iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider =
        iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider;
    this.iTipsOverviewRecyclerAdapterProvider = iTipsOverviewRecyclerAdapterProvider;
    this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
    this.iTicketPresenterProvider = iTicketPresenterProvider;
    this.iQuicktipSelectionAdapterProvider = iQuicktipSelectionAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two providers of the
   * same type here would still compile and would put the wrong object into the field.
   */
  public static MembersInjector<LottoTicketActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerAndICacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<MMSpinnerAdapter>
          iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider,
      Provider<TipsOverviewRecyclerAdapter> iTipsOverviewRecyclerAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TicketPresenter> iTicketPresenterProvider,
      Provider<QuicktipSelectionAdapter> iQuicktipSelectionAdapterProvider) {
    return new LottoTicketActivity_MembersInjector(
        iLeftAdapterProvider,
        iRightAdapterProvider,
        iRightMenuDataProvider,
        iLeftMenuDataProvider,
        iPresenterProvider,
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
        iDividerItemDecorationProvider,
        iApplicationCacheWorkerAndICacheWorkerProvider,
        iTrackerProvider,
        iLinkMappingProvider,
        iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider,
        iTipsOverviewRecyclerAdapterProvider,
        iAstroSelectionAdapterProvider,
        iTicketPresenterProvider,
        iQuicktipSelectionAdapterProvider);
  }

  /**
   * Every field gets a fresh get call and the value is assigned without a null check, so a
   * provider that returns null leaves that field null. The menu fields are set first, then the
   * ticket fields, then the activity's own.
   */
  @Override
  public void injectMembers(LottoTicketActivity instance) {
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(
        instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(
        instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(
        instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // Three separate get calls on the same provider. With an unscoped binding each field receives
    // its own LinearLayoutManager, which matters because a LinearLayoutManager can be attached to
    // only one RecyclerView at a time.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(
        instance,
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider
            .get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(
        instance,
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider
            .get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(
        instance,
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider
            .get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(
        instance, iDividerItemDecorationProvider.get());
    // First of two get calls on the cache worker provider; the second, for this activity's own
    // field, comes at the end.
    MenuContainerActivity_MembersInjector.injectICacheWorker(
        instance, iApplicationCacheWorkerAndICacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // The duration, pre-date and, further down, Genau districts adapters each get their own get
    // call from the shared MMSpinnerAdapter provider.
    TicketActivity_MembersInjector.injectIDurationAdapter(
        instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    TicketActivity_MembersInjector.injectIPreDateAdapter(
        instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    TicketActivity_MembersInjector.injectITipsOverviewRecyclerAdapter(
        instance, iTipsOverviewRecyclerAdapterProvider.get());
    TicketActivity_MembersInjector.injectIAstroSelectionAdapter(
        instance, iAstroSelectionAdapterProvider.get());
    TicketActivity_MembersInjector.injectIGenauDistrictsAdapter(
        instance, iDurationAdapterAndIGenauDistrictsAdapterAndIPreDateAdapterProvider.get());
    // The activity's own fields come last. They are not private in the activity, which lets these
    // helpers assign them directly.
    injectITicketPresenter(instance, iTicketPresenterProvider.get());
    injectIQuicktipSelectionAdapter(instance, iQuicktipSelectionAdapterProvider.get());
    injectIApplicationCacheWorker(instance, iApplicationCacheWorkerAndICacheWorkerProvider.get());
  }

  /**
   * A plain field assignment with no checks. Being public and static, it can set this one field
   * without running injectMembers.
   */
  public static void injectITicketPresenter(
      LottoTicketActivity instance, TicketPresenter iTicketPresenter) {
    instance.iTicketPresenter = iTicketPresenter;
  }

  public static void injectIQuicktipSelectionAdapter(
      LottoTicketActivity instance, QuicktipSelectionAdapter iQuicktipSelectionAdapter) {
    instance.iQuicktipSelectionAdapter = iQuicktipSelectionAdapter;
  }

  /**
   * Receives a value from the same provider as the cache worker field in MenuContainerActivity,
   * through a separate get call.
   */
  public static void injectIApplicationCacheWorker(
      LottoTicketActivity instance, ApplicationFCMCacheWorker iApplicationCacheWorker) {
    instance.iApplicationCacheWorker = iApplicationCacheWorker;
  }
}
