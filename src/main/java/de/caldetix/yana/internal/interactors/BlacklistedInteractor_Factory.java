/*
 * Builds a BlacklistedInteractor on each get() call, passing in the scheduler provider obtained
 * from the held Provider at that moment.
 */
package de.caldetix.yana.internal.interactors;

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

  /**
   * This only stores the provider, so no scheduler is resolved until get() is called.
   */
  public static BlacklistedInteractor_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistedInteractor_Factory(schedulerProvider);
  }
}
