/*
 * Provides InfolineEventsProcessor instances through Dagger's Factory interface. It stores
 * Providers for the ads tracking service, home navigation and ISchedulers, and calls none of them
 * until get(). Each get() resolves all three and builds a separate processor, and the factory
 * retains no instance.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.advertisement.IAdsTrackingService;

import javax.inject.Provider;

public final class InfolineEventsProcessor_Factory implements Factory<InfolineEventsProcessor> {
  private final Provider<IAdsTrackingService> adsTrackingServiceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public InfolineEventsProcessor_Factory(Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.adsTrackingServiceProvider = adsTrackingServiceProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InfolineEventsProcessor get() {
    // The tracking service, then navigation, then schedulers, following the processor's
    // constructor parameter order.
    return new InfolineEventsProcessor(adsTrackingServiceProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  /**
   * Static equivalent of the three-argument constructor, adding no checks or caching.
   */
  public static InfolineEventsProcessor_Factory create(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InfolineEventsProcessor_Factory(adsTrackingServiceProvider, homeNavigationProvider, schedulersProvider);
  }
}
