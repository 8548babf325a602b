/*
 * Produces WidgetEventsInteractor objects for injection. It keeps a Provider of IEventsAnalytics,
 * and on every get() it takes an analytics instance from that provider and builds a new interactor
 * through newInstance.
 */
package de.caldetix.yana.widget.interactor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class WidgetEventsInteractor_Factory implements Factory<WidgetEventsInteractor> {
  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public WidgetEventsInteractor_Factory(Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public WidgetEventsInteractor get() {
    return newInstance(eventsAnalyticsProvider.get());
  }

  /**
   * Only wraps the provider; the analytics object is not requested until get() is called.
   */
  public static WidgetEventsInteractor_Factory create(
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new WidgetEventsInteractor_Factory(eventsAnalyticsProvider);
  }

  public static WidgetEventsInteractor newInstance(IEventsAnalytics eventsAnalytics) {
    return new WidgetEventsInteractor(eventsAnalytics);
  }
}
