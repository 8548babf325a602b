/*
 * Builds ReportNavBarEventsUseCase objects, handing each one the IEventsAnalytics value that the
 * held provider returns at the time get() is called.
 */
package de.caldetix.yana.internal.usecase;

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
    return new ReportNavBarEventsUseCase(eventAnalyticsProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; nothing is resolved until get().
   */
  public static ReportNavBarEventsUseCase_Factory create(Provider<IEventsAnalytics> eventAnalyticsProvider) {  
    return new ReportNavBarEventsUseCase_Factory(eventAnalyticsProvider);
  }
}
