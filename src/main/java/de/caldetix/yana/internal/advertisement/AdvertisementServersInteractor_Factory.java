/*
 * Builds AdvertisementServersInteractor instances for the injection graph from a remote config
 * service provider and a dev preference provider. create or the constructor only stores the
 * providers. They are read only in get, which builds a new interactor on every call from the
 * values both providers give at that moment.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AdvertisementServersInteractor_Factory implements Factory<AdvertisementServersInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferencesProvider;

  public AdvertisementServersInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferencesProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferencesProvider = devPreferencesProvider;
  }

  @Override
  public AdvertisementServersInteractor get() {
    // Remote config is asked first, then dev preferences, matching the constructor's argument
    // order.
    return new AdvertisementServersInteractor(remoteConfigServiceProvider.get(), devPreferencesProvider.get());
  }

  public static AdvertisementServersInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferencesProvider) {
    return new AdvertisementServersInteractor_Factory(remoteConfigServiceProvider, devPreferencesProvider);
  }
}
