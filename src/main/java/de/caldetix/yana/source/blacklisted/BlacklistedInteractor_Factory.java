/*
 * Creates a new BlacklistedInteractor on every get() call, passing it the ISchedulerProvider that
 * the stored Provider returns at that moment.
 */
package de.caldetix.yana.source.blacklisted;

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
    return newInstance(schedulerProvider.get());
  }

  public static BlacklistedInteractor_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistedInteractor_Factory(schedulerProvider);
  }

  /**
   * Skips the Provider for callers that already hold a scheduler provider, and adds no null check.
   */
  public static BlacklistedInteractor newInstance(ISchedulerProvider schedulerProvider) {
    return new BlacklistedInteractor(schedulerProvider);
  }
}
