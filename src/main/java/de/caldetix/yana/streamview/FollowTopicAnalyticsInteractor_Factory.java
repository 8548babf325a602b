/*
 * Supplies FollowTopicAnalyticsInteractor instances. Each one is built around the IEventsAnalytics
 * that the stored Provider yields when get() is called.
 */
package de.caldetix.yana.streamview;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class FollowTopicAnalyticsInteractor_Factory
    implements Factory<FollowTopicAnalyticsInteractor> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public FollowTopicAnalyticsInteractor_Factory(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public FollowTopicAnalyticsInteractor get() {
    return newInstance(eventAnalyticsProvider.get());
  }

  /**
   * create only wraps the Provider and resolves no dependency until get() runs. A Provider whose
   * target is not yet available can therefore be passed here.
   */
  public static FollowTopicAnalyticsInteractor_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new FollowTopicAnalyticsInteractor_Factory(eventAnalyticsProvider);
  }

  public static FollowTopicAnalyticsInteractor newInstance(IEventsAnalytics eventAnalytics) {
    return new FollowTopicAnalyticsInteractor(eventAnalytics);
  }
}
