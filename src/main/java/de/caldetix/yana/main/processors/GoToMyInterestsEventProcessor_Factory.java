/*
 * Gives Dagger a Factory for GoToMyInterestsEventProcessor, holding one Provider of events
 * analytics that is resolved on every get() and passed to newInstance, so each call creates a
 * separate processor instance.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class GoToMyInterestsEventProcessor_Factory
    implements Factory<GoToMyInterestsEventProcessor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public GoToMyInterestsEventProcessor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public GoToMyInterestsEventProcessor get() {
    return newInstance(eventsAnalyticsProvider.get());
  }

  /**
   * Wraps the Provider in a new factory; unlike the no-argument factories with a holder class, it
   * creates a fresh factory on each call.
   */
  public static GoToMyInterestsEventProcessor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new GoToMyInterestsEventProcessor_Factory(eventsAnalyticsProvider);
  }

  public static GoToMyInterestsEventProcessor newInstance(IEventsAnalytics eventsAnalytics) {
    return new GoToMyInterestsEventProcessor(eventsAnalytics);
  }
}
