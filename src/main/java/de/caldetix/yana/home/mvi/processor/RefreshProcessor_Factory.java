/*
 * Builds RefreshProcessor objects from two use cases: one that reloads articles and one that
 * reports when fetching has finished. Both are resolved from their providers at each get() call.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IGetFetchFinishedUseCase;
import de.caldetix.yana.home.usecase.IReloadArticlesUseCase;

import javax.inject.Provider;

public final class RefreshProcessor_Factory implements Factory<RefreshProcessor> {
  private final Provider<IReloadArticlesUseCase> reloadArticlesUseCaseProvider;

  /**
   * Provider for the fetch-finished use case, passed to the processor after the reload use case.
   */
  private final Provider<IGetFetchFinishedUseCase> getFetchFinishedUseCaseProvider;

  public RefreshProcessor_Factory(Provider<IReloadArticlesUseCase> reloadArticlesUseCaseProvider,
      Provider<IGetFetchFinishedUseCase> getFetchFinishedUseCaseProvider) {
    this.reloadArticlesUseCaseProvider = reloadArticlesUseCaseProvider;
    this.getFetchFinishedUseCaseProvider = getFetchFinishedUseCaseProvider;
  }

  @Override
  public RefreshProcessor get() {
    // Resolution order follows the constructor: the reload use case first, then the fetch-finished
    // use case. A new processor results from each call.
    return newInstance(reloadArticlesUseCaseProvider.get(), getFetchFinishedUseCaseProvider.get());
  }

  public static RefreshProcessor_Factory create(
      Provider<IReloadArticlesUseCase> reloadArticlesUseCaseProvider,
      Provider<IGetFetchFinishedUseCase> getFetchFinishedUseCaseProvider) {
    return new RefreshProcessor_Factory(reloadArticlesUseCaseProvider, getFetchFinishedUseCaseProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order does not compile.
   */
  public static RefreshProcessor newInstance(IReloadArticlesUseCase reloadArticlesUseCase,
      IGetFetchFinishedUseCase getFetchFinishedUseCase) {
    return new RefreshProcessor(reloadArticlesUseCase, getFetchFinishedUseCase);
  }
}
