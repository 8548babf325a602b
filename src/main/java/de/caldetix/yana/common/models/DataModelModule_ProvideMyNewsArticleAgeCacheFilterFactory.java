/*
 * Resolves the myNewsArticleAgeCacheFilter binding. get() takes a time provider value and calls
 * the module's provideMyNewsArticleAgeCacheFilter, which builds a five-day ArticleAgeFilter. The
 * static helper checks the module's result for null before returning it.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory implements Factory<ArticleAgeFilter> {
  private final DataModelModule module;

  private final Provider<ITimeProvider> timeProvider;

  public DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory(DataModelModule module,
      Provider<ITimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  @Override
  public ArticleAgeFilter get() {
    // This class caches nothing, so each get() calls the module method again.
    return provideMyNewsArticleAgeCacheFilter(module, timeProvider.get());
  }

  public static DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory create(
      DataModelModule module, Provider<ITimeProvider> timeProvider) {
    return new DataModelModule_ProvideMyNewsArticleAgeCacheFilterFactory(module, timeProvider);
  }

  public static ArticleAgeFilter provideMyNewsArticleAgeCacheFilter(DataModelModule instance,
      ITimeProvider timeProvider) {
    // checkNotNullFromProvides throws if the @Provides method returns null. A null filter
    // therefore fails at this point rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideMyNewsArticleAgeCacheFilter(timeProvider));
  }
}
