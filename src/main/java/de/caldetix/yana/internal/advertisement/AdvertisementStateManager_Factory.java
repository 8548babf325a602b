/*
 * Creates AdvertisementStateManager objects from a single scheduler provider, which is resolved
 * anew on each get() call, so every returned manager is a separate instance.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class AdvertisementStateManager_Factory implements Factory<AdvertisementStateManager> {
  private final Provider<ISchedulers> schedulerProvider;

  public AdvertisementStateManager_Factory(Provider<ISchedulers> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdvertisementStateManager get() {
    return new AdvertisementStateManager(schedulerProvider.get());
  }

  /**
   * Returns a new factory around the given provider; nothing is resolved until get().
   */
  public static AdvertisementStateManager_Factory create(Provider<ISchedulers> schedulerProvider) {
    return new AdvertisementStateManager_Factory(schedulerProvider);
  }
}
