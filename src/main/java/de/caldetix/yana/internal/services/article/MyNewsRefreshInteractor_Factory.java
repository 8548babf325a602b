/*
 * Builds MyNewsRefreshInteractor instances for the Dagger graph from three javax.inject providers.
 * The static create method only wraps the providers in a new factory and resolves nothing. Each
 * get call asks every provider for a value and passes the results to the constructor, so each call
 * returns a new interactor. Whether the dependencies are shared depends on how each provider is
 * scoped.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class MyNewsRefreshInteractor_Factory implements Factory<MyNewsRefreshInteractor> {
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

  @Override
  public MyNewsRefreshInteractor get() {
    // The arguments must follow the constructor's order: the breaking-news-opened provider, then
    // the article updater, then preferences.
    return new MyNewsRefreshInteractor(
        breakingNewsOpenedProvider.get(),
        articleUpdaterProvider.get(),
        preferenceProvider.get());
  }

  public static MyNewsRefreshInteractor_Factory create(
      Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new MyNewsRefreshInteractor_Factory(
        breakingNewsOpenedProvider,
        articleUpdaterProvider,
        preferenceProvider);
  }
}
