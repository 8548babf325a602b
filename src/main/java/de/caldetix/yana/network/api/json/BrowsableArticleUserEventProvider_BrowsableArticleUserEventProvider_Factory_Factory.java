/*
 * Dagger Factory that supplies the nested BrowsableArticleUserEventProvider_Factory. It takes an
 * ArticleEventFactory from the injected Provider each time get is called.
 */
package de.caldetix.yana.network.api.json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsableArticleUserEventProvider_BrowsableArticleUserEventProvider_Factory_Factory implements Factory<BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory> {
  /**
   * Stays unresolved until get is called, so the event factory is looked up on each request.
   */
  private final Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider;

  public BrowsableArticleUserEventProvider_BrowsableArticleUserEventProvider_Factory_Factory(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory get() {
    // Nothing is cached here, so each call builds a new nested factory around whatever the
    // provider returns.
    return newInstance(eventFactoryProvider.get());
  }

  /**
   * Static entry point for building this Factory from a provider. newInstance below skips the
   * provider and takes a ready event factory.
   */
  public static BrowsableArticleUserEventProvider_BrowsableArticleUserEventProvider_Factory_Factory create(Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {
    return new BrowsableArticleUserEventProvider_BrowsableArticleUserEventProvider_Factory_Factory(eventFactoryProvider);
  }

  public static BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory newInstance(ArticleEvent.ArticleEventFactory eventFactory) {
    return new BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory(eventFactory);
  }
}
