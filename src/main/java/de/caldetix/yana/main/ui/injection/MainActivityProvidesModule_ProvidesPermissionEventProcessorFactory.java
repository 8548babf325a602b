/*
 * Supplies the main activity's permission-event processor on request. get() asks the analytics
 * provider for an IEventsAnalytics, hands it to the module's providesPermissionEventProcessor, and
 * returns the result only after checking it is non-null. The static create and
 * providesPermissionEventProcessor let callers build the factory, or get a processor directly,
 * without an existing factory instance.
 */
package de.caldetix.yana.main.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class MainActivityProvidesModule_ProvidesPermissionEventProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  private final MainActivityProvidesModule module;

  private final Provider<IEventsAnalytics> analyticsProvider;

  public MainActivityProvidesModule_ProvidesPermissionEventProcessorFactory(
      MainActivityProvidesModule module, Provider<IEventsAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IProcessor<MainActivityResult> get() {
    // The analytics dependency is fetched from its provider on every call instead of once in the
    // constructor.
    return providesPermissionEventProcessor(module, analyticsProvider.get());
  }

  public static MainActivityProvidesModule_ProvidesPermissionEventProcessorFactory create(
      MainActivityProvidesModule module, Provider<IEventsAnalytics> analyticsProvider) {
    return new MainActivityProvidesModule_ProvidesPermissionEventProcessorFactory(
        module, analyticsProvider);
  }

  public static IProcessor<MainActivityResult> providesPermissionEventProcessor(
      MainActivityProvidesModule instance, IEventsAnalytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null processor.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionEventProcessor(analytics));
  }
}
