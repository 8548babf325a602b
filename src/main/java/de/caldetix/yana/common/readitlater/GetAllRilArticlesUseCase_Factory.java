/*
 * Supplies GetAllRilArticlesUseCase instances through Dagger's Factory interface from two
 * providers, one for the read-it-later repository and one for schedulers. get() resolves both and
 * hands them to the constructor through newInstance.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GetAllRilArticlesUseCase_Factory implements Factory<GetAllRilArticlesUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public GetAllRilArticlesUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAllRilArticlesUseCase get() {
    // Resolves both providers again on every call, repository first to match the constructor
    // order, so each get() returns a fresh use case.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetAllRilArticlesUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetAllRilArticlesUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetAllRilArticlesUseCase newInstance(IReadItLaterRepository repository,
      ISchedulers schedulers) {
    return new GetAllRilArticlesUseCase(repository, schedulers);
  }
}
