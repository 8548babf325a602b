/*
 * Dagger factory for IsArticleFromPushUseCase, built on an IPushArticlesStreamRepository.
 */
package de.caldetix.yana.helpers;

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
    // Builds a new use case on every call. It sees the same push-article state as
    // SetArticleFromPushUseCase only if both Providers hand out the same repository instance.
    return newInstance(pushArticlesStreamRepositoryProvider.get());
  }

  public static IsArticleFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider) {
    return new IsArticleFromPushUseCase_Factory(pushArticlesStreamRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the Provider; used when the repository is already at
   * hand.
   */
  public static IsArticleFromPushUseCase newInstance(
      IPushArticlesStreamRepository pushArticlesStreamRepository) {
    return new IsArticleFromPushUseCase(pushArticlesStreamRepository);
  }
}
