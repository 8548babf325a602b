/*
 * Supplies an ArticleAgeFilter by asking DataModelModule's provideTopsArticleAgeCacheFilter for
 * one. It passes that method an ITimeProvider taken from its Provider on each get() call, and it
 * rejects a null result.
 */
package de.caldetix.yana.internal.injections.datamodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.ArticleAgeFilter;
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
    // Resolves the time provider anew on every call and keeps no filter of its own, so whether
    // callers share one filter depends on the module method, not on this class.
    return provideTopsArticleAgeCacheFilter(module, timeProvider.get());
  }

  public static DataModelModule_ProvideTopsArticleAgeCacheFilterFactory create(
      DataModelModule module, Provider<ITimeProvider> timeProvider) {
    return new DataModelModule_ProvideTopsArticleAgeCacheFilterFactory(module, timeProvider);
  }

  public static ArticleAgeFilter provideTopsArticleAgeCacheFilter(DataModelModule instance,
      ITimeProvider timeProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsArticleAgeCacheFilter(timeProvider));
  }
}
