/*
 * Builds FeatureDiscoveryEventsReporter instances. get() pulls an IEventsAnalytics from its
 * provider and passes it to newInstance, which calls the reporter's constructor.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class FeatureDiscoveryEventsReporter_Factory implements Factory<FeatureDiscoveryEventsReporter> {
  private final Provider<IEventsAnalytics> analyticsProvider;

  public FeatureDiscoveryEventsReporter_Factory(Provider<IEventsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call creates a new reporter with new. Only the analytics dependency can be shared
   * between reporters, depending on its provider.
   */
  @Override
  public FeatureDiscoveryEventsReporter get() {
    return newInstance(analyticsProvider.get());
  }

  public static FeatureDiscoveryEventsReporter_Factory create(Provider<IEventsAnalytics> analyticsProvider) {
    return new FeatureDiscoveryEventsReporter_Factory(analyticsProvider);
  }

  public static FeatureDiscoveryEventsReporter newInstance(IEventsAnalytics analytics) {
    return new FeatureDiscoveryEventsReporter(analytics);
  }
}
