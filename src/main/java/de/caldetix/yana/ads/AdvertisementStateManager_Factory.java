/*
 * Makes AdvertisementStateManager objects from an ISchedulers value. get fetches it from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.ads;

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
    // A new manager is made on every get call.
    return newInstance(schedulerProvider.get());
  }

  /**
   * Each call builds a separate factory wrapping the given provider.
   */
  public static AdvertisementStateManager_Factory create(
      Provider<ISchedulers> schedulerProvider) {
    return new AdvertisementStateManager_Factory(schedulerProvider);
  }

  public static AdvertisementStateManager newInstance(ISchedulers schedulerProvider) {
    return new AdvertisementStateManager(schedulerProvider);
  }
}
