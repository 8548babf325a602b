/*
 * Supplies the IYanaGeolocationApi by passing an OkHttpClient and a Retrofit Converter.Factory,
 * each drawn from its provider, to YanaApiModule.provideGeolocationApi. Like the discover factory,
 * it takes no IEndpoint argument.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IYanaGeolocationApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideGeolocationApiFactory implements Factory<IYanaGeolocationApi> {
  private final YanaApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvideGeolocationApiFactory(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Both providers are asked again on every call, client before converter, and the module builds a
   * new API object each time because the factory keeps none.
   */
  @Override
  public IYanaGeolocationApi get() {
    return provideGeolocationApi(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static YanaApiModule_ProvideGeolocationApiFactory create(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideGeolocationApiFactory(module, okHttpClientProvider, converterProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException instead of an injected null.
   */
  public static IYanaGeolocationApi provideGeolocationApi(YanaApiModule instance, OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGeolocationApi(okHttpClient, converter));
  }
}
