/*
 * Fills the injected fields of WebViewPresenterImpl for Dagger. It keeps one Provider per field,
 * and injectMembers takes a value from each one and assigns it. The static inject methods write
 * the fields directly, so those fields must stay non-private and in this package.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.mvp.interactor.BiometricInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.WebViewInteractor;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.urlactions.URLAction;

public final class WebViewPresenterImpl_MembersInjector implements MembersInjector<WebViewPresenterImpl> {
  private final Provider<List<URLAction>> iURLActionsProvider;

  private final Provider<MMSharedPrefrences> iSharedPrefrencesProvider;

  private final Provider<MMSharedPrefrences> iAppPreferencesProvider;

  private final Provider<WebViewInteractor> iInteractorProvider;

  private final Provider<TicketInteractor> iTicketInteractorProvider;

  private final Provider<BiometricInteractor> iBiometricInteractorProvider;

  private final Provider<Map<String, String>> iLinkMappingProvider;

  /**
   * Both preference providers have the same type, so only their position decides which one is the
   * encrypted store and which one is the app preferences. Swapping the two arguments would swap
   * the stores without any error.
   */
  public WebViewPresenterImpl_MembersInjector(Provider<List<URLAction>> iURLActionsProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider,
      Provider<MMSharedPrefrences> iAppPreferencesProvider,
      Provider<WebViewInteractor> iInteractorProvider,
      Provider<TicketInteractor> iTicketInteractorProvider,
      Provider<BiometricInteractor> iBiometricInteractorProvider,
      Provider<Map<String, String>> iLinkMappingProvider) {
    this.iURLActionsProvider = iURLActionsProvider;
    this.iSharedPrefrencesProvider = iSharedPrefrencesProvider;
    this.iAppPreferencesProvider = iAppPreferencesProvider;
    this.iInteractorProvider = iInteractorProvider;
    this.iTicketInteractorProvider = iTicketInteractorProvider;
    this.iBiometricInteractorProvider = iBiometricInteractorProvider;
    this.iLinkMappingProvider = iLinkMappingProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<WebViewPresenterImpl> create(
      Provider<List<URLAction>> iURLActionsProvider,
      Provider<MMSharedPrefrences> iSharedPrefrencesProvider,
      Provider<MMSharedPrefrences> iAppPreferencesProvider,
      Provider<WebViewInteractor> iInteractorProvider,
      Provider<TicketInteractor> iTicketInteractorProvider,
      Provider<BiometricInteractor> iBiometricInteractorProvider,
      Provider<Map<String, String>> iLinkMappingProvider) {
    return new WebViewPresenterImpl_MembersInjector(iURLActionsProvider, iSharedPrefrencesProvider, iAppPreferencesProvider, iInteractorProvider, iTicketInteractorProvider, iBiometricInteractorProvider, iLinkMappingProvider);
  }

  @Override
  public void injectMembers(WebViewPresenterImpl instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // binding's scope. Setting iURLActions replaces the list created in the field declaration.
    injectIURLActions(instance, iURLActionsProvider.get());
    injectISharedPrefrences(instance, iSharedPrefrencesProvider.get());
    injectIAppPreferences(instance, iAppPreferencesProvider.get());
    injectIInteractor(instance, iInteractorProvider.get());
    injectITicketInteractor(instance, iTicketInteractorProvider.get());
    injectIBiometricInteractor(instance, iBiometricInteractorProvider.get());
    injectILinkMapping(instance, iLinkMappingProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null from a provider is stored as is.
   */
  public static void injectIURLActions(WebViewPresenterImpl instance, List<URLAction> iURLActions) {
    instance.iURLActions = iURLActions;
  }

  public static void injectISharedPrefrences(WebViewPresenterImpl instance,
      MMSharedPrefrences iSharedPrefrences) {
    instance.iSharedPrefrences = iSharedPrefrences;
  }

  public static void injectIAppPreferences(WebViewPresenterImpl instance,
      MMSharedPrefrences iAppPreferences) {
    instance.iAppPreferences = iAppPreferences;
  }

  public static void injectIInteractor(WebViewPresenterImpl instance,
      WebViewInteractor iInteractor) {
    instance.iInteractor = iInteractor;
  }

  public static void injectITicketInteractor(WebViewPresenterImpl instance,
      TicketInteractor iTicketInteractor) {
    instance.iTicketInteractor = iTicketInteractor;
  }

  public static void injectIBiometricInteractor(WebViewPresenterImpl instance,
      BiometricInteractor iBiometricInteractor) {
    instance.iBiometricInteractor = iBiometricInteractor;
  }

  public static void injectILinkMapping(WebViewPresenterImpl instance,
      Map<String, String> iLinkMapping) {
    instance.iLinkMapping = iLinkMapping;
  }
}
