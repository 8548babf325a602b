package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module
@SuppressWarnings({"PMD.CloseResource", "PMD.AvoidDuplicateLiterals"})
public class NetworkModule {

    /**
     * Get the RetreoFit OkHttpClient.
     *
     * @param client the http client
     * @param context the context
     * @param cacheSizeInMegabytes the allowed cache size in bytes
     * @return the retrofit specific OkHttpClient
     */
    @Provides
    @Singleton
    protected OkHttpClient provideRetrofitOkHttpClient(
            final OkHttpClient client,
            final Context context,
            @Named("RETROFIT_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG")
                    final long cacheSizeInMegabytes) {
        return getOkHttpClientWithCache(client, context, cacheSizeInMegabytes, "retrofit");
    }

    /**
     * Get the PicassoOkHttpClient.
     *
     * @param client the http client
     * @param context the context
     * @param cacheSizeInMegabytes the allowed cache size in bytes
     * @return the picasso specific OkHttpClient
     */
    @Provides
    @Singleton
    protected OkHttpClient providePicassoOkHttpClient(
            final OkHttpClient client,
            final Context context,
            @Named("HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG")
                    final long cacheSizeInMegabytes) {
        // The Picasso client gets the larger cache (52,428,800 bytes) in the "http" directory.
        return getOkHttpClientWithCache(client, context, cacheSizeInMegabytes, "http");
    }

    /**
     * Creates a new okhttp client.
     *
     * @param client               the client
     * @param context              the context
     * @param cacheSizeInMegabytes the allowed cache size in bytes
     * @param cacheNameSuffix the unique cache suffix, when multiple caches are in use
     * @return okhttp3 client instance
     */
    private OkHttpClient getOkHttpClientWithCache(
            final OkHttpClient client,
            final Context context,
            final long cacheSizeInMegabytes, final String cacheNameSuffix) {
        // newBuilder keeps the base client's timeouts, interceptors and connection pool, so only
        // the cache differs between the derived clients.
        final OkHttpClient.Builder builder = client.newBuilder();
        // Each client gets its own subdirectory of the app cache dir, named by the suffix, so the
        // two caches never share a directory.
        final File file = new File(context.getCacheDir(), cacheNameSuffix);
        // Cache takes its maximum size in bytes, which is the unit the config values use.
        builder.cache(new Cache(file, cacheSizeInMegabytes));
        return builder.build();
    }

    /**
     * Get the http client.
     *
     * @param timeout the allowed timeout (in seconds)
     * @param provider the decorator
     * @param networkInterceptor any other interceptor
     * @return an OkHttpClient
     */
    @Provides
    @Singleton
    protected OkHttpClient provideOkHttpClient(
            @Named("HTTP_CLIENT_TIMEOUT_IN_SECONDS_CONFIG") final long timeout,
            final NetworkInstrumentation<OkHttpClient.Builder> provider,
            final Collection<Interceptor> networkInterceptor) {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // One timeout value, 20 from NetworkConfigModule, applies to connecting, reading and
        // writing.
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .networkInterceptors().addAll(networkInterceptor);

        // Decoration runs last, so the instrumentation sees the timeouts and interceptors already
        // set.
        return provider.decorateNetwork(builder).build();
    }
}
