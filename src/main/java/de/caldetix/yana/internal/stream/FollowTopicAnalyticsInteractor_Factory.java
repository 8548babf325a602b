/*
 * Dagger factory that builds a FollowTopicAnalyticsInteractor from one IEventsAnalytics provider,
 * resolving that dependency only when get() runs.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class FollowTopicAnalyticsInteractor_Factory
    implements Factory<FollowTopicAnalyticsInteractor> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public FollowTopicAnalyticsInteractor_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public FollowTopicAnalyticsInteractor get() {
    // Builds a fresh interactor on every call, so whether interactors share one analytics object
    // depends solely on how the provider is scoped.
    return new FollowTopicAnalyticsInteractor(eventAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider without invoking it.
   */
  public static FollowTopicAnalyticsInteractor_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new FollowTopicAnalyticsInteractor_Factory(eventAnalyticsProvider);
  }
}
