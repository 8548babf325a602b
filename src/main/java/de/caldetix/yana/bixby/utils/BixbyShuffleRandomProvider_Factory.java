/*
 * Supplies BixbyShuffleRandomProvider objects for dependency injection; the only input is a time
 * provider, resolved afresh on each get() call and handed to the constructor through newInstance.
 */
package de.caldetix.yana.bixby.utils;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class BixbyShuffleRandomProvider_Factory implements Factory<BixbyShuffleRandomProvider> {
  private final Provider<ITimeProvider> timeProvider;

  public BixbyShuffleRandomProvider_Factory(Provider<ITimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public BixbyShuffleRandomProvider get() {
    return newInstance(timeProvider.get());
  }

  /**
   * Stores the time provider without calling it, so no time source is needed until get() runs.
   */
  public static BixbyShuffleRandomProvider_Factory create(Provider<ITimeProvider> timeProvider) {
    return new BixbyShuffleRandomProvider_Factory(timeProvider);
  }

  public static BixbyShuffleRandomProvider newInstance(ITimeProvider timeProvider) {
    return new BixbyShuffleRandomProvider(timeProvider);
  }
}
