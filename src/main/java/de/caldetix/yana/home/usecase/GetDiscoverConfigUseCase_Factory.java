/*
 * Builds GetDiscoverConfigUseCase for Dagger from a CSV parser and the remote config service, each
 * taken from its own provider. get() resolves both providers and forwards them to newInstance.
 * newInstance calls the constructor, so code holding both objects can skip the providers. create
 * only stores the two providers and does no resolving.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetDiscoverConfigUseCase_Factory implements Factory<GetDiscoverConfigUseCase> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetDiscoverConfigUseCase_Factory(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.csvParserProvider = csvParserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetDiscoverConfigUseCase get() {
    // The parser goes first and the remote config service second, in the order newInstance and the
    // constructor declare them, and both are fetched anew for each instance.
    return newInstance(csvParserProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetDiscoverConfigUseCase_Factory create(
      Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetDiscoverConfigUseCase_Factory(csvParserProvider, remoteConfigServiceProvider);
  }

  public static GetDiscoverConfigUseCase newInstance(ICSVParser csvParser,
      IRemoteConfigService remoteConfigService) {
    return new GetDiscoverConfigUseCase(csvParser, remoteConfigService);
  }
}
