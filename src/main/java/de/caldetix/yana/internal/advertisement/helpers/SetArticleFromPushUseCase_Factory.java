/*
 * Creates SetArticleFromPushUseCase instances for Dagger, each wrapping the push articles stream
 * repository from the stored provider.
 */
package de.caldetix.yana.internal.advertisement.helpers;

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
    // The provider is asked on every call, and each call returns a new use case; whether it writes
    // to the same repository the Is and Consume use cases read depends on that binding.
    return new SetArticleFromPushUseCase(repositoryProvider.get());
  }

  public static SetArticleFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> repositoryProvider) {
    return new SetArticleFromPushUseCase_Factory(repositoryProvider);
  }
}
