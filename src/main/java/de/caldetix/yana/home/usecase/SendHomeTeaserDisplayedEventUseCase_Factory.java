/*
 * Builds SendHomeTeaserDisplayedEventUseCase instances for Dagger by resolving the events
 * analytics service from the held provider and passing it to the constructor through newInstance.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendHomeTeaserDisplayedEventUseCase_Factory implements Factory<SendHomeTeaserDisplayedEventUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public SendHomeTeaserDisplayedEventUseCase_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public SendHomeTeaserDisplayedEventUseCase get() {
    // The analytics service is looked up on each call, not when the factory is created, and a new
    // use case wraps it every time.
    return newInstance(eventAnalyticsProvider.get());
  }

  public static SendHomeTeaserDisplayedEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new SendHomeTeaserDisplayedEventUseCase_Factory(eventAnalyticsProvider);
  }

  public static SendHomeTeaserDisplayedEventUseCase newInstance(IEventsAnalytics eventAnalytics) {
    return new SendHomeTeaserDisplayedEventUseCase(eventAnalytics);
  }
}
