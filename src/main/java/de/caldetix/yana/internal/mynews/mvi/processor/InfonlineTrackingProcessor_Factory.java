/*
 * Builds InfonlineTrackingProcessor objects from four injected providers. The constructor only
 * stores the providers. get() pulls one value from each provider in this order: tracking service,
 * infonline factory, home navigation, schedulers. It hands them to newInstance, which calls the
 * processor's constructor with the same argument order. create is a static alternative to the
 * constructor, and newInstance can be called directly when the four dependencies are already at
 * hand.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class InfonlineTrackingProcessor_Factory implements Factory<InfonlineTrackingProcessor> {
  private final Provider<IAdsTrackingService> trackingServiceProvider;

  private final Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public InfonlineTrackingProcessor_Factory(
      Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.myNewsInfonlineFactoryProvider = myNewsInfonlineFactoryProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InfonlineTrackingProcessor get() {
    // Each call asks every provider again, so whether two processors share a dependency depends on
    // how each provider is bound, not on this factory.
    return newInstance(trackingServiceProvider.get(), myNewsInfonlineFactoryProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static InfonlineTrackingProcessor_Factory create(
      Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InfonlineTrackingProcessor_Factory(trackingServiceProvider, myNewsInfonlineFactoryProvider, homeNavigationProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely; the argument order must match the processor constructor.
   */
  public static InfonlineTrackingProcessor newInstance(IAdsTrackingService trackingService, IMyNewsInfonlineFactory myNewsInfonlineFactory, IHomeNavigationInteractor homeNavigation, ISchedulers schedulers) {
    return new InfonlineTrackingProcessor(trackingService, myNewsInfonlineFactory, homeNavigation, schedulers);
  }
}
