/*
 * Implements Dagger's Factory for ConsumeArticlesFromPushUseCase. It keeps providers for the
 * push-article stream repository and for the schedulers. Each get call resolves both providers and
 * passes their values to newInstance, which calls the use case's constructor.
 */
package de.caldetix.yana.helpers;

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
    // Both providers are queried on every get call, so whether instances are shared depends only
    // on how those providers are bound.
    return newInstance(pushArticlesStreamRepositoryProvider.get(), schedulersProvider.get());
  }

  public static ConsumeArticlesFromPushUseCase_Factory create(
      Provider<IPushArticlesStreamRepository> pushArticlesStreamRepositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ConsumeArticlesFromPushUseCase_Factory(pushArticlesStreamRepositoryProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already has both dependencies build the use case without providers. The
   * arguments keep the order of the constructor.
   */
  public static ConsumeArticlesFromPushUseCase newInstance(
      IPushArticlesStreamRepository pushArticlesStreamRepository, ISchedulers schedulers) {
    return new ConsumeArticlesFromPushUseCase(pushArticlesStreamRepository, schedulers);
  }
}
