/*
 * Supplies GotToLocalSettingsEventProcessor objects to Dagger's graph, giving each processor the
 * IEventsAnalytics value resolved from the stored provider. get() resolves the provider and
 * delegates to newInstance, the single place that calls the processor's constructor, and create()
 * wraps a provider into a factory.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class GotToLocalSettingsEventProcessor_Factory implements Factory<GotToLocalSettingsEventProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public GotToLocalSettingsEventProcessor_Factory(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public GotToLocalSettingsEventProcessor get() {
    // A fresh lookup happens on every call, because this factory keeps no instance of its own.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static GotToLocalSettingsEventProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new GotToLocalSettingsEventProcessor_Factory(eventsAnalyticsProvider);
  }

  public static GotToLocalSettingsEventProcessor newInstance(
      IEventsAnalytics eventsAnalytics) {
    return new GotToLocalSettingsEventProcessor(eventsAnalytics);
  }
}
