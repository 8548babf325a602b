/*
 * Supplies IHomeResetService through ApplicationModule. get() resolves a HomeResetService and a
 * ServiceDisposer from their providers and passes both to the module's provideHomeResetService.
 * That result is checked for null before it is returned. The constructor and create only store the
 * module and the two providers, so nothing is resolved before get() is called.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.HomeResetService;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.interfaces.IHomeResetService;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link IHomeResetService} objects.
 * 
 * <p>Generated from a {@link dagger.Provides @Provides} method.
 */
public final class ApplicationModule_ProvideHomeResetServiceFactory implements Factory<IHomeResetService> {
  private final ApplicationModule module;

  private final Provider<HomeResetService> homeResetServiceProvider;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  public ApplicationModule_ProvideHomeResetServiceFactory(
    ApplicationModule module,
    Provider<HomeResetService> homeResetServiceProvider,
    Provider<ServiceDisposer> serviceDisposerProvider) {
    this.module = module;
    this.homeResetServiceProvider = homeResetServiceProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
  }

  /**
   * Both providers are queried on every call, and each call runs the module method again.
   */
  @Override public IHomeResetService get() {
    return provideHomeResetService(module, homeResetServiceProvider.get(), serviceDisposerProvider.get());
  }

  public static ApplicationModule_ProvideHomeResetServiceFactory create(
      ApplicationModule module,
      Provider<HomeResetService> homeResetServiceProvider,
      Provider<ServiceDisposer> serviceDisposerProvider) {
    return new ApplicationModule_ProvideHomeResetServiceFactory(module, homeResetServiceProvider, serviceDisposerProvider);
  }

  public static IHomeResetService provideHomeResetService(ApplicationModule instance, HomeResetService homeResetService, ServiceDisposer serviceDisposer) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get()
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeResetService(homeResetService, serviceDisposer));
  }
}
