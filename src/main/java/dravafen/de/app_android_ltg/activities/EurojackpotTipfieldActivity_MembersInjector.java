/*
 * Dagger member injector that fills the fields of a EurojackpotTipfieldActivity from seventeen
 * providers held since construction. The constructor and create() take the providers in the same
 * fixed order. injectMembers works down the class chain. It first fills the menu-container fields
 * through MenuContainerActivity_MembersInjector, then two tipfield fields through
 * TipfieldActivity_MembersInjector, then this class's own five fields through the static inject
 * methods below. Each provider's get() is called at injection time, not when the injector is
 * built.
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
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.data.TipfieldNumber;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

public final class EurojackpotTipfieldActivity_MembersInjector implements MembersInjector<EurojackpotTipfieldActivity> {
  /**
   * Left and right menu adapters have the same type and are told apart only by position in the
   * constructor, so swapping the arguments swaps the two menus silently.
   */
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * Menu data for both sides also shares one type. Right comes before left here and in both
   * parameter lists, and that order must be kept when editing.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  /**
   * Presenter for the menu-container part of the activity, distinct from the TipfieldPresenter
   * held in iPresenterProvider2.
   */
  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * One provider backs three layout-manager fields, and injectMembers calls get() once per field.
   * Whether the left menu, right menu and logged-in right menu share one manager or get three
   * therefore depends on how this binding is scoped.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<MMSpinnerAdapter> iSystemAdapterProvider;

  private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;

  /**
   * Feeds this class's own injectIPresenter, which assigns a TipfieldPresenter and is separate
   * from the MenuContainerPresenter injected through MenuContainerActivity_MembersInjector.
   */
  private final Provider<TipfieldPresenter> iPresenterProvider2;

  private final Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider;

  private final Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider;

  /**
   * Second provider of TipfieldSelectedTipsAdapter. The normal-tips and euro-tips fields each draw
   * from their own provider, so crossing these two arguments would swap the adapters behind the
   * two recycler views.
   */
  private final Provider<TipfieldSelectedTipsAdapter> iSelectedEuroTipsAdapterProvider;

  private final Provider<List<TipfieldNumber>> iTipfieldNumbersProvider;

  /**
   * Stores the providers without checking them. A null provider shows up only as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public EurojackpotTipfieldActivity_MembersInjector(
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
      Provider<MMSpinnerAdapter> iSystemAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TipfieldPresenter> iPresenterProvider2,
      Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider,
      Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider,
      Provider<TipfieldSelectedTipsAdapter> iSelectedEuroTipsAdapterProvider,
      Provider<List<TipfieldNumber>> iTipfieldNumbersProvider) {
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
    this.iSystemAdapterProvider = iSystemAdapterProvider;
    this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
    this.iPresenterProvider2 = iPresenterProvider2;
    this.iBreadCrumbsAdapterProvider = iBreadCrumbsAdapterProvider;
    this.iSelectedTipsAdapterProvider = iSelectedTipsAdapterProvider;
    this.iSelectedEuroTipsAdapterProvider = iSelectedEuroTipsAdapterProvider;
    this.iTipfieldNumbersProvider = iTipfieldNumbersProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Its parameter order must match the
   * constructor exactly, because several parameters share a type and the compiler cannot catch a
   * mix-up.
   */
  public static MembersInjector<EurojackpotTipfieldActivity> create(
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
      Provider<MMSpinnerAdapter> iSystemAdapterProvider,
      Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
      Provider<TipfieldPresenter> iPresenterProvider2,
      Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider,
      Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider,
      Provider<TipfieldSelectedTipsAdapter> iSelectedEuroTipsAdapterProvider,
      Provider<List<TipfieldNumber>> iTipfieldNumbersProvider) {
    return new EurojackpotTipfieldActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iSystemAdapterProvider, iAstroSelectionAdapterProvider, iPresenterProvider2, iBreadCrumbsAdapterProvider, iSelectedTipsAdapterProvider, iSelectedEuroTipsAdapterProvider, iTipfieldNumbersProvider);
  }

  @Override
  public void injectMembers(EurojackpotTipfieldActivity instance) {
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // The same provider is read three times in a row, once for each layout-manager field.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // Fields declared for the tipfield level are set through TipfieldActivity_MembersInjector's
    // static helpers, so this class never touches them directly.
    TipfieldActivity_MembersInjector.injectISystemAdapter(instance, iSystemAdapterProvider.get());
    TipfieldActivity_MembersInjector.injectIAstroSelectionAdapter(instance, iAstroSelectionAdapterProvider.get());
    // Unqualified call, so it resolves to this class's injectIPresenter and sets the field with
    // the TipfieldPresenter.
    injectIPresenter(instance, iPresenterProvider2.get());
    injectIBreadCrumbsAdapter(instance, iBreadCrumbsAdapterProvider.get());
    injectISelectedTipsAdapter(instance, iSelectedTipsAdapterProvider.get());
    injectISelectedEuroTipsAdapter(instance, iSelectedEuroTipsAdapterProvider.get());
    injectITipfieldNumbers(instance, iTipfieldNumbersProvider.get());
  }

  /**
   * Static so that other injectors can set this single field without a full injector. Like the
   * other setters below, it assigns without checks and throws on a null instance.
   */
  public static void injectIPresenter(EurojackpotTipfieldActivity instance,
      TipfieldPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }

  public static void injectIBreadCrumbsAdapter(EurojackpotTipfieldActivity instance,
      TipfieldBreadCrumbsAdapter iBreadCrumbsAdapter) {
    instance.iBreadCrumbsAdapter = iBreadCrumbsAdapter;
  }

  public static void injectISelectedTipsAdapter(EurojackpotTipfieldActivity instance,
      TipfieldSelectedTipsAdapter iSelectedTipsAdapter) {
    instance.iSelectedTipsAdapter = iSelectedTipsAdapter;
  }

  public static void injectISelectedEuroTipsAdapter(EurojackpotTipfieldActivity instance,
      TipfieldSelectedTipsAdapter iSelectedEuroTipsAdapter) {
    instance.iSelectedEuroTipsAdapter = iSelectedEuroTipsAdapter;
  }

  /**
   * Stores the list reference as given, so the activity and whatever else holds that list see the
   * same contents.
   */
  public static void injectITipfieldNumbers(EurojackpotTipfieldActivity instance,
      List<TipfieldNumber> iTipfieldNumbers) {
    instance.iTipfieldNumbers = iTipfieldNumbers;
  }
}
