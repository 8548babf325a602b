/*
 * Dagger Factory for ArticleFetchEventsInteractor that keeps one Provider per constructor
 * dependency. On each get it resolves all three and builds a new interactor through newInstance.
 * The static create and newInstance methods let callers build the factory from providers, or
 * construct the interactor directly from dependencies already resolved.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class ArticleFetchEventsInteractor_Factory implements Factory<ArticleFetchEventsInteractor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  public ArticleFetchEventsInteractor_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
  }

  @Override
  public ArticleFetchEventsInteractor get() {
    // Providers are resolved in constructor parameter order: data model, top news service, my news
    // service. The interactor's constructor then passes each one through Preconditions.get.
    return newInstance(articleDataModelProvider.get(), topNewsArticlesServiceProvider.get(), myNewsArticleServiceProvider.get());
  }

  public static ArticleFetchEventsInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    return new ArticleFetchEventsInteractor_Factory(articleDataModelProvider, topNewsArticlesServiceProvider, myNewsArticleServiceProvider);
  }

  /**
   * Skips the providers entirely, so it is for callers that already hold the three dependencies.
   */
  public static ArticleFetchEventsInteractor newInstance(IArticleDataModel articleDataModel,
      ITopNewsArticlesService topNewsArticlesService, IMyNewsArticleService myNewsArticleService) {
    return new ArticleFetchEventsInteractor(articleDataModel, topNewsArticlesService, myNewsArticleService);
  }
}
