/*
 * Dagger factory for SendMyNewsInfonlineEventProcessor, which depends on an ads tracking service,
 * the home navigation interactor, an IMyNewsInfonlineFactory and a schedulers object. Its four
 * providers are stored at construction and not touched until get(). get() resolves them in that
 * order and hands the values to newInstance, which calls the processor constructor in the same
 * order. Each get() therefore returns a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SendMyNewsInfonlineEventProcessor_Factory implements
    Factory<SendMyNewsInfonlineEventProcessor> {
  private final Provider<IAdsTrackingService> adsTrackingServiceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * A Provider of another factory type, IMyNewsInfonlineFactory; get() unwraps it, and the
   * processor receives the IMyNewsInfonlineFactory itself.
   */
  private final Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendMyNewsInfonlineEventProcessor_Factory(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.adsTrackingServiceProvider = adsTrackingServiceProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.myNewsInfonlineFactoryProvider = myNewsInfonlineFactoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendMyNewsInfonlineEventProcessor get() {
    // Resolving happens on each call, so if the providers return new objects, each processor gets
    // its own service, interactor, factory and schedulers.
    return newInstance(adsTrackingServiceProvider.get(), homeNavigationProvider.get(), myNewsInfonlineFactoryProvider.get(), schedulersProvider.get());
  }

  public static SendMyNewsInfonlineEventProcessor_Factory create(Provider<IAdsTrackingService> adsTrackingServiceProvider, Provider<IHomeNavigationInteractor> homeNavigationProvider, Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider, Provider<ISchedulers> schedulersProvider) {
    return new SendMyNewsInfonlineEventProcessor_Factory(adsTrackingServiceProvider, homeNavigationProvider, myNewsInfonlineFactoryProvider, schedulersProvider);
  }

  public static SendMyNewsInfonlineEventProcessor newInstance(IAdsTrackingService adsTrackingService, IHomeNavigationInteractor iHomeNavigationInteractor, IMyNewsInfonlineFactory myNewsInfonlineFactory, ISchedulers schedulers) {
    return new SendMyNewsInfonlineEventProcessor(adsTrackingService, iHomeNavigationInteractor, myNewsInfonlineFactory, schedulers);
  }
}
