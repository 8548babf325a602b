/*
 * Supplies the disc cache size for the Retrofit client as a Long binding for Dagger. Each get()
 * call reads it from the held NetworkConfigModule and stores nothing.
 */
package de.caldetix.yana.network.api.injection;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory implements Factory<Long> {
    private final NetworkConfigModule module;

    public NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory(NetworkConfigModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Long get() {
        return provideRetrofitClientDiscCacheSizeConfig(this.module);
    }

    public static NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory create(NetworkConfigModule module) {
        return new NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory(module);
    }

    /**
     * A primitive long comes back, so no null check is needed; callers that take the long directly
     * avoid the boxing that get() does.
     */
    public static long provideRetrofitClientDiscCacheSizeConfig(NetworkConfigModule instance) {
        return instance.provideRetrofitClientDiscCacheSizeConfig();
    }
}
