/*
 * Lets Dagger build ArticleEventFactory instances. It holds the two providers and hands the
 * providers themselves, not their values, to the factory's constructor. create() builds this
 * provider-style wrapper, and newInstance() builds a factory directly from the given providers.
 */
package de.caldetix.yana.network.api.json;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.network.api.IJsonProvider;

import javax.inject.Provider;

public final class ArticleEvent_ArticleEventFactory_Factory implements Factory<ArticleEvent.ArticleEventFactory> {
  private final Provider<IJsonProvider> jsonProvider;
  private final Provider<ITimeProvider> timeProvider;

  public ArticleEvent_ArticleEventFactory_Factory(Provider<IJsonProvider> jsonProvider,
      Provider<ITimeProvider> timeProvider) {
    this.jsonProvider = jsonProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ArticleEvent.ArticleEventFactory get() {
    // No instance is cached here; each call yields a new ArticleEventFactory.
    return newInstance(jsonProvider, timeProvider);
  }

  public static ArticleEvent_ArticleEventFactory_Factory create(
      Provider<IJsonProvider> jsonProvider, Provider<ITimeProvider> timeProvider) {
    return new ArticleEvent_ArticleEventFactory_Factory(jsonProvider, timeProvider);
  }

  public static ArticleEvent.ArticleEventFactory newInstance(Provider<IJsonProvider> jsonProvider,
      Provider<ITimeProvider> timeProvider) {
    return new ArticleEvent.ArticleEventFactory(jsonProvider, timeProvider);
  }
}
