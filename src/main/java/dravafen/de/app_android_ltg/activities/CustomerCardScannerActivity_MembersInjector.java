/*
 * Injects a permission worker and a customer card presenter into the scanner activity's fields.
 * The two providers are kept from construction. Each injectMembers call pulls one value from each
 * provider and passes it to the matching static setter, which writes the activity field directly.
 * Either setter can also be called on its own to set a single field.
 */
package dravafen.de.app_android_ltg.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.mmapplogic.backend.PermissionWorker;

public final class CustomerCardScannerActivity_MembersInjector implements MembersInjector<CustomerCardScannerActivity> {
  private final Provider<PermissionWorker> iPermissionWorkerProvider;

  private final Provider<CustomerCardPresenter> iPresenterProvider;

  public CustomerCardScannerActivity_MembersInjector(Provider<PermissionWorker> iPermissionWorkerProvider, Provider<CustomerCardPresenter> iPresenterProvider) {  
      this.iPermissionWorkerProvider = iPermissionWorkerProvider;
      this.iPresenterProvider = iPresenterProvider;
  }

  public static MembersInjector<CustomerCardScannerActivity> create(Provider<PermissionWorker> iPermissionWorkerProvider, Provider<CustomerCardPresenter> iPresenterProvider) {  
      return new CustomerCardScannerActivity_MembersInjector(iPermissionWorkerProvider, iPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerCardScannerActivity instance) {  
    // The permission worker is assigned before the presenter, and each provider's get runs once
    // per injection.
    injectIPermissionWorker(instance, iPermissionWorkerProvider.get());
    injectIPresenter(instance, iPresenterProvider.get());
  }

  public static void injectIPermissionWorker(CustomerCardScannerActivity instance, PermissionWorker iPermissionWorker) {  
    instance.iPermissionWorker = iPermissionWorker;
  }

  public static void injectIPresenter(CustomerCardScannerActivity instance, CustomerCardPresenter iPresenter) {  
    instance.iPresenter = iPresenter;
  }
}
