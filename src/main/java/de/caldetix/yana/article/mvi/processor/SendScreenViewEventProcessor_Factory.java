/*
 * Builds SendScreenViewEventProcessor objects for Dagger from a Provider of IEventsAnalytics.
 * get() fetches the analytics object and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendScreenViewEventProcessor_Factory implements Factory<SendScreenViewEventProcessor> {
  private final Provider<IEventsAnalytics> analyticsProvider;

  public SendScreenViewEventProcessor_Factory(Provider<IEventsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendScreenViewEventProcessor get() {
    // Each call returns a new processor built with the analytics instance the provider yields at
    // that moment.
    return newInstance(analyticsProvider.get());
  }

  public static SendScreenViewEventProcessor_Factory create(
      Provider<IEventsAnalytics> analyticsProvider) {
    return new SendScreenViewEventProcessor_Factory(analyticsProvider);
  }

  public static SendScreenViewEventProcessor newInstance(IEventsAnalytics eventsAnalytics) {
    return new SendScreenViewEventProcessor(eventsAnalytics);
  }
}
