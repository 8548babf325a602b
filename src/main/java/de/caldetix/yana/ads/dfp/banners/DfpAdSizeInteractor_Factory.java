/*
 * Builds DfpAdSizeInteractor objects for Dagger from two stored Providers, one for the remote
 * config service and one for the developer preference provider. The constructor only stores the
 * providers, so nothing is resolved until get() runs; get() then pulls one value from each and
 * hands both to newInstance.
 */
package de.caldetix.yana.ads.dfp.banners;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class DfpAdSizeInteractor_Factory implements Factory<DfpAdSizeInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferenceProvider;

  public DfpAdSizeInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferenceProvider = devPreferenceProvider;
  }

  @Override
  public DfpAdSizeInteractor get() {
    // Java evaluates the arguments left to right, so the remote config service is resolved before
    // the preference provider on every call, and each call yields a new interactor.
    return newInstance(remoteConfigServiceProvider.get(), devPreferenceProvider.get());
  }

  public static DfpAdSizeInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider) {
    return new DfpAdSizeInteractor_Factory(remoteConfigServiceProvider, devPreferenceProvider);
  }

  public static DfpAdSizeInteractor newInstance(IRemoteConfigService remoteConfigService,
      IDevPreferenceProvider devPreference) {
    return new DfpAdSizeInteractor(remoteConfigService, devPreference);
  }
}
