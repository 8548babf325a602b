/*
 * Supplies the HTTP client timeout, in seconds, as a Long binding for Dagger. Each get() call
 * reads it from the held NetworkConfigModule and stores nothing.
 */
package de.caldetix.yana.network.api.injection;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory implements Factory<Long> {
    private final NetworkConfigModule module;

    public NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory(NetworkConfigModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Long get() {
        return provideHttpClientTimeoutInSecondsConfig(this.module);
    }

    public static NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory create(NetworkConfigModule module) {
        return new NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory(module);
    }

    /**
     * Because the result is a primitive long, this path needs no null check; get() boxes the value
     * for the Provider contract.
     */
    public static long provideHttpClientTimeoutInSecondsConfig(NetworkConfigModule instance) {
        return instance.provideHttpClientTimeoutInSecondsConfig();
    }
}
