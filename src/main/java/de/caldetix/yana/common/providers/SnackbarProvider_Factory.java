/*
 * Builds SnackbarProvider objects for Dagger from three dependencies: a wrapped AppCompatActivity,
 * ISchedulers and IDeviceCapabilitiesProvider. The constructor stores one Provider per dependency.
 * get() resolves all three and passes them to newInstance, which calls the SnackbarProvider
 * constructor. create is the static way to build the factory itself.
 */
package de.caldetix.yana.common.providers;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SnackbarProvider_Factory implements Factory<SnackbarProvider> {
  /**
   * Supplies the activity inside an IWrapper, not the activity itself; the wrapper type is what
   * SnackbarProvider's constructor takes.
   */
  private final Provider<IWrapper<AppCompatActivity>> activityProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public SnackbarProvider_Factory(Provider<IWrapper<AppCompatActivity>> activityProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.activityProvider = activityProvider;
    this.schedulersProvider = schedulersProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public SnackbarProvider get() {
    // Arguments are resolved left to right (activity, then schedulers, then device capabilities),
    // matching the constructor's parameter order. A new SnackbarProvider is built on each call.
    return newInstance(activityProvider.get(), schedulersProvider.get(), deviceCapabilitiesProvider.get());
  }

  public static SnackbarProvider_Factory create(Provider<IWrapper<AppCompatActivity>> activityProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new SnackbarProvider_Factory(activityProvider, schedulersProvider, deviceCapabilitiesProvider);
  }

  public static SnackbarProvider newInstance(IWrapper<AppCompatActivity> activity,
      ISchedulers schedulers,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new SnackbarProvider(activity, schedulers, deviceCapabilitiesProvider);
  }
}
