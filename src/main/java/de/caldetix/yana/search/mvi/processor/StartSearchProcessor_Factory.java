/*
 * Creates StartSearchProcessor instances on demand for Dagger. Each get() call combines a search
 * config use case and a search use case, resolving both from two stored providers.
 */
package de.caldetix.yana.search.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.search.mvi.usecases.IGetSearchConfigUseCase;
import de.caldetix.yana.search.mvi.usecases.ISearchUseCase;

import javax.inject.Provider;

public final class StartSearchProcessor_Factory implements Factory<StartSearchProcessor> {
  /**
   * Resolved first in get() and passed as the constructor's first argument.
   */
  private final Provider<IGetSearchConfigUseCase> getSearchConfigProvider;

  private final Provider<ISearchUseCase> searchUseCaseProvider;

  public StartSearchProcessor_Factory(
      final Provider<IGetSearchConfigUseCase> getSearchConfigProvider,
      final Provider<ISearchUseCase> searchUseCaseProvider) {
    this.getSearchConfigProvider = getSearchConfigProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public StartSearchProcessor get() {
    // Each call builds a fresh processor. If either provider throws, no processor is created and
    // the exception reaches the caller.
    return newInstance(getSearchConfigProvider.get(), searchUseCaseProvider.get());
  }

  public static StartSearchProcessor_Factory create(
      final Provider<IGetSearchConfigUseCase> getSearchConfigProvider,
      final Provider<ISearchUseCase> searchUseCaseProvider) {
    return new StartSearchProcessor_Factory(getSearchConfigProvider, searchUseCaseProvider);
  }

  public static StartSearchProcessor newInstance(
      final IGetSearchConfigUseCase getSearchConfig, final ISearchUseCase searchUseCase) {
    return new StartSearchProcessor(getSearchConfig, searchUseCase);
  }
}
