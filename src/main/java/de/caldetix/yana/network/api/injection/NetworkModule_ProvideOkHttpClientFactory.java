/*
 * Builds the base OkHttpClient from three inputs: a timeout in seconds, a NetworkInstrumentation
 * that acts on OkHttpClient.Builder, and a collection of interceptors. The build itself is done by
 * NetworkModule. get() resolves all three providers on every call and passes their values straight
 * to the module. The factory holds only the providers and the module, so it keeps no client
 * between calls.
 */
package de.caldetix.yana.network.api.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import java.util.Collection;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Collection<Interceptor>> interceptorsProvider;
    private final Provider<NetworkInstrumentation<OkHttpClient.Builder>> networkInstrumentationProvider;
    private final NetworkModule networkModule;
    private final Provider<Long> timeoutInSecondsProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule networkModule, Provider<Long> timeoutInSecondsProvider, Provider<NetworkInstrumentation<OkHttpClient.Builder>> networkInstrumentationProvider, Provider<Collection<Interceptor>> interceptorsProvider) {
        this.networkModule = networkModule;
        this.timeoutInSecondsProvider = timeoutInSecondsProvider;
        this.networkInstrumentationProvider = networkInstrumentationProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // The timeout Provider yields a boxed Long that is unboxed with longValue(). A null from
        // that provider would therefore throw NullPointerException before the module runs. The
        // arguments are read in the order timeout, instrumentation, interceptors, matching the
        // module method's parameters.
        return provideOkHttpClient(this.networkModule, this.timeoutInSecondsProvider.get().longValue(), this.networkInstrumentationProvider.get(), this.interceptorsProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule networkModule, Provider<Long> timeoutInSecondsProvider, Provider<NetworkInstrumentation<OkHttpClient.Builder>> networkInstrumentationProvider, Provider<Collection<Interceptor>> interceptorsProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(networkModule, timeoutInSecondsProvider, networkInstrumentationProvider, interceptorsProvider);
    }

    /**
     * This static form lets callers pass values they already hold, with no providers involved.
     * create() gives the Provider-backed path instead.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance, long timeoutInSeconds, NetworkInstrumentation<OkHttpClient.Builder> networkInstrumentation, Collection<Interceptor> interceptors) {
        // checkNotNullFromProvides throws if the module returns null, so no caller of this method
        // or get() ever receives a null client.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(timeoutInSeconds, networkInstrumentation, interceptors));
    }
}
