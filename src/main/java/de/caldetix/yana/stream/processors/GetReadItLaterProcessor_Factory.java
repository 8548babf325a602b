/*
 * Supplies GetReadItLaterProcessor instances for dependency injection. One provider of the
 * read-it-later article id use case is stored, and each get() resolves it and passes the result to
 * newInstance.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;

import javax.inject.Provider;

public final class GetReadItLaterProcessor_Factory implements Factory<GetReadItLaterProcessor> {
  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  public GetReadItLaterProcessor_Factory(
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider) {
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
  }

  @Override
  public GetReadItLaterProcessor get() {
    // Resolves the provider anew on each call, so sharing of the use case depends on the
    // provider's scope.
    return newInstance(getRilArticleIdsUseCaseProvider.get());
  }

  public static GetReadItLaterProcessor_Factory create(
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider) {
    return new GetReadItLaterProcessor_Factory(getRilArticleIdsUseCaseProvider);
  }

  public static GetReadItLaterProcessor newInstance(IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase) {
    return new GetReadItLaterProcessor(getRilArticleIdsUseCase);
  }
}
