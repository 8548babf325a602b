/*
 * Constructs GetMyNewsArticlesUseCase from a repository provider.
 */
package de.caldetix.yana.internal.articles;

import dagger.internal.Factory;

import de.caldetix.yana.internal.repository.IArticlesRepository;

import javax.inject.Provider;

public final class GetMyNewsArticlesUseCase_Factory implements Factory<GetMyNewsArticlesUseCase> {
  private final Provider<IArticlesRepository> repositoryProvider;

  public GetMyNewsArticlesUseCase_Factory(Provider<IArticlesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyNewsArticlesUseCase get() {
    // Resolves the repository at each get() call, so every call yields a new use case; newInstance
    // builds one from a repository already in hand.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static GetMyNewsArticlesUseCase_Factory create(Provider<IArticlesRepository> repositoryProvider) {
    return new GetMyNewsArticlesUseCase_Factory(repositoryProvider);
  }

  public static GetMyNewsArticlesUseCase newInstance(IArticlesRepository repository) {
    return new GetMyNewsArticlesUseCase(repository);
  }
}
