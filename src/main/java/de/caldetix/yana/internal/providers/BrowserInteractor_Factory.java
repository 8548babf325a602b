/*
 * Creates BrowserInteractor instances for the injection graph from twelve providers, one per
 * constructor parameter. create and the public constructor only store the providers, and nothing
 * is resolved until get. get asks every provider for a value and passes the values to the
 * constructor in its parameter order. No instance is cached here, so each get builds a new
 * BrowserInteractor, and whether a provider returns the same dependency each time is up to that
 * provider.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.services.interfaces.ICustomTabsBinder;
import de.caldetix.yana.internal.utils.intent.IIntentFlagsDecider;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Provider;

public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  /**
   * There is one provider per constructor argument, kept in the same order as the constructor's
   * parameters.
   */
  private final Provider<ICustomTabProvider> customTabProvider;

  private final Provider<IActivityNavigationProvider> navigationProvider;

  /**
   * Passed to the constructor, which uses it once to set up the custom tab toolbar and does not
   * keep it.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<ICustomTabsBinder> customTabBinderProvider;

  private final Provider<IContextProvider> contextProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Holds analytics for any supertype of Event, matching the constructor parameter.
   */
  private final Provider<Analytics<? super Event>> userEventsAnalyticsProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  /**
   * Supplies the nested factory that BrowserInteractor uses to build "teaser_opened" user events.
   */
  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider;

  /**
   * Providers are stored without being read, so a provider that fails only shows up later, when
   * get calls it.
   */
  public BrowserInteractor_Factory(Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    this.customTabProvider = customTabProvider;
    this.navigationProvider = navigationProvider;
    this.resourceProvider = resourceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.customTabBinderProvider = customTabBinderProvider;
    this.contextProvider = contextProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userEventsAnalyticsProvider = userEventsAnalyticsProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.eventProviderFactoryProvider = eventProviderFactoryProvider;
  }

  @Override
  public BrowserInteractor get() {
    // Java evaluates these calls left to right in constructor parameter order, so an exception
    // from one provider means the providers after it are not asked. The resulting instance has
    // already configured its custom tab provider before get returns it.
    return new BrowserInteractor(customTabProvider.get(), navigationProvider.get(), resourceProvider.get(), featureFlagsProvider.get(), customTabBinderProvider.get(), contextProvider.get(), eventsAnalyticsProvider.get(), eventAttributesFactoryProvider.get(), networkStatusProvider.get(), userEventsAnalyticsProvider.get(), intentFlagsDeciderProvider.get(), eventProviderFactoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static BrowserInteractor_Factory create(
      Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    return new BrowserInteractor_Factory(customTabProvider, navigationProvider, resourceProvider, featureFlagsProvider, customTabBinderProvider, contextProvider, eventsAnalyticsProvider, eventAttributesFactoryProvider, networkStatusProvider, userEventsAnalyticsProvider, intentFlagsDeciderProvider, eventProviderFactoryProvider);
  }
}
