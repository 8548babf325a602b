/*
 * Makes SendContentCardClickEventUseCase instances for Dagger by taking the events analytics
 * service from the held provider and passing it to the use case constructor.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendContentCardClickEventUseCase_Factory implements Factory<SendContentCardClickEventUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public SendContentCardClickEventUseCase_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public SendContentCardClickEventUseCase get() {
    // Nothing is cached here: each call resolves the analytics service and builds a new use case
    // around it, so the binding's own scope decides sharing.
    return newInstance(eventAnalyticsProvider.get());
  }

  public static SendContentCardClickEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new SendContentCardClickEventUseCase_Factory(eventAnalyticsProvider);
  }

  public static SendContentCardClickEventUseCase newInstance(IEventsAnalytics eventAnalytics) {
    return new SendContentCardClickEventUseCase(eventAnalytics);
  }
}
