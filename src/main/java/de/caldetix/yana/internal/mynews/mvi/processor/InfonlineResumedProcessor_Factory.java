/*
 * Dagger factory for InfonlineResumedProcessor. It holds four providers: ads tracking service, My
 * News Infonline factory, home navigation interactor and schedulers. get resolves them in that
 * order and builds a new processor through newInstance. The four positions must stay in the same
 * order in the constructor, create and newInstance, because newInstance forwards its arguments
 * positionally.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class InfonlineResumedProcessor_Factory implements Factory<InfonlineResumedProcessor> {
  /**
   * Provider for the tracking service, the first constructor argument.
   */
  private final Provider<IAdsTrackingService> trackingServiceProvider;

  /**
   * Provider for the Infonline factory, the second constructor argument.
   */
  private final Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider;

  /**
   * Provider for home navigation, the third constructor argument.
   */
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * Provider for the schedulers, the fourth and last constructor argument.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public InfonlineResumedProcessor_Factory(Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.myNewsInfonlineFactoryProvider = myNewsInfonlineFactoryProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InfonlineResumedProcessor get() {
    // Java evaluates the arguments left to right, so tracking is resolved first and schedulers
    // last; each call returns a new processor.
    return newInstance(
        trackingServiceProvider.get(),
        myNewsInfonlineFactoryProvider.get(),
        homeNavigationProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static InfonlineResumedProcessor_Factory create(
      Provider<IAdsTrackingService> trackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InfonlineResumedProcessor_Factory(
        trackingServiceProvider,
        myNewsInfonlineFactoryProvider,
        homeNavigationProvider,
        schedulersProvider);
  }

  /**
   * Builds the processor from resolved dependencies without any provider lookups.
   */
  public static InfonlineResumedProcessor newInstance(IAdsTrackingService trackingService,
      IMyNewsInfonlineFactory myNewsInfonlineFactory,
      IHomeNavigationInteractor homeNavigation,
      ISchedulers schedulers) {
    return new InfonlineResumedProcessor(
        trackingService,
        myNewsInfonlineFactory,
        homeNavigation,
        schedulers);
  }
}
