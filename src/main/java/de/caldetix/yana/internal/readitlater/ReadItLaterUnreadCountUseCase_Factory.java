/*
 * Lets Dagger create ReadItLaterUnreadCountUseCase, pulling its repository from a stored provider
 * only when an instance is requested.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterUnreadCountUseCase_Factory implements Factory<ReadItLaterUnreadCountUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ReadItLaterUnreadCountUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadItLaterUnreadCountUseCase get() {
    // Every call resolves the repository again and wraps it in a new use case, so nothing is
    // shared by this factory.
    return new ReadItLaterUnreadCountUseCase(repositoryProvider.get());
  }

  public static ReadItLaterUnreadCountUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ReadItLaterUnreadCountUseCase_Factory(repositoryProvider);
  }
}
