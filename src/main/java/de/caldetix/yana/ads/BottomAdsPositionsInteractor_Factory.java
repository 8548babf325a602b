/*
 * Supplies BottomAdsPositionsInteractor objects that take the remote config service and a CSV
 * parser. get resolves both providers, remote config first, and forwards them to newInstance.
 * create only wraps the providers for later use.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BottomAdsPositionsInteractor_Factory implements Factory<BottomAdsPositionsInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public BottomAdsPositionsInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public BottomAdsPositionsInteractor get() {
    // No caching: two get calls give two distinct interactors, each with whatever the providers
    // return at that moment.
    return newInstance(remoteConfigServiceProvider.get(), csvParserProvider.get());
  }

  public static BottomAdsPositionsInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new BottomAdsPositionsInteractor_Factory(remoteConfigServiceProvider, csvParserProvider);
  }

  /**
   * Argument order is remote config then parser, the reverse of ContentAdsUseCase_Factory.
   */
  public static BottomAdsPositionsInteractor newInstance(
      IRemoteConfigService remoteConfigServiceProvider, ICSVParser csvParserProvider) {
    return new BottomAdsPositionsInteractor(remoteConfigServiceProvider, csvParserProvider);
  }
}
