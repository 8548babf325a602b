/*
 * Produces StartSearchProcessor objects that combine a search-config use case and a search use
 * case, each drawn from its own provider when get() is invoked.
 */
package de.caldetix.yana.internal.search.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.search.mvi.usecases.IGetSearchConfigUseCase;
import de.caldetix.yana.internal.search.mvi.usecases.ISearchUseCase;

import javax.inject.Provider;

public final class StartSearchProcessor_Factory implements Factory<StartSearchProcessor> {
  private final Provider<IGetSearchConfigUseCase> getSearchConfigProvider;

  private final Provider<ISearchUseCase> searchUseCaseProvider;

  public StartSearchProcessor_Factory(
      Provider<IGetSearchConfigUseCase> getSearchConfigProvider,
      Provider<ISearchUseCase> searchUseCaseProvider) {
    this.getSearchConfigProvider = getSearchConfigProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public StartSearchProcessor get() {
    // Resolves the config provider before the search provider and returns a new processor on every
    // call instead of a cached one.
    return new StartSearchProcessor(getSearchConfigProvider.get(), searchUseCaseProvider.get());
  }

  public static StartSearchProcessor_Factory create(
      Provider<IGetSearchConfigUseCase> getSearchConfigProvider,
      Provider<ISearchUseCase> searchUseCaseProvider) {
    // Static entry point that does the same as calling the constructor directly.
    return new StartSearchProcessor_Factory(getSearchConfigProvider, searchUseCaseProvider);
  }
}
