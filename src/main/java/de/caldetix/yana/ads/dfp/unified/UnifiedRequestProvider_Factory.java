/*
 * Builds UnifiedRequestProvider from two IAdvertisementViewFactory dependencies and a remote
 * config service, each fetched from its Provider on every get() call.
 */
package de.caldetix.yana.ads.dfp.unified;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class UnifiedRequestProvider_Factory
    implements Factory<UnifiedRequestProvider> {
  /**
   * This field and pubmaticProvider share one type, so the compiler cannot catch them being
   * swapped; the constructor, create() and newInstance() all take the DFP one first.
   */
  private final Provider<IAdvertisementViewFactory> dfpProvider;

  private final Provider<IAdvertisementViewFactory> pubmaticProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public UnifiedRequestProvider_Factory(
      Provider<IAdvertisementViewFactory> dfpProvider,
      Provider<IAdvertisementViewFactory> pubmaticProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.dfpProvider = dfpProvider;
    this.pubmaticProvider = pubmaticProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public UnifiedRequestProvider get() {
    // Position alone decides which view factory becomes dfp and which becomes pubmatic in the new
    // object.
    return newInstance(dfpProvider.get(), pubmaticProvider.get(), remoteConfigServiceProvider.get());
  }

  public static UnifiedRequestProvider_Factory create(
      Provider<IAdvertisementViewFactory> dfpProvider,
      Provider<IAdvertisementViewFactory> pubmaticProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new UnifiedRequestProvider_Factory(dfpProvider, pubmaticProvider, remoteConfigServiceProvider);
  }

  /**
   * Direct construction keeps the same fixed order: dfp, then pubmatic, then the config service.
   */
  public static UnifiedRequestProvider newInstance(IAdvertisementViewFactory dfp,
      IAdvertisementViewFactory pubmatic, IRemoteConfigService remoteConfigService) {
    return new UnifiedRequestProvider(dfp, pubmatic, remoteConfigService);
  }
}
