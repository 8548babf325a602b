/*
 * Builds InterstitialPubRequestProvider objects for Dagger from stored Providers of the remote
 * config service and schedulers. Nothing is resolved at construction; get() pulls both values and
 * passes them through newInstance to the constructor.
 */
package de.caldetix.yana.ads.dfp.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InterstitialPubRequestProvider_Factory implements Factory<InterstitialPubRequestProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public InterstitialPubRequestProvider_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InterstitialPubRequestProvider get() {
    // Remote config is resolved first, then schedulers, and a new InterstitialPubRequestProvider
    // is created each time; the same pair of dependency types feeds PubRequesterProvider on the
    // banner side.
    return newInstance(remoteConfigServiceProvider.get(), schedulersProvider.get());
  }

  public static InterstitialPubRequestProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new InterstitialPubRequestProvider_Factory(remoteConfigServiceProvider, schedulersProvider);
  }

  public static InterstitialPubRequestProvider newInstance(IRemoteConfigService remoteConfigService,
      ISchedulers schedulers) {
    return new InterstitialPubRequestProvider(remoteConfigService, schedulers);
  }
}
