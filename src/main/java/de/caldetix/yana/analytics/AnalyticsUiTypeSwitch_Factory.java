/*
 * Creates AnalyticsUiTypeSwitch objects for Dagger through its Factory interface, wrapping a
 * single IEventsAnalytics provider.
 */
package de.caldetix.yana.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUiTypeSwitch_Factory implements Factory<AnalyticsUiTypeSwitch> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public AnalyticsUiTypeSwitch_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public AnalyticsUiTypeSwitch get() {
    // Each call fetches the analytics dependency again and builds a new switch, so nothing is
    // cached here; whether the dependency itself is shared depends on the provider passed in.
    return newInstance(eventAnalyticsProvider.get());
  }

  public static AnalyticsUiTypeSwitch_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new AnalyticsUiTypeSwitch_Factory(eventAnalyticsProvider);
  }

  public static AnalyticsUiTypeSwitch newInstance(IEventsAnalytics eventAnalytics) {
    return new AnalyticsUiTypeSwitch(eventAnalytics);
  }
}
