/*
 * Builds SendFollowedTopicClickedEventUseCase objects that receive an IEventsAnalytics value from
 * the held provider, asked once per get() call.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class SendFollowedTopicClickedEventUseCase_Factory implements Factory<SendFollowedTopicClickedEventUseCase> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public SendFollowedTopicClickedEventUseCase_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider) {  
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public SendFollowedTopicClickedEventUseCase get() {  
    // Each call makes a new use case; whether they share one analytics object depends on what the
    // provider returns.
    return new SendFollowedTopicClickedEventUseCase(eventAnalyticsProvider.get());
  }

  public static SendFollowedTopicClickedEventUseCase_Factory create(Provider<IEventsAnalytics> eventAnalyticsProvider) {  
    return new SendFollowedTopicClickedEventUseCase_Factory(eventAnalyticsProvider);
  }
}
