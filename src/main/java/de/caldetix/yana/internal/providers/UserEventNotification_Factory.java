/*
 * Supplies UserEventNotification instances to the injection framework. It keeps a Provider for
 * each constructor dependency and, on every get, reads one value from each and builds a new
 * instance. The static create method builds the factory from those same three providers.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.internal.beans.Event;

import javax.inject.Provider;

public final class UserEventNotification_Factory implements Factory<UserEventNotification> {
  private final Provider<ArticleUserEventProvider.ArticleUserEventProvider_Factory> userEventFactoryProvider;

  private final Provider<Analytics<? super Event>> eventAnalyticsProvider;

  private final Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider;

  public UserEventNotification_Factory(
      Provider<ArticleUserEventProvider.ArticleUserEventProvider_Factory> userEventFactoryProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider) {
    this.userEventFactoryProvider = userEventFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * The providers are read in constructor-parameter order on each call, so every result is a
   * separate UserEventNotification built from whatever the providers return at that moment.
   */
  @Override
  public UserEventNotification get() {
    return new UserEventNotification(
        userEventFactoryProvider.get(), eventAnalyticsProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static UserEventNotification_Factory create(
      Provider<ArticleUserEventProvider.ArticleUserEventProvider_Factory> userEventFactoryProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider) {
    return new UserEventNotification_Factory(
        userEventFactoryProvider, eventAnalyticsProvider, firebaseAnalyticsProvider);
  }
}
