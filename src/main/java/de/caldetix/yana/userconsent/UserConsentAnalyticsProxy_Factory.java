/*
 * Wraps an IEventsAnalytics dependency in a new UserConsentAnalyticsProxy. The factory keeps only
 * the provider given to create or the constructor and resolves it in get. No analytics instance is
 * fetched until a proxy is requested, and each request builds a new proxy.
 */
package de.caldetix.yana.userconsent;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;

import javax.inject.Provider;

public final class UserConsentAnalyticsProxy_Factory implements Factory<UserConsentAnalyticsProxy> {
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  public UserConsentAnalyticsProxy_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  @Override
  public UserConsentAnalyticsProxy get() {
    return newInstance(eventAnalyticsProvider.get());
  }

  public static UserConsentAnalyticsProxy_Factory create(
      Provider<IEventsAnalytics> eventAnalyticsProvider) {
    return new UserConsentAnalyticsProxy_Factory(eventAnalyticsProvider);
  }

  public static UserConsentAnalyticsProxy newInstance(IEventsAnalytics eventAnalytics) {
    return new UserConsentAnalyticsProxy(eventAnalytics);
  }
}
