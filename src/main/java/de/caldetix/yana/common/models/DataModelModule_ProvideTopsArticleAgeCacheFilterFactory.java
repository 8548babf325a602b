/*
 * Resolves the topsArticleAgeCacheFilter binding. It calls the module's two-day provider method
 * with a time provider value taken on each get().
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class DataModelModule_ProvideTopsArticleAgeCacheFilterFactory implements Factory<ArticleAgeFilter> {
  private final DataModelModule module;

  private final Provider<ITimeProvider> timeProvider;

  public DataModelModule_ProvideTopsArticleAgeCacheFilterFactory(DataModelModule module,
      Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public ArticleAgeFilter get() {
    // Nothing is cached here: each get() calls the module method again and builds a new filter.
    // The result passes through the same null check as the five-day binding.
    return provideTopsArticleAgeCacheFilter(module, timeProvider.get());
  }

  public static DataModelModule_ProvideTopsArticleAgeCacheFilterFactory create(
      DataModelModule module, Provider<ITimeProvider> timeProvider) {
    return new DataModelModule_ProvideTopsArticleAgeCacheFilterFactory(module, timeProvider);
  }

  public static ArticleAgeFilter provideTopsArticleAgeCacheFilter(DataModelModule instance,
      ITimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopsArticleAgeCacheFilter(timeProvider));
  }
}
