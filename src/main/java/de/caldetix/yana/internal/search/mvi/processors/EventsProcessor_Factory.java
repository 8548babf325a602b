/*
 * Builds an EventsProcessor around the analytics object taken from one stored provider, which is
 * resolved only when get() runs.
 */
package de.caldetix.yana.internal.search.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class EventsProcessor_Factory implements Factory<EventsProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public EventsProcessor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public EventsProcessor get() {
    // A new processor is made on every call; whether the analytics object is shared depends on the
    // provider.
    return new EventsProcessor(eventsAnalyticsProvider.get());
  }

  public static EventsProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new EventsProcessor_Factory(eventsAnalyticsProvider);
  }
}
