/*
 * Derives the OkHttpClient used for Picasso from three inputs: an existing OkHttpClient, an
 * Android Context and a disc cache size. The combining is left to
 * NetworkModule.providePicassoOkHttpClient. get() pulls each dependency from its provider on every
 * call and forwards them in parameter order. The result is null-checked before it is returned.
 */
package de.caldetix.yana.network.api.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePicassoOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the cache size as a boxed Long; get() unboxes it, so a null here would fail with
     * NullPointerException.
     */
    private final Provider<Long> discCacheProvider;
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidePicassoOkHttpClientFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider, Provider<Long> discCacheProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
        this.discCacheProvider = discCacheProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // The base client comes from okHttpClientProvider. Whatever that provider returns, shared
        // or fresh, decides what the Picasso client is derived from.
        return providePicassoOkHttpClient(this.networkModule, this.okHttpClientProvider.get(), this.contextProvider.get(), this.discCacheProvider.get().longValue());
    }

    public static NetworkModule_ProvidePicassoOkHttpClientFactory create(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider, Provider<Long> discCacheProvider) {
        return new NetworkModule_ProvidePicassoOkHttpClientFactory(networkModule, okHttpClientProvider, contextProvider, discCacheProvider);
    }

    public static OkHttpClient providePicassoOkHttpClient(NetworkModule instance, OkHttpClient okHttpClient, Context context, long discCache) {
        // Throws instead of returning when the module hands back null, so injection sites can rely
        // on a non-null client.
        return Preconditions.checkNotNullFromProvides(instance.providePicassoOkHttpClient(okHttpClient, context, discCache));
    }
}
