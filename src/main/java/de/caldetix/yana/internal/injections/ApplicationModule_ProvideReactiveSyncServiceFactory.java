/*
 * Supplies an IReactiveSyncService by passing a concrete ReactiveSyncService and a
 * ServiceDisposer, both resolved through providers, to
 * ApplicationModule.provideReactiveSyncService. The constructor only stores the module and
 * providers. All resolution happens in get(), which forwards to the static method that calls the
 * module and checks for null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ReactiveSyncService;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideReactiveSyncService.
 */
public final class ApplicationModule_ProvideReactiveSyncServiceFactory implements Factory<IReactiveSyncService> {
  private final ApplicationModule module;

  private final Provider<ReactiveSyncService> reactiveSyncServiceProvider;

  private final Provider<ServiceDisposer> disposablesProvider;

  public ApplicationModule_ProvideReactiveSyncServiceFactory(ApplicationModule module, Provider<ReactiveSyncService> reactiveSyncServiceProvider, Provider<ServiceDisposer> disposablesProvider) {
    this.module = module;
    this.reactiveSyncServiceProvider = reactiveSyncServiceProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public IReactiveSyncService get() {
    // The ReactiveSyncService is resolved before the ServiceDisposer because Java evaluates
    // arguments left to right. Both are fetched anew on each call, since no result is held here.
    return provideReactiveSyncService(module, reactiveSyncServiceProvider.get(), disposablesProvider.get());
  }

  public static ApplicationModule_ProvideReactiveSyncServiceFactory create(ApplicationModule module, Provider<ReactiveSyncService> reactiveSyncServiceProvider, Provider<ServiceDisposer> disposablesProvider) {
    return new ApplicationModule_ProvideReactiveSyncServiceFactory(module, reactiveSyncServiceProvider, disposablesProvider);
  }

  public static IReactiveSyncService provideReactiveSyncService(ApplicationModule instance, ReactiveSyncService reactiveSyncService, ServiceDisposer disposables) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactiveSyncService(reactiveSyncService, disposables));
  }
}
