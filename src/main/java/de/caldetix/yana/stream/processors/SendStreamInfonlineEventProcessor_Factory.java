/*
 * Builds SendStreamInfonlineEventProcessor from an IAdsTrackingService and an
 * IMyNewsInfonlineFactory. Both are stored as Providers and resolved lazily inside get, then
 * passed in constructor order through newInstance. The same two values, in the same order, run
 * through the constructor, create, get and newInstance.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory;

import javax.inject.Provider;

public final class SendStreamInfonlineEventProcessor_Factory implements Factory<SendStreamInfonlineEventProcessor> {
  private final Provider<IAdsTrackingService> adsTrackingServiceProvider;

  private final Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider;

  public SendStreamInfonlineEventProcessor_Factory(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider) {
    this.adsTrackingServiceProvider = adsTrackingServiceProvider;
    this.myNewsInfonlineFactoryProvider = myNewsInfonlineFactoryProvider;
  }

  @Override
  public SendStreamInfonlineEventProcessor get() {
    // Each call queries both providers, tracking service first, and builds a new processor.
    // Dependencies are shared between processors only if the providers return shared instances.
    return newInstance(adsTrackingServiceProvider.get(), myNewsInfonlineFactoryProvider.get());
  }

  public static SendStreamInfonlineEventProcessor_Factory create(
      Provider<IAdsTrackingService> adsTrackingServiceProvider,
      Provider<IMyNewsInfonlineFactory> myNewsInfonlineFactoryProvider) {
    return new SendStreamInfonlineEventProcessor_Factory(adsTrackingServiceProvider, myNewsInfonlineFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them unchanged to the processor constructor.
   */
  public static SendStreamInfonlineEventProcessor newInstance(
      IAdsTrackingService adsTrackingService, IMyNewsInfonlineFactory myNewsInfonlineFactory) {
    return new SendStreamInfonlineEventProcessor(adsTrackingService, myNewsInfonlineFactory);
  }
}
