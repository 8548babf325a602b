/*
 * Supplies GetAdConsentConfigUseCase instances to Dagger. It keeps a remote-config Provider and a
 * CSV-parser Provider, and each get() resolves both and builds a new use case from them.
 */
package de.caldetix.yana.internal.advertisement.consent;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetAdConsentConfigUseCase_Factory
    implements Factory<GetAdConsentConfigUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public GetAdConsentConfigUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public GetAdConsentConfigUseCase get() {
    // Java evaluates these arguments left to right, so remote config is resolved first. Nothing
    // checks the Providers earlier, so a null one fails here with a NullPointerException.
    return new GetAdConsentConfigUseCase(
        remoteConfigServiceProvider.get(), csvParserProvider.get());
  }

  public static GetAdConsentConfigUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new GetAdConsentConfigUseCase_Factory(remoteConfigServiceProvider, csvParserProvider);
  }
}
