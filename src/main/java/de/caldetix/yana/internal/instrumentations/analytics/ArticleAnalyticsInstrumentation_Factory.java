/*
 * Constructs ArticleAnalyticsInstrumentation objects from seven dependencies, among them a custom
 * tabs event stream provider, session and event analytics, a Snowplow provider and an app
 * foreground provider. One Provider per dependency is stored. Each get() resolves all seven, and
 * newInstance passes them straight to the constructor, so every call yields a new object with
 * freshly resolved inputs.
 */
package de.caldetix.yana.internal.instrumentations.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.common.providers.interfaces.IAppForegroundProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;

import javax.inject.Provider;

public final class ArticleAnalyticsInstrumentation_Factory implements Factory<ArticleAnalyticsInstrumentation> {
  /**
   * Resolved first in get(); its ICustomTabsEventStreamProvider value becomes the constructor's
   * customTabsNavigationEventStream argument.
   */
  private final Provider<ICustomTabsEventStreamProvider> customTabsNavigationEventStreamProvider;

  private final Provider<ISessionAnalytics> sessionAnalyticsProvider;

  private final Provider<ISnowplowProvider> snowplowProviderProvider;

  private final Provider<ISchedulers> schedulerProviderProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IAppForegroundProvider> appForegroundProviderProvider;

  private final Provider<ICustomTabsBinder> customTabBinderProvider;

  /**
   * Only stores the seven Providers; nothing is resolved or checked until get().
   */
  public ArticleAnalyticsInstrumentation_Factory(Provider<ICustomTabsEventStreamProvider> customTabsNavigationEventStreamProvider,
      Provider<ISessionAnalytics> sessionAnalyticsProvider,
      Provider<ISnowplowProvider> snowplowProviderProvider,
      Provider<ISchedulers> schedulerProviderProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IAppForegroundProvider> appForegroundProviderProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider) {
    this.customTabsNavigationEventStreamProvider = customTabsNavigationEventStreamProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.snowplowProviderProvider = snowplowProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.appForegroundProviderProvider = appForegroundProviderProvider;
    this.customTabBinderProvider = customTabBinderProvider;
  }

  @Override
  public ArticleAnalyticsInstrumentation get() {
    // Providers are queried left to right in declaration order, once each. If any throws, the
    // remaining ones are not queried and no instance is built.
    return newInstance(customTabsNavigationEventStreamProvider.get(), sessionAnalyticsProvider.get(), snowplowProviderProvider.get(), schedulerProviderProvider.get(), eventsAnalyticsProvider.get(), appForegroundProviderProvider.get(), customTabBinderProvider.get());
  }

  /**
   * Static twin of the constructor, returning a new factory per call. The parameter types are all
   * distinct, so swapping two arguments does not compile.
   */
  public static ArticleAnalyticsInstrumentation_Factory create(Provider<ICustomTabsEventStreamProvider> customTabsNavigationEventStreamProvider,
      Provider<ISessionAnalytics> sessionAnalyticsProvider,
      Provider<ISnowplowProvider> snowplowProviderProvider,
      Provider<ISchedulers> schedulerProviderProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IAppForegroundProvider> appForegroundProviderProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider) {
    return new ArticleAnalyticsInstrumentation_Factory(customTabsNavigationEventStreamProvider, sessionAnalyticsProvider, snowplowProviderProvider, schedulerProviderProvider, eventsAnalyticsProvider, appForegroundProviderProvider, customTabBinderProvider);
  }

  /**
   * Takes already resolved values and passes them to the constructor in the same order, without a
   * null check, since a constructor cannot return null.
   */
  public static ArticleAnalyticsInstrumentation newInstance(ICustomTabsEventStreamProvider customTabsNavigationEventStream, ISessionAnalytics sessionAnalytics, ISnowplowProvider snowplowProvider, ISchedulers schedulerProvider, IEventsAnalytics eventsAnalytics, IAppForegroundProvider appForegroundProvider, ICustomTabsBinder customTabBinder) {
    return new ArticleAnalyticsInstrumentation(customTabsNavigationEventStream, sessionAnalytics, snowplowProvider, schedulerProvider, eventsAnalytics, appForegroundProvider, customTabBinder);
  }
}
