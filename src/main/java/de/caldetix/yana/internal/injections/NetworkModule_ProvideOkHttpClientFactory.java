/*
 * Supplies the base OkHttpClient through NetworkModule. get() pulls a timeout, a
 * NetworkInstrumentation and an interceptor collection from their providers, and the static method
 * passes them to the module and rejects a null result. The module applies the timeout to connect,
 * read and write, adds every interceptor as a network interceptor, and lets the instrumentation
 * decorate the builder before it builds.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import java.util.Collection;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the number of seconds the module uses for all three timeouts.
   */
  private final Provider<Long> timeoutProvider;

  private final Provider<NetworkInstrumentation<OkHttpClient.Builder>> providerProvider;

  private final Provider<Collection<Interceptor>> networkInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Long> timeoutProvider,
      Provider<NetworkInstrumentation<OkHttpClient.Builder>> providerProvider,
      Provider<Collection<Interceptor>> networkInterceptorProvider) {
    this.module = module;
    this.timeoutProvider = timeoutProvider;
    this.providerProvider = providerProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order. A
    // null Long from timeoutProvider would throw NullPointerException when unboxed.
    return provideOkHttpClient(module, timeoutProvider.get(), providerProvider.get(), networkInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Long> timeoutProvider,
      Provider<NetworkInstrumentation<OkHttpClient.Builder>> providerProvider,
      Provider<Collection<Interceptor>> networkInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, timeoutProvider, providerProvider, networkInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      long timeout,
      NetworkInstrumentation<OkHttpClient.Builder> provider,
      Collection<Interceptor> networkInterceptor) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(timeout, provider, networkInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
