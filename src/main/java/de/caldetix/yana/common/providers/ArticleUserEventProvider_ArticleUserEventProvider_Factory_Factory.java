/*
 * Dagger factory for the nested ArticleUserEventProvider_Factory. get() pulls an
 * ArticleEventFactory from the stored Provider and hands it to newInstance. newInstance builds a
 * new nested factory. That nested factory then creates ArticleUserEventProvider objects, one for
 * each event type string passed to its create method.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.json.ArticleEvent;

import javax.inject.Provider;

public final class ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory
    implements Factory<ArticleUserEventProvider.ArticleUserEventProvider_Factory> {
  private final Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider;

  public ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory(
      Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public ArticleUserEventProvider.ArticleUserEventProvider_Factory get() {
    // The event factory is fetched lazily on each get, never at construction.
    return newInstance(eventFactoryProvider.get());
  }

  public static ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory create(
      Provider<ArticleEvent.ArticleEventFactory> eventFactoryProvider) {
    return new ArticleUserEventProvider_ArticleUserEventProvider_Factory_Factory(
        eventFactoryProvider);
  }

  public static ArticleUserEventProvider.ArticleUserEventProvider_Factory newInstance(
      ArticleEvent.ArticleEventFactory eventFactory) {
    // Each call builds a distinct nested factory. Nothing is cached here, so two get calls give
    // two factories that share whatever event factory the Provider returns.
    return new ArticleUserEventProvider.ArticleUserEventProvider_Factory(eventFactory);
  }
}
