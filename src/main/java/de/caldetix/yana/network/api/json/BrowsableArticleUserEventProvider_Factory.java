/*
 * Dagger Factory that builds a BrowsableArticleUserEventProvider from two Providers: one for the
 * event factory and one for the event type string. Each get call resolves both providers and
 * constructs a new instance.
 */
package de.caldetix.yana.network.api.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsableArticleUserEventProvider_Factory implements Factory<BrowsableArticleUserEventProvider> {
  private final Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider;

  /**
   * Supplies the event type that the new provider sends with every event it creates.
   */
  private final Provider<String> eventTypeProvider;

  public BrowsableArticleUserEventProvider_Factory(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider, Provider<String> eventTypeProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public BrowsableArticleUserEventProvider get() {
    // The event factory provider is resolved before the event type provider, and the two values go
    // into the constructor in that order.
    return newInstance(eventFactoryProvider.get(), eventTypeProvider.get());
  }

  public static BrowsableArticleUserEventProvider_Factory create(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider, Provider<String> eventTypeProvider) {
    return new BrowsableArticleUserEventProvider_Factory(eventFactoryProvider, eventTypeProvider);
  }

  /**
   * Lets callers construct the provider directly from ready values, without going through
   * Providers.
   */
  public static BrowsableArticleUserEventProvider newInstance(ArticleEvent.ArticleEventFactory eventFactory, String eventType) {
    return new BrowsableArticleUserEventProvider(eventFactory, eventType);
  }
}
