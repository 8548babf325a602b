/*
 * Supplies GetAdConsentConfigUseCase instances through Dagger's Factory contract, holding one
 * provider for the remote config service and one for the CSV parser. The providers are stored at
 * construction and resolved only when get() runs, which hands both values to newInstance.
 */
package de.caldetix.yana.ads.consent;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * GetAdConsentConfigUseCase_Factory class
 */
public final class GetAdConsentConfigUseCase_Factory implements Factory<GetAdConsentConfigUseCase> {
    private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

    private final Provider<ICSVParser> csvParserProvider;

    public GetAdConsentConfigUseCase_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<ICSVParser> csvParserProvider) {

        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
        this.csvParserProvider = csvParserProvider;
    }

    @Override
    public GetAdConsentConfigUseCase get() {
        // Java evaluates arguments left to right, so the remote config provider is queried before
        // the CSV parser provider. If either get() throws, no use case is built.
        return newInstance(remoteConfigServiceProvider.get(), csvParserProvider.get());
    }

    public static GetAdConsentConfigUseCase_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider,
                                                           Provider<ICSVParser> csvParserProvider) {
        return new GetAdConsentConfigUseCase_Factory(remoteConfigServiceProvider,
                                                     csvParserProvider);

    }

    public static GetAdConsentConfigUseCase newInstance(IRemoteConfigService remoteConfigService,
                                                        ICSVParser csvParser) {
        // Each call creates a new use case from exactly the two values passed in.
        return new GetAdConsentConfigUseCase(remoteConfigService, csvParser);
    }
}
