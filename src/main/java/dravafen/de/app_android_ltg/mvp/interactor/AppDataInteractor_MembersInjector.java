/*
 * Fills the dependency fields of an AppDataInteractor that already exists, for Dagger's
 * member-injection path. The constructor stores eleven providers; injectMembers then pulls one
 * value from each and hands it to a matching static setter. AppDataInteractor_Factory also calls
 * those setters directly after building an instance. Every setter writes straight to a field of
 * AppDataInteractor, so those fields must stay reachable from this package.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;

public final class AppDataInteractor_MembersInjector implements MembersInjector<AppDataInteractor> {
  private final Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerProvider;

  /**
   * Nine of these providers share the type RemoteLoadingWorker; their position in the constructor
   * and in create is the only thing that binds each one to the right field.
   */
  private final Provider<RemoteLoadingWorker> iJackpotLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iPayInEndDateLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iBaseConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iImperiaConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iImperiaLiteConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iDslConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iMenuConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iEj2022ConfigLoadingWorkerProvider;

  private final Provider<RemoteLoadingWorker> iGetPunProductsLoadingWorkerProvider;

  private final Provider<MMSharedPrefrences> iSharedPrefrencesProvider;

  public AppDataInteractor_MembersInjector(
      Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerProvider,
      Provider<RemoteLoadingWorker> iJackpotLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iPayInEndDateLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iBaseConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iImperiaConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iImperiaLiteConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iDslConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iMenuConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iEj2022ConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iGetPunProductsLoadingWorkerProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider) {
    // The constructor only stores references and no provider is asked for a value here, so
    // building the injector has no effect on any worker.
    this.iApplicationCacheWorkerProvider = iApplicationCacheWorkerProvider;
    this.iJackpotLoadingWorkerProvider = iJackpotLoadingWorkerProvider;
    this.iPayInEndDateLoadingWorkerProvider = iPayInEndDateLoadingWorkerProvider;
    this.iBaseConfigLoadingWorkerProvider = iBaseConfigLoadingWorkerProvider;
    this.iImperiaConfigLoadingWorkerProvider = iImperiaConfigLoadingWorkerProvider;
    this.iImperiaLiteConfigLoadingWorkerProvider = iImperiaLiteConfigLoadingWorkerProvider;
    this.iDslConfigLoadingWorkerProvider = iDslConfigLoadingWorkerProvider;
    this.iMenuConfigLoadingWorkerProvider = iMenuConfigLoadingWorkerProvider;
    this.iEj2022ConfigLoadingWorkerProvider = iEj2022ConfigLoadingWorkerProvider;
    this.iGetPunProductsLoadingWorkerProvider = iGetPunProductsLoadingWorkerProvider;
    this.iSharedPrefrencesProvider = iSharedPrefrencesProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, and passes its eleven
   * providers through unchanged and unchecked; a null provider surfaces only as an exception when
   * injectMembers calls it.
   */
  public static MembersInjector<AppDataInteractor> create(
      Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerProvider,
      Provider<RemoteLoadingWorker> iJackpotLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iPayInEndDateLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iBaseConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iImperiaConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iImperiaLiteConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iDslConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iMenuConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iEj2022ConfigLoadingWorkerProvider,
      Provider<RemoteLoadingWorker> iGetPunProductsLoadingWorkerProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider) {
    return new AppDataInteractor_MembersInjector(
        iApplicationCacheWorkerProvider,
        iJackpotLoadingWorkerProvider,
        iPayInEndDateLoadingWorkerProvider,
        iBaseConfigLoadingWorkerProvider,
        iImperiaConfigLoadingWorkerProvider,
        iImperiaLiteConfigLoadingWorkerProvider,
        iDslConfigLoadingWorkerProvider,
        iMenuConfigLoadingWorkerProvider,
        iEj2022ConfigLoadingWorkerProvider,
        iGetPunProductsLoadingWorkerProvider,
        iSharedPrefrencesProvider);
  }

  @Override
  public void injectMembers(AppDataInteractor instance) {
    // Fields are set one after another with no rollback; if a provider throws part way through,
    // the fields before it have already changed and the rest keep their old values.
    injectIApplicationCacheWorker(instance, iApplicationCacheWorkerProvider.get());
    injectIJackpotLoadingWorker(instance, iJackpotLoadingWorkerProvider.get());
    injectIPayInEndDateLoadingWorker(instance, iPayInEndDateLoadingWorkerProvider.get());
    injectIBaseConfigLoadingWorker(instance, iBaseConfigLoadingWorkerProvider.get());
    injectIImperiaConfigLoadingWorker(instance, iImperiaConfigLoadingWorkerProvider.get());
    injectIImperiaLiteConfigLoadingWorker(instance, iImperiaLiteConfigLoadingWorkerProvider.get());
    injectIDslConfigLoadingWorker(instance, iDslConfigLoadingWorkerProvider.get());
    injectIMenuConfigLoadingWorker(instance, iMenuConfigLoadingWorkerProvider.get());
    injectIEj2022ConfigLoadingWorker(instance, iEj2022ConfigLoadingWorkerProvider.get());
    injectIGetPunProductsLoadingWorker(instance, iGetPunProductsLoadingWorkerProvider.get());
    injectISharedPrefrences(instance, iSharedPrefrencesProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null clears the field. The factory calls
   * this and the other setters directly, which reuses the same writes without needing an injector
   * object.
   */
  public static void injectIApplicationCacheWorker(
      AppDataInteractor instance,
      ApplicationFCMCacheWorker iApplicationCacheWorker) {
    instance.iApplicationCacheWorker = iApplicationCacheWorker;
  }

  /**
   * Nothing here compares the workers handed to the different setters, so the same
   * RemoteLoadingWorker object could end up in several fields.
   */
  public static void injectIJackpotLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iJackpotLoadingWorker) {
    instance.iJackpotLoadingWorker = iJackpotLoadingWorker;
  }

  public static void injectIPayInEndDateLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iPayInEndDateLoadingWorker) {
    instance.iPayInEndDateLoadingWorker = iPayInEndDateLoadingWorker;
  }

  public static void injectIBaseConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iBaseConfigLoadingWorker) {
    instance.iBaseConfigLoadingWorker = iBaseConfigLoadingWorker;
  }

  public static void injectIImperiaConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iImperiaConfigLoadingWorker) {
    instance.iImperiaConfigLoadingWorker = iImperiaConfigLoadingWorker;
  }

  public static void injectIImperiaLiteConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iImperiaLiteConfigLoadingWorker) {
    instance.iImperiaLiteConfigLoadingWorker = iImperiaLiteConfigLoadingWorker;
  }

  public static void injectIDslConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iDslConfigLoadingWorker) {
    instance.iDslConfigLoadingWorker = iDslConfigLoadingWorker;
  }

  public static void injectIMenuConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iMenuConfigLoadingWorker) {
    instance.iMenuConfigLoadingWorker = iMenuConfigLoadingWorker;
  }

  public static void injectIEj2022ConfigLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iEj2022ConfigLoadingWorker) {
    // Because each field has its own static setter, the factory and injectMembers can both set
    // every worker without either of them touching the field directly.
    instance.iEj2022ConfigLoadingWorker = iEj2022ConfigLoadingWorker;
  }

  public static void injectIGetPunProductsLoadingWorker(
      AppDataInteractor instance,
      RemoteLoadingWorker iGetPunProductsLoadingWorker) {
    instance.iGetPunProductsLoadingWorker = iGetPunProductsLoadingWorker;
  }

  /**
   * Takes the preferences object as given. An instance built by the factory's newAppDataInteractor
   * gets it only if this setter or injectMembers is called afterwards.
   */
  public static void injectISharedPrefrences(
      AppDataInteractor instance,
      MMSharedPrefrences iSharedPrefrences) {
    instance.iSharedPrefrences = iSharedPrefrences;
  }
}
