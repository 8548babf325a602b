/*
 * Produces ContentAdsUseCase objects from a CSV parser, the remote config service and a stream
 * name String. get pulls the three values from their providers, in that order, and newInstance
 * passes them unchanged to the constructor.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ContentAdsUseCase_Factory implements Factory<ContentAdsUseCase> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Plain Provider of String; which name it yields depends on how the binding is set up, and get
   * passes it on without checking for null or empty.
   */
  private final Provider<String> streamNameProvider;

  public ContentAdsUseCase_Factory(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<String> streamNameProvider) {
    this.csvParserProvider = csvParserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.streamNameProvider = streamNameProvider;
  }

  @Override
  public ContentAdsUseCase get() {
    return newInstance(csvParserProvider.get(), remoteConfigServiceProvider.get(), streamNameProvider.get());
  }

  public static ContentAdsUseCase_Factory create(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<String> streamNameProvider) {
    return new ContentAdsUseCase_Factory(csvParserProvider, remoteConfigServiceProvider, streamNameProvider);
  }

  /**
   * Can be called with a literal name to build a use case outside injection.
   */
  public static ContentAdsUseCase newInstance(ICSVParser csvParserProvider,
      IRemoteConfigService remoteConfigServiceProvider, String streamNameProvider) {
    return new ContentAdsUseCase(csvParserProvider, remoteConfigServiceProvider, streamNameProvider);
  }
}
