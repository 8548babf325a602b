/*
 * Provides WellDoneTrackingProcessor objects that each wrap the events-analytics dependency. A new
 * processor is built on every get() call from the provider's current value, and newInstance() does
 * the same from a value the caller already has.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class WellDoneTrackingProcessor_Factory
    implements Factory<WellDoneTrackingProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public WellDoneTrackingProcessor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public WellDoneTrackingProcessor get() {
    // Nothing is cached here; two get() calls yield two distinct processors.
    return new WellDoneTrackingProcessor(eventsAnalyticsProvider.get());
  }

  public static WellDoneTrackingProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new WellDoneTrackingProcessor_Factory(eventsAnalyticsProvider);
  }

  public static WellDoneTrackingProcessor newInstance(IEventsAnalytics eventsAnalytics) {
    return new WellDoneTrackingProcessor(eventsAnalytics);
  }
}
