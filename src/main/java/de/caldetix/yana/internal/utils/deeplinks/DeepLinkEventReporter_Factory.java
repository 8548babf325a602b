/*
 * Dagger factory that builds DeepLinkEventReporter around an IEventsAnalytics taken from an
 * injected provider. get delegates to newInstance, so both routes construct the reporter the same
 * way.
 */
package de.caldetix.yana.internal.utils.deeplinks;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class DeepLinkEventReporter_Factory implements Factory<DeepLinkEventReporter> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public DeepLinkEventReporter_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public DeepLinkEventReporter get() {
    // The analytics dependency is fetched at each call, so a new reporter is built every time get
    // runs.
    return newInstance(eventsAnalyticsProvider.get());
  }

  public static DeepLinkEventReporter_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new DeepLinkEventReporter_Factory(eventsAnalyticsProvider);
  }

  /**
   * Usable directly when an IEventsAnalytics is already at hand.
   */
  public static DeepLinkEventReporter newInstance(IEventsAnalytics eventsAnalytics) {
    return new DeepLinkEventReporter(eventsAnalytics);
  }
}
