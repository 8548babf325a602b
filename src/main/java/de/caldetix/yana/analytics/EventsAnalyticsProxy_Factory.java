/*
 * Creates EventsAnalyticsProxy objects for Dagger. The constructor stores four providers, and each
 * get asks every one of them for its value and passes the four results to newInstance, which
 * builds a fresh proxy. create is a static shorthand for the constructor, and newInstance builds a
 * proxy from values already at hand.
 */
package de.caldetix.yana.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.adjust.IAdjustAnalytics;
import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;

import javax.inject.Provider;

public final class EventsAnalyticsProxy_Factory implements Factory<EventsAnalyticsProxy> {
  /**
   * The lower-bounded wildcard accepts an Analytics typed for AnalyticsEvent or any supertype of
   * it, so an implementation that handles broader events also fits.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider;

  private final Provider<IBrazeProvider> brazeProvider;

  private final Provider<ISnowplowProvider> snowplowProvider;

  private final Provider<IAdjustAnalytics> adjustAnalyticsProvider;

  public EventsAnalyticsProxy_Factory(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider,
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISnowplowProvider> snowplowProvider,
      Provider<IAdjustAnalytics> adjustAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.brazeProvider = brazeProvider;
    this.snowplowProvider = snowplowProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  @Override
  public EventsAnalyticsProxy get() {
    // Providers are queried left to right on every call; if one throws, the later ones are not
    // asked and no proxy is built.
    return newInstance(firebaseAnalyticsProvider.get(), brazeProvider.get(), snowplowProvider.get(), adjustAnalyticsProvider.get());
  }

  public static EventsAnalyticsProxy_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider,
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISnowplowProvider> snowplowProvider,
      Provider<IAdjustAnalytics> adjustAnalyticsProvider) {
    return new EventsAnalyticsProxy_Factory(firebaseAnalyticsProvider, brazeProvider, snowplowProvider, adjustAnalyticsProvider);
  }

  public static EventsAnalyticsProxy newInstance(Analytics<? super AnalyticsEvent> firebaseAnalytics, IBrazeProvider brazeProvider, ISnowplowProvider snowplowProvider, IAdjustAnalytics adjustAnalyticsProvider) {
    return new EventsAnalyticsProxy(firebaseAnalytics, brazeProvider, snowplowProvider, adjustAnalyticsProvider);
  }
}
