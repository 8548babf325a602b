/*
 * Creates the IYanaEventsApi through YanaApiModule.provideYanaRetrofitEventsApi(), combining the
 * event endpoint, an OkHttp client, the event-specific request interceptor, the general
 * YanaApiRequestInterceptor and the converter factory. The providers stay unresolved until get(),
 * which pulls all five in argument order and null-checks what the module returns. It shares the
 * OkHttpClient, YanaApiRequestInterceptor and Converter.Factory types with the main API factory,
 * and its event interceptor is the type that
 * YanaApiModule_ProvideEventsApiRequestInterceptorFactory produces.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.EventApiRequestInterceptor;
import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaEventsApi;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideYanaRetrofitEventsApiFactory
    implements Factory<IYanaEventsApi> {
  private final YanaApiModule module;

  private final Provider<IEndpoint> eventApiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Held next to the general YanaApiRequestInterceptor below; both go to the module as separate
   * arguments, the event interceptor third and the general one fourth.
   */
  private final Provider<EventApiRequestInterceptor> eventApiRequestInterceptorProvider;

  private final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider;

  private final Provider<Converter.Factory> converterProvider;

  public YanaApiModule_ProvideYanaRetrofitEventsApiFactory(
      YanaApiModule module,
      Provider<IEndpoint> eventApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventApiRequestInterceptor> eventApiRequestInterceptorProvider,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.eventApiEndpointProvider = eventApiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.eventApiRequestInterceptorProvider = eventApiRequestInterceptorProvider;
    this.yanaApiRequestInterceptorProvider = yanaApiRequestInterceptorProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IYanaEventsApi get() {
    // Providers resolve left to right, endpoint first and converter last; an exception from any
    // provider prevents the module call, and a null module result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideYanaRetrofitEventsApi(
            eventApiEndpointProvider.get(),
            okHttpClientProvider.get(),
            eventApiRequestInterceptorProvider.get(),
            yanaApiRequestInterceptorProvider.get(),
            converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiModule_ProvideYanaRetrofitEventsApiFactory create(
      YanaApiModule module,
      Provider<IEndpoint> eventApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventApiRequestInterceptor> eventApiRequestInterceptorProvider,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideYanaRetrofitEventsApiFactory(
        module,
        eventApiEndpointProvider,
        okHttpClientProvider,
        eventApiRequestInterceptorProvider,
        yanaApiRequestInterceptorProvider,
        converterProvider);
  }

  /**
   * Takes the same five values in the same order as get(), for callers that already hold them,
   * with the same null check on the result.
   */
  public static IYanaEventsApi provideYanaRetrofitEventsApi(
      YanaApiModule module,
      IEndpoint eventApiEndpoint,
      OkHttpClient okHttpClient,
      EventApiRequestInterceptor eventApiRequestInterceptor,
      YanaApiRequestInterceptor yanaApiRequestInterceptor,
      Converter.Factory converter) {
    return Preconditions.checkNotNull(
        module.provideYanaRetrofitEventsApi(
            eventApiEndpoint,
            okHttpClient,
            eventApiRequestInterceptor,
            yanaApiRequestInterceptor,
            converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
