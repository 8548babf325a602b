/*
 * Builds InfonlineAdapter instances. get() queries four providers, one per constructor argument,
 * and passes their values in order through newInstance to the adapter's constructor.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class InfonlineAdapter_Factory implements Factory<InfonlineAdapter> {
  /**
   * The provider fields follow the InfonlineAdapter constructor order: schedulers, tracking
   * service, my news Infonline factory, home navigation.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IAdsTrackingService> trackingServiceProvider;

  private final Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public InfonlineAdapter_Factory(
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.schedulerProvider = schedulerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.myNewsInfonlineFactoryProvider = myNewsInfonlineFactoryProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  /**
   * Each call yields a new adapter, and each adapter creates its own resume and teaser streams in
   * its constructor. Callers that need shared tracking state must keep one instance rather than
   * calling get() again.
   */
  @Override
  public InfonlineAdapter get() {
    return newInstance(
        schedulerProvider.get(),
        trackingServiceProvider.get(),
        myNewsInfonlineFactoryProvider.get(),
        homeNavigationProvider.get());
  }

  public static InfonlineAdapter_Factory create(
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new InfonlineAdapter_Factory(schedulerProvider, trackingServiceProvider, myNewsInfonlineFactoryProvider, homeNavigationProvider);
  }

  /**
   * Static route for callers that already hold the dependencies. The adapter constructor passes
   * the three non-scheduler arguments through Preconditions.get before storing them.
   */
  public static InfonlineAdapter newInstance(ISchedulerProvider schedulerProvider, IAdsTrackingService trackingService, IMyNewsInfonlineFactory myNewsInfonlineFactory, IHomeNavigationInteractor homeNavigationProvider) {
    return new InfonlineAdapter(schedulerProvider, trackingService, myNewsInfonlineFactory, homeNavigationProvider);
  }
}
