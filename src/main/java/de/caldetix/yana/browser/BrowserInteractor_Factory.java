/*
 * Dagger Factory that builds a BrowserInteractor from twelve dependencies. The constructor and
 * create only store the twelve Providers; nothing is resolved until get(), which calls get() on
 * each Provider in constructor-parameter order and passes the results to newInstance. newInstance
 * is the single place here that calls the BrowserInteractor constructor. Any change to that
 * constructor's parameters has to be mirrored in the fields, constructor, create and newInstance,
 * in the same order.
 */
package de.caldetix.yana.browser;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  // Each field keeps a Provider rather than an instance and is read again on every get(), so the
  // Provider's own scoping decides whether instances are shared between interactors.
  private final Provider<ICustomTabProvider> customTabProviderProvider;

  private final Provider<IActivityNavigationProvider> navigationProviderProvider;

  // The interactor uses the resource provider only during construction (for the toolbar colour)
  // and does not keep it.
  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProviderProvider;

  private final Provider<ICustomTabsBinder> customTabBinderProvider;

  private final Provider<IContextProvider> contextProviderProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IEventAttributesFactory> eventAttributesFactoryProvider;

  private final Provider<INetworkStatusProvider> networkStatusProviderProvider;

  // The wildcard matches the interactor's parameter type, so analytics for Event or any supertype
  // of it fits.
  private final Provider<Analytics<? super Event>> userEventsAnalyticsProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider;

  // Stores the Providers without calling them, so building the factory resolves no dependency.
  public BrowserInteractor_Factory(Provider<ICustomTabProvider> customTabProviderProvider,
      Provider<IActivityNavigationProvider> navigationProviderProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProviderProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProviderProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProviderProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    this.customTabProviderProvider = customTabProviderProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.featureFlagsProviderProvider = featureFlagsProviderProvider;
    this.customTabBinderProvider = customTabBinderProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.eventAttributesFactoryProvider = eventAttributesFactoryProvider;
    this.networkStatusProviderProvider = networkStatusProviderProvider;
    this.userEventsAnalyticsProvider = userEventsAnalyticsProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.eventProviderFactoryProvider = eventProviderFactoryProvider;
  }

  @Override
  public BrowserInteractor get() {
    // Resolves all twelve dependencies on each call and builds a new BrowserInteractor, whose
    // constructor runs init and configures the custom tab provider again.
    return newInstance(customTabProviderProvider.get(), navigationProviderProvider.get(), resourceProviderProvider.get(), featureFlagsProviderProvider.get(), customTabBinderProvider.get(), contextProviderProvider.get(), eventsAnalyticsProvider.get(), eventAttributesFactoryProvider.get(), networkStatusProviderProvider.get(), userEventsAnalyticsProvider.get(), intentFlagsDeciderProvider.get(), eventProviderFactoryProvider.get());
  }

  // Static entry point equivalent to the constructor; the parameter order is the same as in the
  // constructor and newInstance.
  public static BrowserInteractor_Factory create(
      Provider<ICustomTabProvider> customTabProviderProvider,
      Provider<IActivityNavigationProvider> navigationProviderProvider,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProviderProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProviderProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IEventAttributesFactory> eventAttributesFactoryProvider,
      Provider<INetworkStatusProvider> networkStatusProviderProvider,
      Provider<Analytics<? super Event>> userEventsAnalyticsProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider) {
    return new BrowserInteractor_Factory(customTabProviderProvider, navigationProviderProvider, resourceProviderProvider, featureFlagsProviderProvider, customTabBinderProvider, contextProviderProvider, eventsAnalyticsProvider, eventAttributesFactoryProvider, networkStatusProviderProvider, userEventsAnalyticsProvider, intentFlagsDeciderProvider, eventProviderFactoryProvider);
  }

  // Takes already-resolved instances, for callers that bypass the Providers. intentFlagsDecider
  // comes before eventProviderFactory here, matching the BrowserInteractor constructor rather than
  // the field order of that class.
  public static BrowserInteractor newInstance(ICustomTabProvider customTabProvider,
      IActivityNavigationProvider navigationProvider, IResourceProvider resourceProvider,
      IFeatureFlagsProvider featureFlagsProvider, ICustomTabsBinder customTabBinder,
      IContextProvider contextProvider, IEventsAnalytics eventsAnalytics,
      IEventAttributesFactory eventAttributesFactory, INetworkStatusProvider networkStatusProvider,
      Analytics<? super Event> userEventsAnalytics, IIntentFlagsDecider intentFlagsDecider,
      BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory eventProviderFactory) {
    // The interactor's constructor runs each dependency through Preconditions.get before storing
    // it.
    return new BrowserInteractor(customTabProvider, navigationProvider, resourceProvider, featureFlagsProvider, customTabBinder, contextProvider, eventsAnalytics, eventAttributesFactory, networkStatusProvider, userEventsAnalytics, intentFlagsDecider, eventProviderFactory);
  }
}
