/*
 * Builds ContentAdsUseCase instances from a CSV parser, the remote config service and a stream
 * name String, each obtained through its own provider at get() time.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ContentAdsUseCase_Factory implements Factory<ContentAdsUseCase> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The stream name is injected as a plain String provider, so it is read again on every get(),
   * and the use case sees whatever value the provider yields at that moment.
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
    // Arguments are passed positionally: parser, config service, stream name.
    return new ContentAdsUseCase(
        csvParserProvider.get(), remoteConfigServiceProvider.get(), streamNameProvider.get());
  }

  public static ContentAdsUseCase_Factory create(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<String> streamNameProvider) {
    return new ContentAdsUseCase_Factory(csvParserProvider, remoteConfigServiceProvider, streamNameProvider);
  }
}
