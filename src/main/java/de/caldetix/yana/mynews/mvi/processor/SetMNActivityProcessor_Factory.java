/*
 * Builds SetMNActivityProcessor objects for dependency injection: the factory keeps a provider of
 * the last-used-time interactor and, on each get(), asks that provider for an interactor and
 * passes it to the processor's constructor through newInstance.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.mynews.util.IMyNewsLastUsedTimeInteractor;

import javax.inject.Provider;

public final class SetMNActivityProcessor_Factory implements Factory<SetMNActivityProcessor> {
  private final Provider<IMyNewsLastUsedTimeInteractor> lastUsedTimeInteractorProvider;

  public SetMNActivityProcessor_Factory(
      Provider<IMyNewsLastUsedTimeInteractor> lastUsedTimeInteractorProvider) {
    this.lastUsedTimeInteractorProvider = lastUsedTimeInteractorProvider;
  }

  @Override
  public SetMNActivityProcessor get() {
    // Each call makes a new processor and queries the provider again, so no instance is cached
    // here.
    return newInstance(lastUsedTimeInteractorProvider.get());
  }

  public static SetMNActivityProcessor_Factory create(
      Provider<IMyNewsLastUsedTimeInteractor> lastUsedTimeInteractorProvider) {
    return new SetMNActivityProcessor_Factory(lastUsedTimeInteractorProvider);
  }

  public static SetMNActivityProcessor newInstance(
      IMyNewsLastUsedTimeInteractor lastUsedTimeInteractor) {
    return new SetMNActivityProcessor(lastUsedTimeInteractor);
  }
}
