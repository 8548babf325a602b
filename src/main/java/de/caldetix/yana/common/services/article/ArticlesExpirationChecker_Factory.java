/*
 * Supplies ArticlesExpirationChecker objects by taking an IArticleUpdater and an
 * IMyNewsRefreshInteractor from the two stored providers and passing them to the checker's
 * constructor.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class ArticlesExpirationChecker_Factory
    implements Factory<ArticlesExpirationChecker> {
  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider;

  public ArticlesExpirationChecker_Factory(
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider) {
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.myNewsRefreshInteractorProvider = myNewsRefreshInteractorProvider;
  }

  /**
   * Both providers are asked on every call, the updater first. If either get() throws, no checker
   * is created. Whether the two dependencies are shared between checkers depends on those
   * providers, not on this factory.
   */
  @Override
  public ArticlesExpirationChecker get() {
    return newInstance(articleUpdaterProvider.get(), myNewsRefreshInteractorProvider.get());
  }

  public static ArticlesExpirationChecker_Factory create(
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider) {
    return new ArticlesExpirationChecker_Factory(
        articleUpdaterProvider, myNewsRefreshInteractorProvider);
  }

  public static ArticlesExpirationChecker newInstance(
      IArticleUpdater articleUpdater, IMyNewsRefreshInteractor myNewsRefreshInteractor) {
    return new ArticlesExpirationChecker(articleUpdater, myNewsRefreshInteractor);
  }
}
