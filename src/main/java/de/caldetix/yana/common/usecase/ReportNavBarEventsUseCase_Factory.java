/*
 * Dagger factory that builds ReportNavBarEventsUseCase with an IEventsAnalytics dependency. get
 * resolves the analytics from the stored Provider on each call and passes it to newInstance, which
 * calls the constructor directly. create is the static entry point that wraps a Provider in a new
 * factory.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class ReportNavBarEventsUseCase_Factory implements Factory<ReportNavBarEventsUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public ReportNavBarEventsUseCase_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public ReportNavBarEventsUseCase get() {
    return newInstance(eventAnalyticsProvider.get());
  }

  public static ReportNavBarEventsUseCase_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new ReportNavBarEventsUseCase_Factory(eventAnalyticsProvider);
  }

  public static ReportNavBarEventsUseCase newInstance(IEventsAnalytics eventAnalytics) {
    return new ReportNavBarEventsUseCase(eventAnalytics);
  }
}
