/*
 * Supplies DfpMainAdSizeInteractor instances through Dagger's Factory interface. It holds one
 * provider for the remote config service and one for the developer preferences. Each get() call
 * pulls one value from each provider and hands both to the static newInstance, which calls the
 * constructor. The static create only wraps the two providers, and newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package de.caldetix.yana.ads.dfp.banners;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class DfpMainAdSizeInteractor_Factory
    implements Factory<DfpMainAdSizeInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferenceProvider;

  public DfpMainAdSizeInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider
  ) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferenceProvider = devPreferenceProvider;
  }

  @Override
  public DfpMainAdSizeInteractor get() {
    // Both providers are asked again on every call, and nothing is cached in this class, so any
    // reuse of instances depends only on how the providers are scoped.
    return newInstance(remoteConfigServiceProvider.get(), devPreferenceProvider.get());
  }

  public static DfpMainAdSizeInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider
  ) {
    return new DfpMainAdSizeInteractor_Factory(remoteConfigServiceProvider, devPreferenceProvider);
  }

  public static DfpMainAdSizeInteractor newInstance(IRemoteConfigService remoteConfigService,
      IDevPreferenceProvider devPreferenceProvider) {
    return new DfpMainAdSizeInteractor(remoteConfigService, devPreferenceProvider);
  }
}
