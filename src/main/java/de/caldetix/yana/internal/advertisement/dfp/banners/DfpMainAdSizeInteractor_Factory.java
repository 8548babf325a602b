/*
 * Supplies DfpMainAdSizeInteractor objects built from the same two inputs as the plain size
 * interactor, a remote config service and a developer preference provider. The factory only holds
 * the providers, and nothing is resolved until get is called.
 */
package de.caldetix.yana.internal.advertisement.dfp.banners;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class DfpMainAdSizeInteractor_Factory implements Factory<DfpMainAdSizeInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferenceProvider;

  public DfpMainAdSizeInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferenceProvider = devPreferenceProvider;
  }

  @Override
  public DfpMainAdSizeInteractor get() {
    // Each call resolves both providers and returns a new interactor, and no instance is cached
    // here, so two calls yield two separate objects.
    return new DfpMainAdSizeInteractor(remoteConfigServiceProvider.get(), devPreferenceProvider.get());
  }

  public static DfpMainAdSizeInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider) {
    return new DfpMainAdSizeInteractor_Factory(remoteConfigServiceProvider, devPreferenceProvider);
  }
}
