/*
 * Supplies GetHomeMyNewsArticlesUseCase instances to dependency injection from an
 * IHomeArticlesRepository Provider.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.home.repository.IHomeArticlesRepository;

import javax.inject.Provider;

public final class GetHomeMyNewsArticlesUseCase_Factory implements Factory<GetHomeMyNewsArticlesUseCase> {
  private final Provider<IHomeArticlesRepository> repositoryProvider;

  public GetHomeMyNewsArticlesUseCase_Factory(
      Provider<IHomeArticlesRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeMyNewsArticlesUseCase get() {  
    // Each call resolves the repository again and builds a separate use case, so whether the
    // repository is shared depends on the provider.
    return new GetHomeMyNewsArticlesUseCase(repositoryProvider.get());
  }

  public static GetHomeMyNewsArticlesUseCase_Factory create(
      Provider<IHomeArticlesRepository> repositoryProvider) {  
    // Static entry point equivalent to the constructor.
    return new GetHomeMyNewsArticlesUseCase_Factory(repositoryProvider);
  }
}
