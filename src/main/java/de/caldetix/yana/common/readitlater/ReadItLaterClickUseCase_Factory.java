/*
 * Supplies ReadItLaterClickUseCase instances through Dagger's Factory interface. The factory holds
 * a repository provider and an event interactor provider, and get() resolves both and passes them,
 * repository first, to the constructor through newInstance.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.event.IRilEventInteractor;
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterClickUseCase_Factory implements Factory<ReadItLaterClickUseCase> {
  private final Provider<IReadItLaterRepository> repositoryProvider;

  /**
   * Source of the event interactor that the click use case receives next to the repository.
   */
  private final Provider<IRilEventInteractor> eventProvider;

  public ReadItLaterClickUseCase_Factory(Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IRilEventInteractor> eventProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public ReadItLaterClickUseCase get() {
    // Both providers are queried on every call, so each click use case is a new object.
    return newInstance(repositoryProvider.get(), eventProvider.get());
  }

  public static ReadItLaterClickUseCase_Factory create(
      Provider<IReadItLaterRepository> repositoryProvider,
      Provider<IRilEventInteractor> eventProvider) {
    return new ReadItLaterClickUseCase_Factory(repositoryProvider, eventProvider);
  }

  /**
   * Static path for callers that already hold the repository and the event interactor.
   */
  public static ReadItLaterClickUseCase newInstance(IReadItLaterRepository repository,
      IRilEventInteractor event) {
    return new ReadItLaterClickUseCase(repository, event);
  }
}
