/*
 * Supplies fixed network settings under named qualifiers: a call timeout and two disk cache sizes.
 */
package de.caldetix.yana.network.api.injection

import javax.inject.Named
import javax.inject.Singleton

/**
 * Network configuration module
 */
class NetworkConfigModule {

    companion object {
        const val HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG = "HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG"
        const val RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG = "RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG"
        const val HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG = "HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG"
    }

    /**
     * Twenty seconds.
     */
    @Singleton @Named(HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG)
    fun provideHttpClientTimeoutInSecondsConfig(): Long = 20

    /**
     * Gives 50 * 1024 * 1024 = 52,428,800, which is 50 MiB when read as bytes. The product fits in
     * an Int before it is widened.
     */
    @Singleton @Named(HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG)
    fun provideHttpClientDiscCacheSizeConfig(): Long = (50 * 1024 * 1024).toLong()

    /**
     * Gives 15 * 1024 * 1024 = 15,728,640, which is 15 MiB when read as bytes.
     */
    @Singleton @Named(RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG)
    fun provideRetrofitClientDiscCacheSizeConfig(): Long = (15 * 1024 * 1024).toLong()
}
