/*
 * Builds YanaPreferences from three providers. Each get() reads the device-capabilities and
 * SharedPreferences providers at once, wraps the clear-on-user-change provider in a Lazy, and
 * passes all three to newInstance, which calls the constructor; a new YanaPreferences results per
 * call.
 */
package de.caldetix.yana.internal.utils;

import android.content.SharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.preferences.IClearOnUserChangeUseCase;

import javax.inject.Provider;

public final class YanaPreferences_Factory implements Factory<YanaPreferences> {
  private final Provider<IClearOnUserChangeUseCase> clearOnUserChangeUseCaseProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public YanaPreferences_Factory(
      Provider<IClearOnUserChangeUseCase> clearOnUserChangeUseCaseProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.clearOnUserChangeUseCaseProvider = clearOnUserChangeUseCaseProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public YanaPreferences get() {
    // DoubleCheck.lazy defers the provider until the Lazy is first read and then keeps that one
    // value, so the use case is not built while YanaPreferences itself is constructed.
    return newInstance(
        DoubleCheck.lazy(clearOnUserChangeUseCaseProvider),
        deviceCapabilitiesProvider.get(),
        preferencesProvider.get());
  }

  public static YanaPreferences_Factory create(
      Provider<IClearOnUserChangeUseCase> clearOnUserChangeUseCaseProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new YanaPreferences_Factory(
        clearOnUserChangeUseCaseProvider, deviceCapabilitiesProvider, preferencesProvider);
  }

  /**
   * Takes an already-wrapped Lazy, so callers outside the factory decide how that dependency is
   * deferred.
   */
  public static YanaPreferences newInstance(
      Lazy<IClearOnUserChangeUseCase> clearOnUserChangeUseCase,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider, SharedPreferences preferences) {
    return new YanaPreferences(clearOnUserChangeUseCase, deviceCapabilitiesProvider, preferences);
  }
}
