package de.caldetix.yana.network.api.injection

import android.content.Context
import de.caldetix.yana.network.api.NetworkInstrumentation
import de.caldetix.yana.network.api.injection.NetworkConfigModule.Companion.HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG
import de.caldetix.yana.network.api.injection.NetworkConfigModule.Companion.HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG
import de.caldetix.yana.network.api.injection.NetworkConfigModule.Companion.RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Network module
 */
class NetworkModule
{
    /**
     * Provides the retrofit ok http client
     * @param okHttpClient the client to be configured
     * @param context the application context
     * @param cacheSizeInMegabytes the cache size in megabytes
     * @return the ok http client for retrofit
     */
    @Singleton
    fun provideRetrofitOkHttpClient(
            okHttpClient: OkHttpClient,
            context: Context,
            @Named(RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG) cacheSizeInMegabytes: Long
    ): OkHttpClient {
        // The "retrofit" subdirectory keeps API responses in their own 15 MiB cache, separate from
        // image caching.
        return getOkHttpClientWithCache(okHttpClient, context, cacheSizeInMegabytes, "retrofit")
    }

    /**
     * Provides the picasso ok http client
     * @param okHttpClient the client to be configured
     * @param context the application context
     * @param cacheSizeInMegabytes the cache size in megabytes
     * @return the ok http client for picasso
     */
    @Singleton
    fun providePicassoOkHttpClient(
            okHttpClient: OkHttpClient,
            context: Context,
            @Named(HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG) cacheSizeInMegabytes: Long
    ): OkHttpClient {
        // The "http" subdirectory uses the larger 50 MiB budget, so images and API responses never
        // evict each other.
        return getOkHttpClientWithCache(okHttpClient, context, cacheSizeInMegabytes, "http")
    }

    // Returns a derived client with a disk cache; the base client passed in is left unchanged.
    private fun getOkHttpClientWithCache(
            client: OkHttpClient,
            context: Context,
            @Named(HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG) cacheSizeInMegabytes: Long,
            dirName: String): OkHttpClient {
        // newBuilder keeps the base client's timeouts, interceptors, connection pool and
        // dispatcher, so only the cache differs.
        val clientBuilder = client.newBuilder()

        // Each client needs its own directory, because two Cache instances must not share one.
        val cacheDirectory = File(context.cacheDir, dirName)

        // Cache takes its maximum size in bytes, and the config value already is one.
        val cache = Cache(cacheDirectory, cacheSizeInMegabytes)
        clientBuilder.cache(cache)
        return clientBuilder.build()
    }

    /**
     * Provides an ok http client
     * @param timeoutInSeconds the timeout in seconds for http calls
     * @param networkInstrumentation the network instrumentation
     * @param interceptors the interceptors to be added to the ok http client
     * @return the configured ok http client
     */
    @Singleton
    fun provideOkHttpClient(
            @Named(HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG) timeoutInSeconds: Long,
            networkInstrumentation: NetworkInstrumentation<OkHttpClient.Builder>,
            interceptors: Collection<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient =

            OkHttpClient.Builder()
                    .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .apply { networkInterceptors().addAll(interceptors) }
                    .let { networkInstrumentation.decorateNetwork(it) }
                    .build()
}
