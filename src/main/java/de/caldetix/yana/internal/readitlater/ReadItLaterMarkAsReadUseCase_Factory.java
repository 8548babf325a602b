/*
 * Lets Dagger create ReadItLaterMarkAsReadUseCase, resolving its repository dependency lazily from
 * a stored provider each time an instance is requested.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterMarkAsReadUseCase_Factory implements Factory<ReadItLaterMarkAsReadUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ReadItLaterMarkAsReadUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadItLaterMarkAsReadUseCase get() {
    // Both the provider lookup and the construction happen per call, so two get() calls give two
    // distinct use cases.
    return new ReadItLaterMarkAsReadUseCase(repositoryProvider.get());
  }

  public static ReadItLaterMarkAsReadUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ReadItLaterMarkAsReadUseCase_Factory(repositoryProvider);
  }
}
