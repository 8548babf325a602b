/*
 * Dagger factory for IYanaVideoPlaylistApi. get resolves an OkHttpClient and a Retrofit
 * Converter.Factory from their providers and passes both to the module's provideVideoPlaylistApi.
 * That call is wrapped in checkNotNullFromProvides, so a null API from the module fails at once.
 * create and the constructor only store the module and providers.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IYanaVideoPlaylistApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideVideoPlaylistApiFactory implements Factory<IYanaVideoPlaylistApi> {
  private final YanaApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvideVideoPlaylistApiFactory(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IYanaVideoPlaylistApi get() {
    // Both providers are resolved first, client then converter, and only afterwards does the
    // module method run. A failure in either provider stops the call before the module is reached.
    return provideVideoPlaylistApi(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static YanaApiModule_ProvideVideoPlaylistApiFactory create(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideVideoPlaylistApiFactory(module, okHttpClientProvider, converterProvider);
  }

  public static IYanaVideoPlaylistApi provideVideoPlaylistApi(YanaApiModule instance,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlaylistApi(okHttpClient, converter));
  }
}
