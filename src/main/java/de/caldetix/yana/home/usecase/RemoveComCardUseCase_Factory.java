/*
 * Creates RemoveComCardUseCase objects for Dagger, giving each one the com card repository taken
 * from the stored provider at request time.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.repository.IComCardRepository;

import javax.inject.Provider;

public final class RemoveComCardUseCase_Factory implements Factory<RemoveComCardUseCase> {
  private final Provider<IComCardRepository> repositoryProvider;

  public RemoveComCardUseCase_Factory(Provider<IComCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveComCardUseCase get() {
    // The repository is fetched anew on every call, and each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveComCardUseCase_Factory create(
      Provider<IComCardRepository> repositoryProvider) {
    return new RemoveComCardUseCase_Factory(repositoryProvider);
  }

  public static RemoveComCardUseCase newInstance(IComCardRepository repository) {
    return new RemoveComCardUseCase(repository);
  }
}
