/*
 * Builds an AppDataInteractor for Dagger in two stages: the constructor receives only the Context,
 * and then each of eleven worker and preference dependencies is assigned through the static
 * setters of AppDataInteractor_MembersInjector. The twelve providers are stored when the factory
 * is constructed and are queried anew on every call to get, so each object handed out draws its
 * own values from them. create is the static entry point that wraps the providers, and
 * newAppDataInteractor gives a bare instance holding the context only.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;

public final class AppDataInteractor_Factory implements Factory<AppDataInteractor> {
  private final Provider<Context> aContextProvider;

  private final Provider<ApplicationFCMCacheWorker> iApplicationCacheWorkerProvider;

  /**
   * This and the next eight providers all have the type RemoteLoadingWorker, so only argument
   * position tells them apart; swapping two of them in the constructor or in create still compiles
   * but puts the wrong worker into a field.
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

  public AppDataInteractor_Factory(
      Provider<Context> aContextProvider,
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
    this.aContextProvider = aContextProvider;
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

  @Override
  public AppDataInteractor get() {
    // The AppDataInteractor constructor runs before any of the assignments below, so code inside
    // it cannot rely on the injected workers or preferences being set.
    AppDataInteractor instance = new AppDataInteractor(aContextProvider.get());
    // Each provider's get is called once per instance here; whether that yields a fresh or a
    // shared object is decided by the provider, not by this class. If any of these calls throws,
    // the half-filled instance is dropped and nothing is returned.
    AppDataInteractor_MembersInjector.injectIApplicationCacheWorker(
        instance, iApplicationCacheWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIJackpotLoadingWorker(
        instance, iJackpotLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIPayInEndDateLoadingWorker(
        instance, iPayInEndDateLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIBaseConfigLoadingWorker(
        instance, iBaseConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIImperiaConfigLoadingWorker(
        instance, iImperiaConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIImperiaLiteConfigLoadingWorker(
        instance, iImperiaLiteConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIDslConfigLoadingWorker(
        instance, iDslConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIMenuConfigLoadingWorker(
        instance, iMenuConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIEj2022ConfigLoadingWorker(
        instance, iEj2022ConfigLoadingWorkerProvider.get());
    AppDataInteractor_MembersInjector.injectIGetPunProductsLoadingWorker(
        instance, iGetPunProductsLoadingWorkerProvider.get());
    // The preferences are assigned last, matching the order injectMembers uses, so both paths set
    // the same fields in the same sequence.
    AppDataInteractor_MembersInjector.injectISharedPrefrences(
        instance, iSharedPrefrencesProvider.get());
    return instance;
  }

  /**
   * Takes the providers in exactly the constructor's order and passes them straight through with
   * no checks, so a null provider fails only later, when get calls it.
   */
  public static AppDataInteractor_Factory create(
      Provider<Context> aContextProvider,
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
    return new AppDataInteractor_Factory(
        aContextProvider,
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

  /**
   * Skips every member assignment, so the returned object holds only the context, and its workers
   * and preferences stay as the constructor leaves them until something injects them.
   */
  public static AppDataInteractor newAppDataInteractor(Context aContext) {
    return new AppDataInteractor(aContext);
  }
}
