/*
 * Dagger factory that builds OrientationChangeReporter from an events analytics provider. create
 * wraps the provider, get resolves it and passes it to newInstance, and newInstance calls the
 * constructor directly.
 */
package de.caldetix.yana.internal.utils;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class OrientationChangeReporter_Factory implements Factory<OrientationChangeReporter> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public OrientationChangeReporter_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public OrientationChangeReporter get() {
    // Resolves the analytics provider and builds a new reporter on every call; no instance is
    // reused.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static OrientationChangeReporter_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    // Only wraps the provider; the analytics dependency is not resolved until get runs.
    return new OrientationChangeReporter_Factory(eventsAnalyticsProvider);
  }

  public static OrientationChangeReporter newInstance(IEventsAnalytics eventsAnalytics) {
    return new OrientationChangeReporter(eventsAnalytics);
  }
}
