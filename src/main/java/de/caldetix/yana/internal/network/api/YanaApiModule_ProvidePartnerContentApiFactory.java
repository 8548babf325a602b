/*
 * Supplies an IYanaPartnerContentApi by taking an OkHttpClient and a Retrofit Converter.Factory
 * from their providers and passing both to the module's providePartnerContentApi method. The
 * static create and providePartnerContentApi methods let callers build the factory, or run the
 * provision directly, without an existing instance.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IYanaPartnerContentApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvidePartnerContentApiFactory implements Factory<IYanaPartnerContentApi> {
  private final YanaApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvidePartnerContentApiFactory(
      YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IYanaPartnerContentApi get() {
    // Both providers are read again on every call and nothing is stored here, so each get() runs
    // the module method anew.
    return providePartnerContentApi(module, okHttpClientProvider.get(), converterProvider.get());
  }

  public static YanaApiModule_ProvidePartnerContentApiFactory create(YanaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvidePartnerContentApiFactory(module, okHttpClientProvider, converterProvider);
  }

  public static IYanaPartnerContentApi providePartnerContentApi(YanaApiModule instance,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // A null result from the module method fails here with an exception rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerContentApi(okHttpClient, converter));
  }
}
