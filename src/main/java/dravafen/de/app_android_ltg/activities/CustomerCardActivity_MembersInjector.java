/*
 * Fills the injectable fields of a CustomerCardActivity from Dagger providers. The providers are
 * passed in once, through the constructor or create, and injectMembers then pulls a value from
 * each one. It fills the fields declared in MenuContainerActivity first, through that class's
 * static inject helpers, and the activity's own presenter last. Two different presenters are
 * involved: a MenuContainerPresenter goes to the base class field, and a CustomerCardPresenter
 * goes to the subclass field of the same name, which hides the base one inside
 * CustomerCardActivity.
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
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;

public final class CustomerCardActivity_MembersInjector
    implements MembersInjector<CustomerCardActivity> {
  private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;

  private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;

  private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;

  private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;

  private final Provider<MenuContainerPresenter> iPresenterProvider;

  /**
   * A single provider serves all three linear layout manager fields of the menu container.
   * injectMembers calls get on it once per field, so whether those fields share one instance
   * depends on how the provider is scoped.
   */
  private final Provider<LinearLayoutManager>
      iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;

  private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;

  private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;

  private final Provider<Tracker> iTrackerProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * The suffix sets it apart from iPresenterProvider, which supplies the MenuContainerPresenter
   * for the base class field.
   */
  private final Provider<CustomerCardPresenter> iPresenterProvider2;

  /**
   * Argument order matters: the two ExpandableMenuAdapter providers share a type, and so do the
   * two menu data providers. Swapping left and right would still compile but would put each
   * adapter or list on the wrong side.
   */
  public CustomerCardActivity_MembersInjector(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<CustomerCardPresenter> iPresenterProvider2) {
    this.iLeftAdapterProvider = iLeftAdapterProvider;
    this.iRightAdapterProvider = iRightAdapterProvider;
    this.iRightMenuDataProvider = iRightMenuDataProvider;
    this.iLeftMenuDataProvider = iLeftMenuDataProvider;
    this.iPresenterProvider = iPresenterProvider;
    this.iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider =
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider;
    this.iDividerItemDecorationProvider = iDividerItemDecorationProvider;
    this.iCacheWorkerProvider = iCacheWorkerProvider;
    this.iTrackerProvider = iTrackerProvider;
    this.iLinkMappingProvider = iLinkMappingProvider;
    this.iPresenterProvider2 = iPresenterProvider2;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and returns the instance
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<CustomerCardActivity> create(
      Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
      Provider<ExpandableMenuAdapter> iRightAdapterProvider,
      Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
      Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
      Provider<MenuContainerPresenter> iPresenterProvider,
      Provider<LinearLayoutManager>
          iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
      Provider<DividerItemDecoration> iDividerItemDecorationProvider,
      Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
      Provider<Tracker> iTrackerProvider,
      Provider<Map<String, String>> iLinkMappingProvider,
      Provider<CustomerCardPresenter> iPresenterProvider2) {
    return new CustomerCardActivity_MembersInjector(
        iLeftAdapterProvider,
        iRightAdapterProvider,
        iRightMenuDataProvider,
        iLeftMenuDataProvider,
        iPresenterProvider,
        iLinearLayoutManagerLeftMenuAndILinearLayoutManagerRightMenuAndILinearLayoutManagerRightMenuLoggedInProvider,
        iDividerItemDecorationProvider,
        iCacheWorkerProvider,
        iTrackerProvider,
        iLinkMappingProvider,
        iPresenterProvider2);
  }

  /**
   * Every provider is read on every call, so injecting a recreated activity again yields fresh
   * values from non-scoped providers. Base class fields come first and the subclass presenter
   * comes last.
   */
  @Override
  public void injectMembers(CustomerCardActivity instance) {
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
    // Uses this class's own helper, which writes CustomerCardActivity.iPresenter rather than the
    // hidden base field set a few lines above.
    injectIPresenter(instance, iPresenterProvider2.get());
  }

  /**
   * Public static, so the field can be set with a ready instance without building a full injector.
   * It writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectIPresenter(CustomerCardActivity instance,
      CustomerCardPresenter iPresenter) {
    instance.iPresenter = iPresenter;
  }
}
