/*
 * Creates ConsumeArticlesFromPushUseCase instances for Dagger by combining the push articles
 * stream repository with the schedulers, both taken from providers stored at construction.
 */
package de.caldetix.yana.internal.advertisement.helpers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ConsumeArticlesFromPushUseCase_Factory implements Factory<ConsumeArticlesFromPushUseCase> {
  private final Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ConsumeArticlesFromPushUseCase_Factory(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.pushArticlesStreamRepositoryProvider = pushArticlesStreamRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConsumeArticlesFromPushUseCase get() {
    // Both providers are resolved on each call, repository first and schedulers second, in the
    // order of the use case's constructor. The use case sees the same repository as other
    // consumers only if that binding yields one shared instance; otherwise each call wires its
    // own.
    return new ConsumeArticlesFromPushUseCase(
        pushArticlesStreamRepositoryProvider.get(),
        schedulersProvider.get());
  }

  public static ConsumeArticlesFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ConsumeArticlesFromPushUseCase_Factory(
        pushArticlesStreamRepositoryProvider, schedulersProvider);
  }
}
