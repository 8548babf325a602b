/*
 * Dagger factory for SetArticleFromPushUseCase, which writes into an
 * IPushArticlesStreamRepository.
 */
package de.caldetix.yana.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetArticleFromPushUseCase_Factory implements Factory<SetArticleFromPushUseCase> {
  private final Provider<IPushArticlesStreamRepository> repositoryProvider;

  public SetArticleFromPushUseCase_Factory(
      Provider<IPushArticlesStreamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetArticleFromPushUseCase get() {
    // Builds a new use case per call. For its writes to reach IsArticleFromPushUseCase, the
    // repository Provider must return a shared instance.
    return newInstance(repositoryProvider.get());
  }

  public static SetArticleFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> repositoryProvider) {
    return new SetArticleFromPushUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SetArticleFromPushUseCase newInstance(
      IPushArticlesStreamRepository repository) {
    return new SetArticleFromPushUseCase(repository);
  }
}
