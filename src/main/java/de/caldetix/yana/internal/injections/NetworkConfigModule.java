package de.caldetix.yana.internal.injections;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
@SuppressWarnings({"PMD.CloseResource", "PMD.AvoidDuplicateLiterals"})
public class NetworkConfigModule {

    /**
     * Get the allowed backend API timeout in seconds.
     * @return the allowed timeout for http requests
     */
    @Provides
    @Singleton
    @Named("HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG")
    protected long provideHttpClientTimeoutInSecondsConfig() {
        // One value serves the connect, read and write timeouts in NetworkModule.
        return 20L;
    }

    /**
     * Get the http client disc cache size in bytes.
     * @return the http client disc cache size in bytes.
     */
    @Provides
    @Singleton
    @Named("HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG")
    protected long provideHttpClientDiscCacheSizeConfig() {
        // The value is in bytes: 50 * 1024 * 1024 = 52,428,800. The int product fits before
        // widening to long.
        return 50 * 1024 * 1024;
    }

    /**
     * Get the retrofit client disc cache size in bytes.
     * @return the retrofit client disc cache size in bytes.
     */
    @Provides
    @Singleton
    @Named("RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG")
    protected long provideRetrofitClientDiscCacheSizeConfig() {
        // In bytes: 15 * 1024 * 1024 = 15,728,640.
        return 15 * 1024 * 1024;
    }
}
