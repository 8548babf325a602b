/*
 * Builds MyNewsRefreshInteractor objects from three dependencies: the breaking-news-opened
 * provider, the article updater and the preference provider. The factory holds one provider for
 * each, resolves all three eagerly on every get() call, and forwards them through newInstance() to
 * the interactor's constructor.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class MyNewsRefreshInteractor_Factory
    implements Factory<MyNewsRefreshInteractor> {
  private final Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public MyNewsRefreshInteractor_Factory(
      Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.breakingNewsOpenedProvider = breakingNewsOpenedProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Providers are called left to right, as Java evaluates arguments. An exception from one stops
   * the later calls, and no interactor is returned.
   */
  @Override
  public MyNewsRefreshInteractor get() {
    return newInstance(
        breakingNewsOpenedProvider.get(), articleUpdaterProvider.get(), preferenceProvider.get());
  }

  public static MyNewsRefreshInteractor_Factory create(
      Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new MyNewsRefreshInteractor_Factory(
        breakingNewsOpenedProvider, articleUpdaterProvider, preferenceProvider);
  }

  /**
   * Parameter order matches the MyNewsRefreshInteractor constructor exactly. All three are
   * interface types, so a caller may pass any implementation directly and bypass the providers.
   */
  public static MyNewsRefreshInteractor newInstance(
      IBreakingNewsOpenedProvider breakingNewsOpenedProvider,
      IArticleUpdater articleUpdater,
      IPreferenceProvider preferenceProvider) {
    return new MyNewsRefreshInteractor(
        breakingNewsOpenedProvider, articleUpdater, preferenceProvider);
  }
}
