/*
 * Produces an IAdsTrackingService by passing an AdvertisementTrackingService and a ServiceDisposer
 * to ApplicationModule.providesAdsTrackingService. On every call, get() resolves both dependencies
 * from their providers in argument order, and the static helper then rejects a null result. The
 * factory holds only the module and the two providers.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.audiance.AdvertisementTrackingService;
import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.common.services.ServiceDisposer;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesAdsTrackingServiceFactory
    implements Factory<IAdsTrackingService> {
  private final ApplicationModule module;

  private final Provider<AdvertisementTrackingService> serviceProvider;

  private final Provider<ServiceDisposer> serviceDisposerProvider;

  public ApplicationModule_ProvidesAdsTrackingServiceFactory(
      ApplicationModule module,
      Provider<AdvertisementTrackingService> serviceProvider,
      Provider<ServiceDisposer> serviceDisposerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
  }

  @Override
  public IAdsTrackingService get() {
    // The service is resolved before the disposer, matching parameter order, and both are
    // requested again on each call.
    return providesAdsTrackingService(module, serviceProvider.get(), serviceDisposerProvider.get());
  }

  public static ApplicationModule_ProvidesAdsTrackingServiceFactory create(ApplicationModule module, Provider<AdvertisementTrackingService> serviceProvider, Provider<ServiceDisposer> serviceDisposerProvider) {
    return new ApplicationModule_ProvidesAdsTrackingServiceFactory(module, serviceProvider, serviceDisposerProvider);
  }

  public static IAdsTrackingService providesAdsTrackingService(ApplicationModule instance, AdvertisementTrackingService service, ServiceDisposer serviceDisposer) {
    // Static, so the same module call with its null check can be made without a factory instance,
    // given a module and both dependencies.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsTrackingService(service, serviceDisposer));
  }
}
