/*
 * Creates WellDoneTrackingProcessor objects on demand: the stored analytics provider is resolved
 * on each get() call, and the result is handed to the processor's constructor through newInstance.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class WellDoneTrackingProcessor_Factory implements Factory<WellDoneTrackingProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public WellDoneTrackingProcessor_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public WellDoneTrackingProcessor get() {
    return newInstance(eventsAnalyticsProvider.get());
  }

  /**
   * create and the public constructor do the same thing: both wrap the given provider without
   * calling it, so analytics is not resolved until get().
   */
  public static WellDoneTrackingProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new WellDoneTrackingProcessor_Factory(eventsAnalyticsProvider);
  }

  public static WellDoneTrackingProcessor newInstance(IEventsAnalytics eventsAnalytics) {
    return new WellDoneTrackingProcessor(eventsAnalytics);
  }
}
