/*
 * Fills the dependency fields of a WinCheckerStartActivity from a fixed set of Dagger providers.
 * The providers are handed in once, through create or the constructor, and kept for the injector's
 * lifetime. Each injectMembers call then pulls values with get() and assigns them. Fields the
 * activity inherits from MenuContainerActivity are set first through that class's own injector,
 * and the activity's own fields second. The public static inject methods set a single field
 * directly and need no providers.
 */
package dravafen.de.app_android_ltg.activities;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.etracker.tracking.Tracker;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.fragments.AnonWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.ScratchWinRequestFragment;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.mmapplogic.backend.PermissionWorker;

public final class WinCheckerStartActivity_MembersInjector implements MembersInjector<WinCheckerStartActivity> {
  /**
   * The left and right adapter providers share a type, as do the two menu data providers, so
   * swapping them in a constructor call still compiles but puts the left menu's values into the
   * right menu's fields.
   */
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  /**
   * Supplies the MenuContainerPresenter for the inherited presenter field; iPresenterProvider2
   * below supplies the separate WinCheckerPresenter for this activity's own field.
   */
  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * One provider backs three layout manager fields. Each field gets its own get() call, so the
   * fields share one instance only if this provider returns the same object on every call.
   */
  private final Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  private final Provider<AnonWinRequestFragment> iAnonWinRequestFragmentProvider;

  private final Provider<ScratchWinRequestFragment> iScratchWinRequestFragmentProvider;

  private final Provider<PermissionWorker> iPermissionWorkerProvider;

  /**
   * One provider backs both the previous-BO-numbers adapter and the previous-scratch-numbers
   * adapter, again with one get() call per field.
   */
  private final Provider<ArrayAdapter<String>> iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider;

  private final Provider<WinCheckerPresenter> iPresenterProvider2;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so a provider that
   * fails does so during injection, not here.
   */
  public WinCheckerStartActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider, Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<AnonWinRequestFragment> iAnonWinRequestFragmentProvider,
      Provider<ScratchWinRequestFragment> iScratchWinRequestFragmentProvider,
      Provider<PermissionWorker> iPermissionWorkerProvider,
      Provider<ArrayAdapter<String>> iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider,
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
    this.iAnonWinRequestFragmentProvider = iAnonWinRequestFragmentProvider;
    this.iScratchWinRequestFragmentProvider = iScratchWinRequestFragmentProvider;
    this.iPermissionWorkerProvider = iPermissionWorkerProvider;
    this.iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider = iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider;
    this.iPresenterProvider2 = iPresenterProvider2;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static MembersInjector<WinCheckerStartActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager> iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider, Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<AnonWinRequestFragment> iAnonWinRequestFragmentProvider,
      Provider<ScratchWinRequestFragment> iScratchWinRequestFragmentProvider,
      Provider<PermissionWorker> iPermissionWorkerProvider,
      Provider<ArrayAdapter<String>> iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider,
      Provider<WinCheckerPresenter> iPresenterProvider2) {
    return new WinCheckerStartActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iAnonWinRequestFragmentProvider, iScratchWinRequestFragmentProvider, iPermissionWorkerProvider, iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider, iPresenterProvider2);
  }

  /**
   * Each line calls get() on its provider at the moment it runs. If a get() throws, injection
   * stops there, and the fields assigned before it keep their values while the rest are left
   * unset.
   */
  @Override
  public void injectMembers(WinCheckerStartActivity instance) {
    // Inherited fields come first, set through MenuContainerActivity_MembersInjector so that the
    // parent class's own injection logic is reused for them.
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // From here on, the fields belong to WinCheckerStartActivity itself and are written by the
    // static methods of this class.
    injectIAnonWinRequestFragment(instance, iAnonWinRequestFragmentProvider.get());
    injectIScratchWinRequestFragment(instance, iScratchWinRequestFragmentProvider.get());
    injectIPermissionWorker(instance, iPermissionWorkerProvider.get());
    // Both adapter fields come from the same provider, read twice.
    injectIPreviousBoNumbersAdapter(instance, iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider.get());
    injectIPreviousScratchNumbersAdapter(instance, iPreviousBoNumbersAdapterAndIPreviousScratchNumbersAdapterProvider.get());
    // Despite sharing the name injectIPresenter with the parent injector's method, this one takes
    // a WinCheckerPresenter and writes WinCheckerStartActivity's own iPresenter field.
    injectIPresenter(instance, iPresenterProvider2.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; making it private
   * would break this assignment.
   */
  public static void injectIAnonWinRequestFragment(WinCheckerStartActivity instance,
      AnonWinRequestFragment iAnonWinRequestFragment) {
    instance.iAnonWinRequestFragment = iAnonWinRequestFragment;
  }

  public static void injectIScratchWinRequestFragment(WinCheckerStartActivity instance,
      ScratchWinRequestFragment iScratchWinRequestFragment) {
    instance.iScratchWinRequestFragment = iScratchWinRequestFragment;
  }

  public static void injectIPermissionWorker(WinCheckerStartActivity instance,
      PermissionWorker iPermissionWorker) {
    instance.iPermissionWorker = iPermissionWorker;
  }

  public static void injectIPreviousBoNumbersAdapter(WinCheckerStartActivity instance,
      ArrayAdapter<String> iPreviousBoNumbersAdapter) {
    instance.iPreviousBoNumbersAdapter = iPreviousBoNumbersAdapter;
  }

  public static void injectIPreviousScratchNumbersAdapter(WinCheckerStartActivity instance,
      ArrayAdapter<String> iPreviousScratchNumbersAdapter) {
    instance.iPreviousScratchNumbersAdapter = iPreviousScratchNumbersAdapter;
  }

  public static void injectIPresenter(WinCheckerStartActivity instance,
      WinCheckerPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }
}
