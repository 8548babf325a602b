/*
 * Supplies SnackbarProvider objects to the Dagger graph from an activity wrapper, a scheduler set
 * and a device-capabilities provider. The constructor or create stores the three providers. Each
 * get() resolves them in that order and passes them to newInstance, which builds a new
 * SnackbarProvider.
 */
package de.caldetix.yana.internal.providers;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SnackbarProvider_Factory implements Factory<SnackbarProvider> {
  /**
   * The activity is supplied inside an IWrapper rather than as a bare AppCompatActivity, and get()
   * passes on the wrapper object itself, not its contents.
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
    // Repeated calls resolve all three providers again, because nothing is kept between calls.
    return newInstance(activityProvider.get(), schedulersProvider.get(), deviceCapabilitiesProvider.get());
  }

  public static SnackbarProvider_Factory create(
      Provider<IWrapper<AppCompatActivity>> activityProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new SnackbarProvider_Factory(activityProvider, schedulersProvider, deviceCapabilitiesProvider);
  }

  public static SnackbarProvider newInstance(IWrapper<AppCompatActivity> activity,
      ISchedulers schedulers, IDeviceCapabilitiesProvider deviceCapabilities) {
    return new SnackbarProvider(activity, schedulers, deviceCapabilities);
  }
}
