/*
 * Dagger members injector that fills LoadingScreenActivity's five @Inject fields from providers.
 * create only wraps the providers. injectMembers asks each provider for one instance and assigns
 * it through the matching static inject method.
 */
package dravafen.de.app_android_ltg.activities;

import com.etracker.tracking.Tracker;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.mvp.presenter.DataFCMPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.GeoFencePresenter;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;

public final class LoadingScreenActivity_MembersInjector implements MembersInjector<LoadingScreenActivity> {
  /**
   * One provider per injected field, held for the injector's lifetime. Each injectMembers call
   * asks every provider again, so whether instances are shared depends on the providers' scopes.
   */
  private final Provider<Tracker> iTrackerProvider;  
  private final Provider<DataFCMPresenter> iDataPresenterProvider;  
  private final Provider<Map<String, String>> iLinkMappingProvider;  
  private final Provider<MMSharedPrefrences> iSharedPrefrencesProvider;  
  private final Provider<GeoFencePresenter> iGeoFencePresenterProvider;  

  /**
   * Stores the providers as given; none is called until injectMembers runs.
   */
  public LoadingScreenActivity_MembersInjector(
      Provider<Tracker> iTrackerProvider, 
      Provider<DataFCMPresenter> iDataPresenterProvider, 
      Provider<Map<String, String>> iLinkMappingProvider, 
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider, 
      Provider<GeoFencePresenter> iGeoFencePresenterProvider) {
      
    this.iTrackerProvider = iTrackerProvider;  
    this.iDataPresenterProvider = iDataPresenterProvider;  
    this.iLinkMappingProvider = iLinkMappingProvider;  
    this.iSharedPrefrencesProvider = iSharedPrefrencesProvider;  
    this.iGeoFencePresenterProvider = iGeoFencePresenterProvider;  
  }

  public static MembersInjector<LoadingScreenActivity> create(
      Provider<Tracker> iTrackerProvider, 
      Provider<DataFCMPresenter> iDataPresenterProvider, 
      Provider<Map<String, String>> iLinkMappingProvider, 
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider, 
      Provider<GeoFencePresenter> iGeoFencePresenterProvider) {
      
    return new LoadingScreenActivity_MembersInjector(
        iTrackerProvider, 
        iDataPresenterProvider, 
        iLinkMappingProvider, 
        iSharedPrefrencesProvider, 
        iGeoFencePresenterProvider);
  }

  /**
   * Assigns the tracker, data presenter, link mapping, preferences and geofence presenter in that
   * order. An exception from any get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(LoadingScreenActivity instance) {
    injectITracker(instance, iTrackerProvider.get());
    injectIDataPresenter(instance, iDataPresenterProvider.get());
    injectILinkMapping(instance, iLinkMappingProvider.get());
    injectISharedPrefrences(instance, iSharedPrefrencesProvider.get());
    injectIGeoFencePresenter(instance, iGeoFencePresenterProvider.get());
  }

  /**
   * The static setters write directly to package-private fields, so this class must stay in the
   * activity's package.
   */
  public static void injectITracker(LoadingScreenActivity instance, Tracker iTracker) {
    instance.iTracker = iTracker;
  }

  public static void injectIDataPresenter(LoadingScreenActivity instance, DataFCMPresenter iDataPresenter) {
    instance.iDataPresenter = iDataPresenter;
  }

  public static void injectILinkMapping(LoadingScreenActivity instance, Map<String, String> iLinkMapping) {
    instance.iLinkMapping = iLinkMapping;
  }

  public static void injectISharedPrefrences(LoadingScreenActivity instance, MMSharedPrefrences iSharedPrefrences) {
    instance.iSharedPrefrences = iSharedPrefrences;
  }

  public static void injectIGeoFencePresenter(LoadingScreenActivity instance, GeoFencePresenter iGeoFencePresenter) {
    instance.iGeoFencePresenter = iGeoFencePresenter;
  }
}
