/*
 * Supplies GetDiscoverItemsStatsProcessor objects to Dagger, each built around the article-stats
 * use case taken from a single provider; create stores the provider, get resolves it and passes
 * the result to newInstance, which runs the constructor.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;

import javax.inject.Provider;

public final class GetDiscoverItemsStatsProcessor_Factory implements Factory<GetDiscoverItemsStatsProcessor> {
  private final Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

  public GetDiscoverItemsStatsProcessor_Factory(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    this.getArticlesStatsUseCaseProvider = getArticlesStatsUseCaseProvider;
  }

  @Override
  public GetDiscoverItemsStatsProcessor get() {
    // The provider is queried on each call, and newInstance uses new, so repeated calls yield
    // distinct processor objects.
    return newInstance(getArticlesStatsUseCaseProvider.get());
  }

  public static GetDiscoverItemsStatsProcessor_Factory create(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    return new GetDiscoverItemsStatsProcessor_Factory(getArticlesStatsUseCaseProvider);
  }

  public static GetDiscoverItemsStatsProcessor newInstance(
      IGetArticlesStatsUseCase getArticlesStatsUseCase) {
    return new GetDiscoverItemsStatsProcessor(getArticlesStatsUseCase);
  }
}
