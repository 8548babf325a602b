/*
 * Supplies the IYanaDiscoverApi by handing an OkHttpClient and a Retrofit Converter.Factory, each
 * fetched from its provider, to YanaApiModule.provideDiscoverApi. Unlike the local news factory,
 * it takes no IEndpoint argument.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IYanaDiscoverApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideDiscoverApiFactory implements Factory<IYanaDiscoverApi> {
  private final YanaApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvideDiscoverApiFactory(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Provider order is fixed, client first and then converter, to match provideDiscoverApi's
   * parameters. Each call makes a new call to the module.
   */
  @Override
  public IYanaDiscoverApi get() {
    return provideDiscoverApi(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static YanaApiModule_ProvideDiscoverApiFactory create(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideDiscoverApiFactory(module, okHttpClientProvider, converterProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException instead of an injected null.
   */
  public static IYanaDiscoverApi provideDiscoverApi(YanaApiModule instance, OkHttpClient okHttpClient, Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDiscoverApi(okHttpClient, converter));
  }
}
