/*
 * Dagger factory creating a LauncherDimensionInteractor from the analytics provider on each get()
 * call. The provider is read per call, so the dependency is resolved when an instance is built.
 * The static create method wraps the constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class LauncherDimensionInteractor_Factory implements Factory<LauncherDimensionInteractor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public LauncherDimensionInteractor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {  
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public LauncherDimensionInteractor get() {  
    return new LauncherDimensionInteractor(eventsAnalyticsProvider.get());
  }

  public static LauncherDimensionInteractor_Factory create(Provider<IEventsAnalytics> eventsAnalyticsProvider) {  
    return new LauncherDimensionInteractor_Factory(eventsAnalyticsProvider);
  }
}
