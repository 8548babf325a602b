/*
 * Supplies WebViewBrowserInteractor instances for dependency injection by holding one Provider per
 * constructor argument and resolving all six at the moment get is called. The providers are stored
 * without checks here; the interactor's constructor passes each resolved value through
 * Preconditions.get. Each get builds a new interactor, so any sharing of instances has to come
 * from whatever caches or scopes this factory, not from this class.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Provider;

public final class WebViewBrowserInteractor_Factory implements Factory<WebViewBrowserInteractor> {
  /**
   * Each field matches one interactor constructor parameter, and get passes the resolved values in
   * that same order.
   */
  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<Analytics<? super Event>> userEventsAnalyticsProvider;

  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider;

  public WebViewBrowserInteractor_Factory(
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    this.navigationProvider = navigationProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userEventsAnalyticsProvider = userEventsAnalyticsProvider;
    this.eventProviderFactoryProvider = eventProviderFactoryProvider;
  }

  @Override
  public WebViewBrowserInteractor get() {
    // Every call resolves each provider again, so a provider that hands out fresh objects gives
    // each interactor its own dependencies.
    return new WebViewBrowserInteractor(
        navigationProvider.get(),
        eventsAnalyticsProvider.get(),
        eventAttributesFactoryProvider.get(),
        networkStatusProvider.get(),
        userEventsAnalyticsProvider.get(),
        eventProviderFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static WebViewBrowserInteractor_Factory create(
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    return new WebViewBrowserInteractor_Factory(
        navigationProvider, 
        eventsAnalyticsProvider, 
        eventAttributesFactoryProvider, 
        networkStatusProvider, 
        userEventsAnalyticsProvider, 
        eventProviderFactoryProvider);
  }
}
