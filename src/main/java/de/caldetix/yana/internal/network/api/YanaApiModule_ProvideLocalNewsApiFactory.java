/*
 * Supplies the IYanaLocalNewsApi from an IEndpoint, an OkHttpClient and a Retrofit
 * Converter.Factory, which sets it apart from the discover and geolocation factories, which take
 * no endpoint. get() draws one value from each of the three providers and passes them, in that
 * order, to YanaApiModule.provideLocalNewsApi.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaLocalNewsApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideLocalNewsApiFactory implements Factory<IYanaLocalNewsApi> {
  private final YanaApiModule module;

  /**
   * The field carries no qualifier, so the caller of create() decides which endpoint is passed:
   * v1, v2, v3 or the base URL.
   */
  private final Provider<IEndpoint> yanaApiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvideLocalNewsApiFactory(YanaApiModule module,
      Provider<IEndpoint> yanaApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.yanaApiEndpointProvider = yanaApiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IYanaLocalNewsApi get() {
    return provideLocalNewsApi(module, yanaApiEndpointProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static YanaApiModule_ProvideLocalNewsApiFactory create(YanaApiModule module,
      Provider<IEndpoint> yanaApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideLocalNewsApiFactory(module, yanaApiEndpointProvider, okHttpClientProvider, converterProvider);
  }

  /**
   * A null result from the module raises a NullPointerException here.
   */
  public static IYanaLocalNewsApi provideLocalNewsApi(YanaApiModule instance, IEndpoint yanaApiEndpoint, OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocalNewsApi(yanaApiEndpoint, okHttpClient, converter));
  }
}
