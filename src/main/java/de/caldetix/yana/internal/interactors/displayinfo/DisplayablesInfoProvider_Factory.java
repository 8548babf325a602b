/*
 * Dagger factory for DisplayablesInfoProvider that holds a single Provider<ISchedulerProvider>.
 * get resolves that provider on every call and hands the result to newInstance, which calls the
 * @Inject constructor. Each get call therefore returns a new DisplayablesInfoProvider with its own
 * position and displayables streams.
 */
package de.caldetix.yana.internal.interactors.displayinfo;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class DisplayablesInfoProvider_Factory implements Factory<DisplayablesInfoProvider> {
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  public DisplayablesInfoProvider_Factory(
      Provider<ISchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DisplayablesInfoProvider get() {
    return newInstance(schedulerProviderProvider.get());
  }

  public static DisplayablesInfoProvider_Factory create(
      Provider<ISchedulerProvider> schedulerProviderProvider) {
    return new DisplayablesInfoProvider_Factory(schedulerProviderProvider);
  }

  public static DisplayablesInfoProvider newInstance(ISchedulerProvider schedulerProvider) {
    return new DisplayablesInfoProvider(schedulerProvider);
  }
}
