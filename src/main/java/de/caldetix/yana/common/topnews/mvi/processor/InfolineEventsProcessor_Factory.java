/*
 * Supplies InfolineEventsProcessor instances through Dagger's Factory interface from three stored
 * Providers: ads tracking, home navigation and schedulers. The constructor and create only keep
 * the providers. Each get() resolves all three and builds a new processor through newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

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
    // The providers are resolved left to right, in the order the processor constructor declares
    // its parameters. Each call to get() queries every provider again, so each call creates a new
    // processor.
    return newInstance(adsTrackingServiceProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static InfolineEventsProcessor_Factory create(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InfolineEventsProcessor_Factory(adsTrackingServiceProvider, homeNavigationProvider, schedulersProvider);
  }

  /**
   * Direct construction path for callers that already hold the tracking service, the navigation
   * interactor and the schedulers.
   */
  public static InfolineEventsProcessor newInstance(IAdsTrackingService adsTrackingService,
      IHomeNavigationInteractor homeNavigation, ISchedulers schedulers) {
    return new InfolineEventsProcessor(adsTrackingService, homeNavigation, schedulers);
  }
}
