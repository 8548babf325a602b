/*
 * Supplies GetHomeTopNewsArticlesUseCase instances to dependency injection and resolves an
 * IHomeArticlesRepository from its Provider on demand.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.home.repository.IHomeArticlesRepository;

import javax.inject.Provider;

public final class GetHomeTopNewsArticlesUseCase_Factory implements Factory<GetHomeTopNewsArticlesUseCase> {
  private final Provider<IHomeArticlesRepository> repositoryProvider;

  public GetHomeTopNewsArticlesUseCase_Factory(
      Provider<IHomeArticlesRepository> repositoryProvider) {  
    // Only the provider is kept; the repository is not requested until get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeTopNewsArticlesUseCase get() {  
    // A new use case is created on every call, wrapping whatever repository the provider hands out
    // then.
    return new GetHomeTopNewsArticlesUseCase(repositoryProvider.get());
  }

  public static GetHomeTopNewsArticlesUseCase_Factory create(
      Provider<IHomeArticlesRepository> repositoryProvider) {  
    // Static entry point equivalent to the constructor.
    return new GetHomeTopNewsArticlesUseCase_Factory(repositoryProvider);
  }
}
