/*
 * Produces the my-news ArticleAgeFilter for Dagger. Each get resolves the time provider and calls
 * the module method, which builds a new filter every time. The static helper wraps that call in a
 * null check, so a module returning null fails with the given message instead of injecting null.
 * This factory holds no instance, so singleton reuse must come from a wrapper around it.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory implements Factory<ArticleAgeFilter> {
  private final DataModelModule module;

  private final Provider<ITimeProvider> timeProvider;

  public DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory(
      DataModelModule module, Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public ArticleAgeFilter get() {
    // Resolves the time provider on each call, so every call yields a fresh filter.
    return provideMyNewsArticleAgeCacheFilter(module, timeProvider.get());
  }

  public static DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory create(
      DataModelModule module, Provider<ITimeProvider> timeProvider) {
    return new DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory(module, timeProvider);
  }

  public static ArticleAgeFilter provideMyNewsArticleAgeCacheFilter(
      DataModelModule instance, ITimeProvider timeProvider) {
    // Throws with the message if the module returns null; otherwise the filter passes through
    // unchanged.
    return Preconditions.checkNotNull(
        instance.provideMyNewsArticleAgeCacheFilter(timeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
