/*
 * Fills a PushSettingsActivity's dependencies by taking one value from each of fifteen providers
 * and assigning it to the activity's fields. The constructor and create only store the providers;
 * nothing is fetched until injectMembers runs. injectMembers first fills the menu-container fields
 * through MenuContainerActivity_MembersInjector helpers, then the push-settings fields through
 * this class's own static inject methods. One LinearLayoutManager provider backs three fields, and
 * each of those fields gets its own get() call.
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
import dravafen.de.app_android_ltg.adapter.PushSettingsAdapter;
import dravafen.de.app_android_ltg.fragments.JackpotSettingsFragment;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.PushSettingsPresenter;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;

public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  /**
   * Right- and left-menu data share the same provider type, so they are told apart only by
   * constructor argument position; swapping the third and fourth arguments would silently swap the
   * menus.
   */
  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * A single provider feeds the left menu, right menu and logged-in right menu layout managers;
   * whether they end up as one shared object or three depends on how this provider answers
   * repeated get() calls.
   */
  private final Provider<LinearLayoutManager>
      iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * Separate from iPresenterProvider: that one supplies the MenuContainerPresenter for the
   * menu-container field, while this one supplies the PushSettingsPresenter assigned by
   * injectIPresenter in this class.
   */
  private final Provider<PushSettingsPresenter> iPresenterProvider2;

  private final Provider<PushSettingsAdapter> iPushSettingsAdapterProvider;

  /**
   * Both jackpot fragments have the same type, so the lotto and Ej fragments are distinguished
   * only by argument order in the constructor and create.
   */
  private final Provider<JackpotSettingsFragment> iLottoJackpotSettingsProvider;

  private final Provider<JackpotSettingsFragment> iEjJackpotSettingsProvider;

  private final Provider<MMSharedPrefrences> iSharedPrefrencesProvider;

  /**
   * Only stores the providers; no get() is called here, so building the injector creates no
   * dependencies and passes no null checks.
   */
  public PushSettingsActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider, Provider<Map<String, String>> iLinkMappingProvider,
      Provider<PushSettingsPresenter> iPresenterProvider2,
      Provider<PushSettingsAdapter> iPushSettingsAdapterProvider,
      Provider<JackpotSettingsFragment> iLottoJackpotSettingsProvider,
      Provider<JackpotSettingsFragment> iEjJackpotSettingsProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider) {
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
    this.iPresenterProvider2 = iPresenterProvider2;
    this.iPushSettingsAdapterProvider = iPushSettingsAdapterProvider;
    this.iLottoJackpotSettingsProvider = iLottoJackpotSettingsProvider;
    this.iEjJackpotSettingsProvider = iEjJackpotSettingsProvider;
    this.iSharedPrefrencesProvider = iSharedPrefrencesProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order
   * because several parameters share a type.
   */
  public static MembersInjector<PushSettingsActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider, Provider<Map<String, String>> iLinkMappingProvider,
      Provider<PushSettingsPresenter> iPresenterProvider2,
      Provider<PushSettingsAdapter> iPushSettingsAdapterProvider,
      Provider<JackpotSettingsFragment> iLottoJackpotSettingsProvider,
      Provider<JackpotSettingsFragment> iEjJackpotSettingsProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider) {
    return new PushSettingsActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iPresenterProvider2, iPushSettingsAdapterProvider, iLottoJackpotSettingsProvider, iEjJackpotSettingsProvider, iSharedPrefrencesProvider);
  }

  @Override
  public void injectMembers(PushSettingsActivity instance) {
    MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
    MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
    MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
    // These three lines each call get() on the shared layout-manager provider; a provider that
    // returns a new object per call gives each menu its own manager, which a RecyclerView needs
    // since a layout manager cannot be attached to two views.
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider.get());
    MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
    MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
    MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
    MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
    // This assigns the PushSettingsActivity presenter field with the PushSettingsPresenter, after
    // the MenuContainerPresenter was handed to the menu-container helper above.
    injectIPresenter(instance, iPresenterProvider2.get());
    injectIPushSettingsAdapter(instance, iPushSettingsAdapterProvider.get());
    injectILottoJackpotSettings(instance, iLottoJackpotSettingsProvider.get());
    injectIEjJackpotSettings(instance, iEjJackpotSettingsProvider.get());
    injectISharedPrefrences(instance, iSharedPrefrencesProvider.get());
  }

  /**
   * The static inject methods write straight to the activity's fields, so those fields cannot be
   * private; they can also be called on their own to set one field, for example in a test.
   */
  public static void injectIPresenter(PushSettingsActivity instance, PushSettingsPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }

  public static void injectIPushSettingsAdapter(PushSettingsActivity instance,
      PushSettingsAdapter iPushSettingsAdapter) {
    instance.iPushSettingsAdapter = iPushSettingsAdapter;
  }

  public static void injectILottoJackpotSettings(PushSettingsActivity instance,
      JackpotSettingsFragment iLottoJackpotSettings) {
    instance.iLottoJackpotSettings = iLottoJackpotSettings;
  }

  public static void injectIEjJackpotSettings(PushSettingsActivity instance,
      JackpotSettingsFragment iEjJackpotSettings) {
    instance.iEjJackpotSettings = iEjJackpotSettings;
  }

  /**
   * Sets the shared-preferences field last; nothing in this class reads it back, so its position
   * only matters to code that runs after injectMembers returns.
   */
  public static void injectISharedPrefrences(PushSettingsActivity instance,
      MMSharedPrefrences iSharedPrefrences) {
    instance.iSharedPrefrences = iSharedPrefrences;
  }
}
