/*
 * Assembles BixbyArticlesUseCase from a top-news article service, a BixbyMyNewsFetcherUseCase, an
 * article data model and an IBixbyArticlePicker. The four providers are stored at construction and
 * resolved only when get() runs, which then forwards the results to newInstance.
 */
package de.caldetix.yana.bixby;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class BixbyArticlesUseCase_Factory implements Factory<BixbyArticlesUseCase> {
  /**
   * Held as a Provider, so no article service is created until get() is called.
   */
  private final Provider<ITopNewsArticlesService> topNewsFetcherProvider;

  private final Provider<BixbyMyNewsFetcherUseCase> myNewsFetcherProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IBixbyArticlePicker> articlePickerProvider;

  public BixbyArticlesUseCase_Factory(
      Provider<ITopNewsArticlesService> topNewsFetcherProvider,
      Provider<BixbyMyNewsFetcherUseCase> myNewsFetcherProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IBixbyArticlePicker> articlePickerProvider) {
    this.topNewsFetcherProvider = topNewsFetcherProvider;
    this.myNewsFetcherProvider = myNewsFetcherProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.articlePickerProvider = articlePickerProvider;
  }

  @Override
  public BixbyArticlesUseCase get() {
    // A new BixbyArticlesUseCase is built on every call; whether its four collaborators are shared
    // depends on the providers' scoping.
    return newInstance(topNewsFetcherProvider.get(), myNewsFetcherProvider.get(), articleDataModelProvider.get(), articlePickerProvider.get());
  }

  public static BixbyArticlesUseCase_Factory create(
      Provider<ITopNewsArticlesService> topNewsFetcherProvider,
      Provider<BixbyMyNewsFetcherUseCase> myNewsFetcherProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IBixbyArticlePicker> articlePickerProvider) {
    return new BixbyArticlesUseCase_Factory(topNewsFetcherProvider, myNewsFetcherProvider, articleDataModelProvider, articlePickerProvider);
  }

  /**
   * The parameter names end in Provider, but the parameters take resolved instances, not Provider
   * objects, so the caller must already have built them.
   */
  public static BixbyArticlesUseCase newInstance(ITopNewsArticlesService topNewsFetcherProvider,
      BixbyMyNewsFetcherUseCase myNewsFetcherProvider,
      IArticleDataModel articleDataModelProvider, IBixbyArticlePicker articlePickerProvider) {
    return new BixbyArticlesUseCase(topNewsFetcherProvider, myNewsFetcherProvider, articleDataModelProvider, articlePickerProvider);
  }
}
