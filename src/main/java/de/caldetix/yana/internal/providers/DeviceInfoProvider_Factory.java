/*
 * Dagger factory that constructs a DeviceInfoProvider from a TelephonyManager and a permissions
 * provider; each get() resolves both providers anew and calls the constructor directly, with no
 * caching.
 */
package de.caldetix.yana.internal.providers;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<IPermissionsProvider> permissionProvider;

  public DeviceInfoProvider_Factory(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<IPermissionsProvider> permissionProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The TelephonyManager comes first and the permissions provider second, the order the
    // constructor expects.
    return new DeviceInfoProvider(telephonyManagerProvider.get(), permissionProvider.get());
  }

  public static DeviceInfoProvider_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<IPermissionsProvider> permissionProvider) {
    return new DeviceInfoProvider_Factory(telephonyManagerProvider, permissionProvider);
  }
}
