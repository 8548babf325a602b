/*
 * Builds a GetTopNewsItemsStatsProcessor from an IGetArticlesStatsUseCase. The use case is pulled
 * from its provider on each get() call, and the processor is constructed through newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;

import javax.inject.Provider;

public final class GetTopNewsItemsStatsProcessor_Factory implements Factory<GetTopNewsItemsStatsProcessor> {
  private final Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

  public GetTopNewsItemsStatsProcessor_Factory(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    this.getArticlesStatsUseCaseProvider = getArticlesStatsUseCaseProvider;
  }

  @Override
  public GetTopNewsItemsStatsProcessor get() {
    // Nothing is cached here, so two get() calls always give two distinct processor instances.
    return newInstance(getArticlesStatsUseCaseProvider.get());
  }

  public static GetTopNewsItemsStatsProcessor_Factory create(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    return new GetTopNewsItemsStatsProcessor_Factory(getArticlesStatsUseCaseProvider);
  }

  /**
   * Builds the processor directly from a use case the caller already holds, bypassing the
   * provider.
   */
  public static GetTopNewsItemsStatsProcessor newInstance(
      IGetArticlesStatsUseCase getArticlesStatsUseCase) {
    return new GetTopNewsItemsStatsProcessor(getArticlesStatsUseCase);
  }
}
