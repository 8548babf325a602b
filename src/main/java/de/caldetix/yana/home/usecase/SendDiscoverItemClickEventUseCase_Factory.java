/*
 * Supplies SendDiscoverItemClickEventUseCase objects to Dagger, each built around the events
 * analytics service that the stored provider returns when get() runs.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendDiscoverItemClickEventUseCase_Factory implements Factory<SendDiscoverItemClickEventUseCase> {
  private final Provider<IEventsAnalytics> analyticsProvider;

  public SendDiscoverItemClickEventUseCase_Factory(Provider<IEventsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendDiscoverItemClickEventUseCase get() {
    // Every call performs a fresh lookup and construction, so two calls return two different use
    // case objects.
    return newInstance(analyticsProvider.get());
  }

  public static SendDiscoverItemClickEventUseCase_Factory create(
      Provider<IEventsAnalytics> analyticsProvider) {
    return new SendDiscoverItemClickEventUseCase_Factory(analyticsProvider);
  }

  public static SendDiscoverItemClickEventUseCase newInstance(IEventsAnalytics analytics) {
    return new SendDiscoverItemClickEventUseCase(analytics);
  }
}
