/*
 * Supplies ReadItLaterMarkAsReadUseCase instances for Dagger, each built from a repository taken
 * from the stored provider.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterMarkAsReadUseCase_Factory implements Factory<ReadItLaterMarkAsReadUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ReadItLaterMarkAsReadUseCase_Factory(
      Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadItLaterMarkAsReadUseCase get() {
    // Resolves the repository anew on each call and wraps it in a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static ReadItLaterMarkAsReadUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ReadItLaterMarkAsReadUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider.
   */
  public static ReadItLaterMarkAsReadUseCase newInstance(IReadItLaterRepository repository) {
    return new ReadItLaterMarkAsReadUseCase(repository);
  }
}
