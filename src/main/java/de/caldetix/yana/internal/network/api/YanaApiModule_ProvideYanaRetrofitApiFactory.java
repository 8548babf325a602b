/*
 * Creates the main IYanaApi through YanaApiModule.provideYanaRetrofitApi(), feeding it seven
 * dependencies: endpoint, OkHttp client, request interceptor, error interceptor,
 * backend-experiments interceptor, user-agent interceptor and converter factory. All seven are
 * held as providers and resolved only inside get(), in that order, just before the module call,
 * and the module's result is null-checked. create() wraps the constructor, and
 * provideYanaRetrofitApi() makes the same null-checked call with values that are already resolved.
 * Unlike the events-API factory, it takes no EventApiRequestInterceptor but does take the error,
 * experiments and user-agent interceptors.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.abtesting.IBackendExperimentsInterceptor;
import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaApi;
import de.caldetix.yana.network.api.UserAgentInterceptor;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;
import de.caldetix.yana.network.api.error.IErrorInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class YanaApiModule_ProvideYanaRetrofitApiFactory implements Factory<IYanaApi> {
  private final YanaApiModule module;

  /**
   * Typed as plain IEndpoint, the same type the event API endpoint uses; which endpoint arrives
   * here depends on the provider passed in.
   */
  private final Provider<IEndpoint> yanaApiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider;

  private final Provider<IErrorInterceptor> errorHandlerProvider;

  private final Provider<IBackendExperimentsInterceptor> experimentsInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Stores the module and the seven providers without calling any of them, so no client or
   * interceptor is obtained until get().
   */
  public YanaApiModule_ProvideYanaRetrofitApiFactory(
      YanaApiModule module,
      Provider<IEndpoint> yanaApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<IErrorInterceptor> errorHandlerProvider,
      Provider<IBackendExperimentsInterceptor> experimentsInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Converter.Factory> converterProvider) {
    this.module = module;
    this.yanaApiEndpointProvider = yanaApiEndpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.yanaApiRequestInterceptorProvider = yanaApiRequestInterceptorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.experimentsInterceptorProvider = experimentsInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public IYanaApi get() {
    // The seven provider calls run left to right before the module is invoked, so an exception
    // from any provider stops construction before provideYanaRetrofitApi runs; a null from the
    // module throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideYanaRetrofitApi(
            yanaApiEndpointProvider.get(),
            okHttpClientProvider.get(),
            yanaApiRequestInterceptorProvider.get(),
            errorHandlerProvider.get(),
            experimentsInterceptorProvider.get(),
            userAgentInterceptorProvider.get(),
            converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiModule_ProvideYanaRetrofitApiFactory create(
      YanaApiModule module,
      Provider<IEndpoint> yanaApiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<IErrorInterceptor> errorHandlerProvider,
      Provider<IBackendExperimentsInterceptor> experimentsInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Converter.Factory> converterProvider) {
    return new YanaApiModule_ProvideYanaRetrofitApiFactory(
        module,
        yanaApiEndpointProvider,
        okHttpClientProvider,
        yanaApiRequestInterceptorProvider,
        errorHandlerProvider,
        experimentsInterceptorProvider,
        userAgentInterceptorProvider,
        converterProvider);
  }

  /**
   * Takes the resolved dependencies in the same order that get() passes them and applies the same
   * null check; no provider is touched.
   */
  public static IYanaApi provideYanaRetrofitApi(
      YanaApiModule module,
      IEndpoint yanaApiEndpoint,
      OkHttpClient okHttpClient,
      YanaApiRequestInterceptor yanaApiRequestInterceptor,
      IErrorInterceptor errorHandler,
      IBackendExperimentsInterceptor experimentsInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      Converter.Factory converter) {
    return Preconditions.checkNotNull(
        module.provideYanaRetrofitApi(
            yanaApiEndpoint,
            okHttpClient,
            yanaApiRequestInterceptor,
            errorHandler,
            experimentsInterceptor,
            userAgentInterceptor,
            converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
