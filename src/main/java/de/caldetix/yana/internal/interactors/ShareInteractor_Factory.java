/*
 * Builds ShareInteractor objects for injection. On each get() it takes a share provider, an
 * Analytics accepting Event, a browsable-article user event factory and an instant-article mapper
 * from four providers.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.instantnews.IInstantArticleMapper;
import de.caldetix.yana.internal.providers.interfaces.IShareProvider;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<IShareProvider>
      shareProvider;
  /**
   * Accepts an Analytics typed for Event or any supertype of it, so a more general analytics
   * object can be injected here.
   */
  private final Provider<Analytics<? super Event>> eventAnalyticsProvider;
  /**
   * Supplies the nested BrowsableArticleUserEventProvider_Factory object itself; ShareInteractor
   * receives this factory, not an event provider.
   */
  private final Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider;
  private final Provider<IInstantArticleMapper> instantArticleMapperProvider;

  public ShareInteractor_Factory(
      Provider<IShareProvider> shareProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider,
      Provider<IInstantArticleMapper> instantArticleMapperProvider) {
    this.shareProvider = shareProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.eventProviderFactoryProvider = eventProviderFactoryProvider;
    this.instantArticleMapperProvider = instantArticleMapperProvider;
  }

  @Override
  public ShareInteractor get() {
    // Each call constructs a new interactor and asks every provider again, in argument order from
    // left to right.
    return new ShareInteractor(
        shareProvider.get(),
        eventAnalyticsProvider.get(),
        eventProviderFactoryProvider.get(),
        instantArticleMapperProvider.get());
  }

  /**
   * Returns a new factory without calling any of the four providers.
   */
  public static ShareInteractor_Factory create(
      Provider<IShareProvider> shareProvider,
      Provider<Analytics<? super Event>> eventAnalyticsProvider,
      Provider<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> eventProviderFactoryProvider,
      Provider<IInstantArticleMapper> instantArticleMapperProvider) {
    return new ShareInteractor_Factory(
        shareProvider, eventAnalyticsProvider, eventProviderFactoryProvider, instantArticleMapperProvider);
  }
}
