/*
 * Dagger factory for SendScreenViewEventProcessor, whose only dependency is an IEventsAnalytics.
 * get() resolves it from the stored provider and builds a new processor on each call.
 */
package de.caldetix.yana.legal.mvi.processors;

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
    return newInstance(analyticsProvider.get());
  }

  public static SendScreenViewEventProcessor_Factory create(
      Provider<IEventsAnalytics> analyticsProvider) {
    return new SendScreenViewEventProcessor_Factory(analyticsProvider);
  }

  /**
   * Builds the processor from an analytics instance the caller already holds, without going
   * through a provider.
   */
  public static SendScreenViewEventProcessor newInstance(IEventsAnalytics analytics) {
    return new SendScreenViewEventProcessor(analytics);
  }
}
