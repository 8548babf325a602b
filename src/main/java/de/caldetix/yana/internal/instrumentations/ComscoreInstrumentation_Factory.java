/*
 * Builds ComscoreInstrumentation instances from four Providers: preferences, schedulers, the
 * Comscore session provider and device capabilities. The constructor or create stores those
 * providers. Each get() then resolves all four in constructor order and passes them to
 * newInstance, which calls the ComscoreInstrumentation constructor. No instance is cached, so
 * every get() creates a new ComscoreInstrumentation; only the dependencies can be shared, and only
 * if their providers return shared objects.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ComscoreInstrumentation_Factory implements Factory<ComscoreInstrumentation> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IComscoreSessionProvider> comscoreSessionProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public ComscoreInstrumentation_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IComscoreSessionProvider> comscoreSessionProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.preferenceProvider = preferenceProvider;
    this.schedulersProvider = schedulersProvider;
    this.comscoreSessionProvider = comscoreSessionProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public ComscoreInstrumentation get() {
    // Arguments are evaluated left to right, so preferences resolve first and device capabilities
    // last. If any provider throws, no ComscoreInstrumentation is built.
    return newInstance(preferenceProvider.get(), schedulersProvider.get(), comscoreSessionProvider.get(), deviceCapabilitiesProvider.get());  }

  public static ComscoreInstrumentation_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IComscoreSessionProvider> comscoreSessionProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new ComscoreInstrumentation_Factory(preferenceProvider, schedulersProvider, comscoreSessionProvider, deviceCapabilitiesProvider);
  }

  /**
   * Positional mapping: parameter names such as comscoreSession differ from the field names, so
   * the order, not the names, must stay aligned with the constructor and with get().
   */
  public static ComscoreInstrumentation newInstance(IPreferenceProvider preferenceProvider,
      ISchedulers schedulersProvider, IComscoreSessionProvider comscoreSession,
      IDeviceCapabilitiesProvider deviceCapabilities) {
    return new ComscoreInstrumentation(preferenceProvider, schedulersProvider, comscoreSession, deviceCapabilities);
  }
}
