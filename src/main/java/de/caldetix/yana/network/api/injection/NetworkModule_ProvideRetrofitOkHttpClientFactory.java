/*
 * Derives the OkHttpClient used for Retrofit from three inputs: a base OkHttpClient, an Android
 * Context and a disc cache size. The work is delegated to
 * NetworkModule.provideRetrofitOkHttpClient. get() resolves all three providers each time,
 * unboxing the size, and null-checks the module's result.
 */
package de.caldetix.yana.network.api.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;
    private final Provider<Long> discCacheProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Despite its name, this field holds the NetworkModule instance that performs the build.
     */
    private final NetworkModule scaleModule;

    public NetworkModule_ProvideRetrofitOkHttpClientFactory(NetworkModule scaleModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider, Provider<Long> discCacheProvider) {
        this.scaleModule = scaleModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
        this.discCacheProvider = discCacheProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // The providers are read in the order client, context, cache size, which must match the
        // module method's parameter order. A null cache size throws at longValue().
        return provideRetrofitOkHttpClient(this.scaleModule, this.okHttpClientProvider.get(), this.contextProvider.get(), this.discCacheProvider.get().longValue());
    }

    public static NetworkModule_ProvideRetrofitOkHttpClientFactory create(NetworkModule scaleModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider, Provider<Long> discCacheProvider) {
        return new NetworkModule_ProvideRetrofitOkHttpClientFactory(scaleModule, okHttpClientProvider, contextProvider, discCacheProvider);
    }

    public static OkHttpClient provideRetrofitOkHttpClient(NetworkModule instance, OkHttpClient okHttpClient, Context context, long discCache) {
        // checkNotNullFromProvides turns a null module result into an exception, so the Retrofit
        // client is never injected as null.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitOkHttpClient(okHttpClient, context, discCache));
    }
}
