/*
 * Builds EventsProcessor objects for Dagger's dependency graph. On each request it pulls the
 * analytics dependency from a held provider and hands it to the constructor through newInstance.
 */
package de.caldetix.yana.search.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class EventsProcessor_Factory implements Factory<EventsProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public EventsProcessor_Factory(final Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public EventsProcessor get() {
    // The provider is asked afresh on every call, so a new processor is built each time. Whether
    // the analytics object is shared depends on how the provider scopes it.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static EventsProcessor_Factory create(
      final Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new EventsProcessor_Factory(eventsAnalyticsProvider);
  }

  public static EventsProcessor newInstance(final IEventsAnalytics eventsAnalytics) {
    return new EventsProcessor(eventsAnalytics);
  }
}
