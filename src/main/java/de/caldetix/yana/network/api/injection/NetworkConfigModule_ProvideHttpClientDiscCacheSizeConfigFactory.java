/*
 * Supplies the HTTP client disc cache size as a Long binding for Dagger. Each get() call asks the
 * held NetworkConfigModule again and keeps no result.
 */
package de.caldetix.yana.network.api.injection;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory implements Factory<Long> {
    private final NetworkConfigModule module;

    public NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory(NetworkConfigModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Long get() {
        return provideHttpClientDiscCacheSizeConfig(this.module);
    }

    public static NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory create(NetworkConfigModule module) {
        return new NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory(module);
    }

    /**
     * The module returns a primitive long, so get() boxes it into a Long, and no null check is
     * needed.
     */
    public static long provideHttpClientDiscCacheSizeConfig(NetworkConfigModule instance) {
        return instance.provideHttpClientDiscCacheSizeConfig();
    }
}
