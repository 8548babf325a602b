/*
 * Supplies BlacklistedInteractor instances for dependency injection: each get() call asks the held
 * scheduler provider for its current value and builds a new interactor from it, and create() only
 * wraps the provider.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistedInteractor_Factory implements Factory<BlacklistedInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public BlacklistedInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistedInteractor get() {
    return new BlacklistedInteractor(schedulerProvider.get());
  }

  public static BlacklistedInteractor_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistedInteractor_Factory(schedulerProvider);
  }
}
