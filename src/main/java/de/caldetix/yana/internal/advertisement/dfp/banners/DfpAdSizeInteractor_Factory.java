/*
 * Builds DfpAdSizeInteractor instances for dependency injection from two injected providers, one
 * for the remote config service and one for developer preferences. The public constructor and the
 * static create method both just store the providers, and each call to get constructs a fresh
 * interactor.
 */
package de.caldetix.yana.internal.advertisement.dfp.banners;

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
    // Both providers are queried on every call, so the interactor gets the dependencies they yield
    // at call time, not at factory creation; argument order follows the interactor's constructor.
    return new DfpAdSizeInteractor(remoteConfigServiceProvider.get(), devPreferenceProvider.get());
  }

  public static DfpAdSizeInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider) {
    return new DfpAdSizeInteractor_Factory(remoteConfigServiceProvider, devPreferenceProvider);
  }
}
