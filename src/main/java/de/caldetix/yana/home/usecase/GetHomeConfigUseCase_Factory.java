/*
 * Makes GetHomeConfigUseCase instances for Dagger by combining a CSV parser with the remote config
 * service. Both come from providers stored by the constructor or by create. They are resolved only
 * inside get(), which hands them to newInstance, and newInstance just invokes the use case
 * constructor.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetHomeConfigUseCase_Factory implements Factory<GetHomeConfigUseCase> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetHomeConfigUseCase_Factory(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.csvParserProvider = csvParserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetHomeConfigUseCase get() {
    // Resolution happens on every call, parser first and remote config service second, so each
    // call yields a separate use case built from the current bindings.
    return newInstance(csvParserProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetHomeConfigUseCase_Factory create(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetHomeConfigUseCase_Factory(csvParserProvider, remoteConfigServiceProvider);
  }

  public static GetHomeConfigUseCase newInstance(ICSVParser csvParser,
      IRemoteConfigService remoteConfigService) {
    return new GetHomeConfigUseCase(csvParser, remoteConfigService);
  }
}
