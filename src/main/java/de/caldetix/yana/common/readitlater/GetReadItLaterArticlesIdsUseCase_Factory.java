/*
 * Supplies GetReadItLaterArticlesIdsUseCase instances for Dagger by pairing a repository provider
 * with a schedulers provider. Each get() draws one value from each and builds the use case through
 * the static newInstance.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GetReadItLaterArticlesIdsUseCase_Factory implements Factory<GetReadItLaterArticlesIdsUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public GetReadItLaterArticlesIdsUseCase_Factory(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetReadItLaterArticlesIdsUseCase get() {
    // Each call produces a new use case, while the providers decide whether the repository and
    // schedulers are shared.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetReadItLaterArticlesIdsUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetReadItLaterArticlesIdsUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Argument order must stay repository then schedulers, matching the use case constructor.
   */
  public static GetReadItLaterArticlesIdsUseCase newInstance(IReadItLaterRepository repository,
      ISchedulers schedulers) {
    return new GetReadItLaterArticlesIdsUseCase(repository, schedulers);
  }
}
