/*
 * Dagger factory producing a GetStreamViewFootballWidgetArticlesUseCase whose single dependency,
 * an IArticleCollectionsRepository, is fetched from its provider on every get() call.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.internal.repository.IArticleCollectionsRepository;

import javax.inject.Provider;

public final class GetStreamViewFootballWidgetArticlesUseCase_Factory
    implements Factory<GetStreamViewFootballWidgetArticlesUseCase> {
  private final Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider;

  public GetStreamViewFootballWidgetArticlesUseCase_Factory(
      Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider) {
    this.articlesCollectionsRepositoryProvider = articlesCollectionsRepositoryProvider;
  }

  @Override
  public GetStreamViewFootballWidgetArticlesUseCase get() {
    // There is no caching, so each call returns a distinct use case, though the repository may be
    // shared if its provider is scoped.
    return new GetStreamViewFootballWidgetArticlesUseCase(articlesCollectionsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider without resolving it.
   */
  public static GetStreamViewFootballWidgetArticlesUseCase_Factory create(
      Provider<IArticleCollectionsRepository> articlesCollectionsRepositoryProvider) {
    return new GetStreamViewFootballWidgetArticlesUseCase_Factory(
        articlesCollectionsRepositoryProvider);
  }
}
