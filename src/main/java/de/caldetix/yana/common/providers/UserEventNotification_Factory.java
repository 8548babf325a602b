/*
 * Dagger factory that builds a UserEventNotification from two Analytics providers and a remote
 * config service provider. Both Analytics providers have the same type, so only argument position
 * tells them apart, and that position is kept the same through the constructor, create(), get()
 * and newInstance(). Each get() resolves all three Providers and constructs a new
 * UserEventNotification.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class UserEventNotification_Factory implements Factory<UserEventNotification> {
  /**
   * Has the same type as the next field, so swapping the two still compiles but puts each
   * Analytics into the other's constructor slot.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider;

  private final Provider<Analytics<? super AnalyticsEvent>> snowPlowAnalyticsProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public UserEventNotification_Factory(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider,
      Provider<Analytics<? super AnalyticsEvent>> snowPlowAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.snowPlowAnalyticsProvider = snowPlowAnalyticsProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public UserEventNotification get() {
    // The first argument must come from firebaseAnalyticsProvider and the second from
    // snowPlowAnalyticsProvider to match the constructor's parameter order.
    return newInstance(firebaseAnalyticsProvider.get(), snowPlowAnalyticsProvider.get(), remoteConfigServiceProvider.get());
  }

  public static UserEventNotification_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider,
      Provider<Analytics<? super AnalyticsEvent>> snowPlowAnalyticsProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new UserEventNotification_Factory(firebaseAnalyticsProvider, snowPlowAnalyticsProvider, remoteConfigServiceProvider);
  }

  public static UserEventNotification newInstance(
      Analytics<? super AnalyticsEvent> firebaseAnalytics,
      Analytics<? super AnalyticsEvent> snowPlowAnalytics,
      IRemoteConfigService remoteConfigService) {
    return new UserEventNotification(firebaseAnalytics, snowPlowAnalytics, remoteConfigService);
  }
}
