/*
 * Builds ArticleUpdater instances for Dagger from five stored providers. Each get() call resolves
 * the time, preference and remote-config dependencies at once. The two article-service providers
 * are instead wrapped in Lazy handles, so those services are obtained only when the updater first
 * asks for them. create() wires up the factory, and newInstance() is the single constructor path
 * that get() ends in.
 */
package de.caldetix.yana.common.services.article;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ArticleUpdater_Factory implements Factory<ArticleUpdater> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public ArticleUpdater_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider,
      Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.myNewsArticleServiceLazyProvider = myNewsArticleServiceLazyProvider;
    this.topNewsArticleServiceLazyProvider = topNewsArticleServiceLazyProvider;
    this.timeProvider = timeProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Each call yields a new ArticleUpdater with fresh Lazy wrappers. DoubleCheck.lazy calls the
   * wrapped provider at most once, on the first Lazy.get(), and caches the result under a lock.
   * Two updaters from two calls therefore do not share that cache.
   */
  @Override
  public ArticleUpdater get() {
    return newInstance(
        DoubleCheck.lazy(myNewsArticleServiceLazyProvider),
        DoubleCheck.lazy(topNewsArticleServiceLazyProvider),
        timeProvider.get(),
        preferenceProvider.get(),
        remoteConfigServiceProvider.get());
  }

  public static ArticleUpdater_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider,
      Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new ArticleUpdater_Factory(
        myNewsArticleServiceLazyProvider,
        topNewsArticleServiceLazyProvider,
        timeProvider,
        preferenceProvider,
        remoteConfigServiceProvider);
  }

  /**
   * Arguments go straight to the ArticleUpdater constructor in the same order, so any change to
   * that constructor's parameter list must be mirrored here and in get().
   */
  public static ArticleUpdater newInstance(
      Lazy<IMyNewsArticleService> myNewsArticleServiceLazy,
      Lazy<ITopNewsArticlesService> topNewsArticleServiceLazy,
      ITimeProvider timeProvider,
      IPreferenceProvider preferenceProvider,
      IRemoteConfigService remoteConfigService) {
    return new ArticleUpdater(
        myNewsArticleServiceLazy,
        topNewsArticleServiceLazy,
        timeProvider,
        preferenceProvider,
        remoteConfigService);
  }
}
