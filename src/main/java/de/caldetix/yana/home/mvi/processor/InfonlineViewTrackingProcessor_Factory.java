/*
 * Supplies InfonlineViewTrackingProcessor objects. On every get() call it resolves a home
 * navigation interactor and an ads tracking service from their providers and passes both to the
 * processor constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class InfonlineViewTrackingProcessor_Factory implements Factory<InfonlineViewTrackingProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IAdsTrackingService> trackingServiceProvider;

  public InfonlineViewTrackingProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdsTrackingService> trackingServiceProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public InfonlineViewTrackingProcessor get() {
    // Both providers are queried again on each call, so every returned processor is a distinct
    // object even when the services behind it are shared.
    return newInstance(homeNavigationProvider.get(), trackingServiceProvider.get());
  }

  public static InfonlineViewTrackingProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IAdsTrackingService> trackingServiceProvider) {
    return new InfonlineViewTrackingProcessor_Factory(homeNavigationProvider, trackingServiceProvider);
  }

  /**
   * Lets code that already holds the two dependencies build a processor without wrapping them in
   * providers. get() also uses this path.
   */
  public static InfonlineViewTrackingProcessor newInstance(
      IHomeNavigationInteractor homeNavigation, IAdsTrackingService trackingService) {
    return new InfonlineViewTrackingProcessor(homeNavigation, trackingService);
  }
}
