/*
 * Produces SendInfonlineEventProcessor instances from providers of an ads tracking service, a home
 * navigation interactor and an ISchedulers instance. get() resolves all three and forwards them,
 * in that order, through newInstance to the constructor. create is the static form of the factory
 * constructor for wiring code that holds only providers.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SendInfonlineEventProcessor_Factory implements Factory<SendInfonlineEventProcessor> {
  private final Provider<IAdsTrackingService> adsTrackingServiceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendInfonlineEventProcessor_Factory(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.adsTrackingServiceProvider = adsTrackingServiceProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendInfonlineEventProcessor get() {
    // Each call resolves all three providers and builds a new processor; nothing is cached between
    // calls.
    return newInstance(adsTrackingServiceProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static SendInfonlineEventProcessor_Factory create(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SendInfonlineEventProcessor_Factory(adsTrackingServiceProvider, homeNavigationProvider, schedulersProvider);
  }

  /**
   * Accepts ready objects, so a processor can be built without any provider; the arguments follow
   * the constructor order.
   */
  public static SendInfonlineEventProcessor newInstance(
      IAdsTrackingService adsTrackingService, IHomeNavigationInteractor homeNavigation,
      ISchedulers schedulers) {
    return new SendInfonlineEventProcessor(adsTrackingService, homeNavigation, schedulers);
  }
}
