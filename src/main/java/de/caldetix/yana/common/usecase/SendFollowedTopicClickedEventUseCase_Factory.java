/*
 * Dagger factory for SendFollowedTopicClickedEventUseCase. Each get() builds a new use case and
 * asks the analytics provider for its dependency at that moment, so the provider is resolved
 * lazily rather than when the factory is constructed.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendFollowedTopicClickedEventUseCase_Factory
        implements Factory<SendFollowedTopicClickedEventUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public SendFollowedTopicClickedEventUseCase_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public SendFollowedTopicClickedEventUseCase get() {
    return new SendFollowedTopicClickedEventUseCase(eventAnalyticsProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no use case is created until get() is called.
   */
  public static SendFollowedTopicClickedEventUseCase_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new SendFollowedTopicClickedEventUseCase_Factory(eventAnalyticsProvider);
  }
}
