/*
 * Builds BrazeInstrumentation instances through its constructor from four Providers: the Braze
 * provider, the schedulers, the preference provider and the remote config service. Each get()
 * resolves all four in constructor order and calls newInstance, which invokes that constructor
 * directly. Nothing is cached, so every get() produces a new BrazeInstrumentation, although the
 * dependencies may be shared if their providers return shared instances.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BrazeInstrumentation_Factory implements Factory<BrazeInstrumentation> {
  private final Provider<IBrazeProvider> brazeProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BrazeInstrumentation_Factory(
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.brazeProvider = brazeProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrazeInstrumentation get() {
    // Providers resolve left to right in constructor order, and newInstance runs only after all
    // four succeed.
    return newInstance(brazeProvider.get(), schedulerProvider.get(), preferencesProvider.get(), remoteConfigProvider.get());  }

  public static BrazeInstrumentation_Factory create(
      Provider<IBrazeProvider> brazeProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BrazeInstrumentation_Factory(brazeProvider, schedulerProvider, preferencesProvider, remoteConfigProvider);
  }

  /**
   * The parameter names differ from the field names (for example, preferences against
   * preferencesProvider), but the positions are what link them, so reordering the constructor
   * requires the same reordering here and in get().
   */
  public static BrazeInstrumentation newInstance(IBrazeProvider brazeProvider,
      ISchedulers schedulerProvider, IPreferenceProvider preferences,
      IRemoteConfigService remoteConfig) {
    return new BrazeInstrumentation(brazeProvider, schedulerProvider, preferences, remoteConfig);
  }
}
