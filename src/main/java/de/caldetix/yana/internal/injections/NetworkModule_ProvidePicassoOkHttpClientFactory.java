/*
 * Supplies the cached OkHttpClient used for Picasso. get() fetches a base client, a Context and a
 * cache size, and the static method hands them to NetworkModule and throws if the result is null.
 * The module copies the base client through newBuilder and attaches a Cache stored in the "http"
 * subfolder of the context's cache directory.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePicassoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The module passes this value straight to Cache as its maximum size. Under
   * NetworkConfigModule's HTTP_CLIENT_DISK_CACHE_SIZE_IN_MEGABYTES_CONFIG binding, that is
   * 52,428,800.
   */
  private final Provider<Long> cacheSizeInMegabytesProvider;

  public NetworkModule_ProvidePicassoOkHttpClientFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<Long> cacheSizeInMegabytesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.cacheSizeInMegabytesProvider = cacheSizeInMegabytesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The copy keeps the base client's timeouts and interceptors and only adds the cache.
    return providePicassoOkHttpClient(module, clientProvider.get(), contextProvider.get(), cacheSizeInMegabytesProvider.get());
  }

  public static NetworkModule_ProvidePicassoOkHttpClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<Long> cacheSizeInMegabytesProvider) {
    return new NetworkModule_ProvidePicassoOkHttpClientFactory(module, clientProvider, contextProvider, cacheSizeInMegabytesProvider);
  }

  public static OkHttpClient providePicassoOkHttpClient(
      NetworkModule instance,
      OkHttpClient client,
      Context context,
      long cacheSizeInMegabytes) {
    // A null return from the module fails here with NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.providePicassoOkHttpClient(client, context, cacheSizeInMegabytes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
