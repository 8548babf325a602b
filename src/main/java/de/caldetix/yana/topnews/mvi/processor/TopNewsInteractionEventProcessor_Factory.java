/*
 * Produces TopNewsInteractionEventProcessor instances by resolving one analytics provider on each
 * get() call and passing the result to the processor constructor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;

import javax.inject.Provider;

public final class TopNewsInteractionEventProcessor_Factory implements Factory<TopNewsInteractionEventProcessor> {
  /**
   * The wildcard ? super AnalyticsEvent accepts an Analytics typed on AnalyticsEvent or on any of
   * its supertypes, so the processor can pass it AnalyticsEvent values either way.
   */
  private final Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider;

  public TopNewsInteractionEventProcessor_Factory(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TopNewsInteractionEventProcessor get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static TopNewsInteractionEventProcessor_Factory create(
      Provider<Analytics<? super AnalyticsEvent>> firebaseAnalyticsProvider) {
    return new TopNewsInteractionEventProcessor_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Builds the processor from a ready analytics object, bypassing the provider; each call returns
   * a new instance.
   */
  public static TopNewsInteractionEventProcessor newInstance(
      Analytics<? super AnalyticsEvent> firebaseAnalytics) {
    return new TopNewsInteractionEventProcessor(firebaseAnalytics);
  }
}
