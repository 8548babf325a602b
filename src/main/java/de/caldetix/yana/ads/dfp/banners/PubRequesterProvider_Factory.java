/*
 * Builds PubRequesterProvider objects for Dagger from stored Providers of the remote config
 * service and schedulers, resolving both only inside get() and passing them to the constructor
 * through newInstance.
 */
package de.caldetix.yana.ads.dfp.banners;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PubRequesterProvider_Factory implements Factory<PubRequesterProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public PubRequesterProvider_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PubRequesterProvider get() {
    // Remote config is resolved before schedulers, and each call constructs a new
    // PubRequesterProvider; unlike DfpRequesterProvider_Factory, this one also needs the remote
    // config service.
    return newInstance(remoteConfigServiceProvider.get(), schedulersProvider.get());
  }

  public static PubRequesterProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new PubRequesterProvider_Factory(remoteConfigServiceProvider, schedulersProvider);
  }

  public static PubRequesterProvider newInstance(IRemoteConfigService remoteConfigService,
      ISchedulers schedulers) {
    return new PubRequesterProvider(remoteConfigService, schedulers);
  }
}
