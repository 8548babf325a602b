/*
 * Supplies InStreamSpecialCardPositionProvider instances to Dagger, resolving the remote config
 * service and the dev preference provider from their Providers each time an instance is requested.
 */
package de.caldetix.yana.common.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InStreamSpecialCardPositionProvider_Factory
    implements Factory<InStreamSpecialCardPositionProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferencesProvider;

  public InStreamSpecialCardPositionProvider_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferencesProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferencesProvider = devPreferencesProvider;
  }

  @Override
  public InStreamSpecialCardPositionProvider get() {
    // Arguments follow the constructor order, remote config first and dev preferences second; each
    // get() builds a new object.
    return newInstance(remoteConfigServiceProvider.get(), devPreferencesProvider.get());
  }

  /**
   * Wraps both Providers in a factory without resolving them; resolution waits until get().
   */
  public static InStreamSpecialCardPositionProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferencesProvider) {
    return new InStreamSpecialCardPositionProvider_Factory(
        remoteConfigServiceProvider, devPreferencesProvider);
  }

  /**
   * Direct construction from dependencies that are already resolved, bypassing the Providers.
   */
  public static InStreamSpecialCardPositionProvider newInstance(
      IRemoteConfigService remoteConfigService, IDevPreferenceProvider devPreferences) {
    return new InStreamSpecialCardPositionProvider(remoteConfigService, devPreferences);
  }
}
