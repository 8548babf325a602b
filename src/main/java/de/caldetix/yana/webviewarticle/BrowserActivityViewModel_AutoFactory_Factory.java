/*
 * Dagger Factory for BrowserActivityViewModel_AutoFactory that passes on its four Providers
 * themselves rather than resolved values. Because of that, get does no dependency lookup; the
 * lookups happen later, each time the AutoFactory's create runs.
 */
package de.caldetix.yana.webviewarticle;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Provider;

public final class BrowserActivityViewModel_AutoFactory_Factory implements Factory<BrowserActivityViewModel_AutoFactory> {
  /**
   * These fields match the AutoFactory constructor parameters one to one; schedulerProvider here
   * feeds the parameter named schedulerProviderProvider there.
   */
  private final Provider<Analytics<? super Event>> eventAnalyticsProvider;

  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  /**
   * The Providers are stored without null checks; a null one is caught when the AutoFactory
   * constructor checks its arguments during get.
   */
  public BrowserActivityViewModel_AutoFactory_Factory(Provider<Analytics<? super Event>> eventAnalyticsProvider, Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.userEventProviderFactoryProvider = userEventProviderFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public BrowserActivityViewModel_AutoFactory get() {
    // Each call returns a new AutoFactory that shares the same four Providers.
    return newInstance(eventAnalyticsProvider, userEventProviderFactoryProvider, schedulerProvider, eventsAnalyticsProvider);
  }

  /**
   * Equivalent to calling the constructor with the same four Providers.
   */
  public static BrowserActivityViewModel_AutoFactory_Factory create(Provider<Analytics<? super Event>> eventAnalyticsProvider, Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new BrowserActivityViewModel_AutoFactory_Factory(eventAnalyticsProvider, userEventProviderFactoryProvider, schedulerProvider, eventsAnalyticsProvider);
  }

  /**
   * Builds an AutoFactory directly; a null Provider throws NullPointerException with its index
   * from 1 to 4, so a null scheduler Provider reports index 3.
   */
  public static BrowserActivityViewModel_AutoFactory newInstance(Provider<Analytics<? super Event>> eventAnalyticsProvider, Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> userEventProviderFactoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new BrowserActivityViewModel_AutoFactory(eventAnalyticsProvider, userEventProviderFactoryProvider, schedulerProvider, eventsAnalyticsProvider);
  }
}
