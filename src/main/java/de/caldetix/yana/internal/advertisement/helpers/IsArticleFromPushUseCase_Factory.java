/*
 * Builds IsArticleFromPushUseCase instances for Dagger around the push articles stream repository
 * obtained from a stored provider.
 */
package de.caldetix.yana.internal.advertisement.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsArticleFromPushUseCase_Factory implements Factory<IsArticleFromPushUseCase> {
  private final Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider;

  public IsArticleFromPushUseCase_Factory(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider) {
    this.pushArticlesStreamRepositoryProvider = pushArticlesStreamRepositoryProvider;
  }

  @Override
  public IsArticleFromPushUseCase get() {
    // A new use case is made on each get, and the repository provider is asked every time, so
    // sharing the repository depends on that binding.
    return new IsArticleFromPushUseCase(pushArticlesStreamRepositoryProvider.get());
  }

  public static IsArticleFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider) {
    return new IsArticleFromPushUseCase_Factory(pushArticlesStreamRepositoryProvider);
  }
}
