/*
 * Builds GetMyNewsItemsStatsProcessor objects whose single dependency, an
 * IGetArticlesStatsUseCase, is fetched from its provider each time get() runs.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMyNewsItemsStatsProcessor_Factory implements Factory<GetMyNewsItemsStatsProcessor> {
  private final Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider;

  public GetMyNewsItemsStatsProcessor_Factory(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    this.getArticlesStatsUseCaseProvider = getArticlesStatsUseCaseProvider;
  }

  @Override
  public GetMyNewsItemsStatsProcessor get() {
    // No instance is kept, so every call returns a separate processor built around whatever the
    // provider yields.
    return newInstance(getArticlesStatsUseCaseProvider.get());
  }

  public static GetMyNewsItemsStatsProcessor_Factory create(
      Provider<IGetArticlesStatsUseCase> getArticlesStatsUseCaseProvider) {
    return new GetMyNewsItemsStatsProcessor_Factory(getArticlesStatsUseCaseProvider);
  }

  public static GetMyNewsItemsStatsProcessor newInstance(
      IGetArticlesStatsUseCase getArticlesStatsUseCase) {
    // Calls the constructor directly, without the provider, for callers that already hold the use
    // case.
    return new GetMyNewsItemsStatsProcessor(getArticlesStatsUseCase);
  }
}
