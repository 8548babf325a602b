/*
 * Supplies ReadItLaterUnreadCountUseCase instances for Dagger; each get() fetches a repository
 * from the stored provider and builds the use case around it.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterUnreadCountUseCase_Factory implements Factory<ReadItLaterUnreadCountUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  public ReadItLaterUnreadCountUseCase_Factory(
      Provider<IReadItLaterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadItLaterUnreadCountUseCase get() {
    // Every call returns a new use case; any sharing of the repository comes from the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ReadItLaterUnreadCountUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider) {
    return new ReadItLaterUnreadCountUseCase_Factory(repositoryProvider);
  }

  /**
   * Static construction path for callers holding a repository directly.
   */
  public static ReadItLaterUnreadCountUseCase newInstance(IReadItLaterRepository repository) {
    return new ReadItLaterUnreadCountUseCase(repository);
  }
}
