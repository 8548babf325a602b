/*
 * Assembles GetTopNewsUseCase objects from three dependencies: a top-news articles service, an
 * article data model and a top-news model creator. The constructor and create only keep the three
 * providers. get() fetches one value from each, in declaration order, and newInstance passes them
 * to the use case constructor. Callers that already hold the three objects can call newInstance
 * directly.
 */
package de.caldetix.yana.widget.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.widget.ITopNewsModelCreator;

import javax.inject.Provider;

public final class GetTopNewsUseCase_Factory implements Factory<GetTopNewsUseCase> {
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITopNewsModelCreator> topNewsModelCreatorProvider;

  public GetTopNewsUseCase_Factory(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsModelCreator> topNewsModelCreatorProvider) {
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.topNewsModelCreatorProvider = topNewsModelCreatorProvider;
  }

  @Override
  public GetTopNewsUseCase get() {
    // All three providers are called on each get(), so every call creates a new use case even when
    // the dependencies themselves are shared instances.
    return newInstance(topNewsArticlesServiceProvider.get(), articleDataModelProvider.get(), topNewsModelCreatorProvider.get());
  }

  public static GetTopNewsUseCase_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITopNewsModelCreator> topNewsModelCreatorProvider) {
    return new GetTopNewsUseCase_Factory(topNewsArticlesServiceProvider, articleDataModelProvider, topNewsModelCreatorProvider);
  }

  public static GetTopNewsUseCase newInstance(ITopNewsArticlesService topNewsArticlesService,
      IArticleDataModel articleDataModel, ITopNewsModelCreator topNewsModelCreator) {
    return new GetTopNewsUseCase(topNewsArticlesService, articleDataModel, topNewsModelCreator);
  }
}
