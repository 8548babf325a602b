package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.UserAgentInterceptor;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;
import de.caldetix.yana.network.api.interceptor.IBackendExperimentsInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for creating {@link OkHttpClient} instances.
 */
public final class YanaApiModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final YanaApiModule module;
    /**
     * This input has the same type as the client this factory returns. If this factory were passed
     * in as its own okHttpClientProvider, get() would call itself until the stack overflows.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider;
    private final Provider<IBackendExperimentsInterceptor> experimentsInterceptorProvider;
    private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    /**
     * Constructor.
     * @param module the module providing the instance.
     * @param okHttpClientProvider provides the base OkHttpClient.
     * @param yanaApiRequestInterceptorProvider provides a yana api request interceptor.
     * @param experimentsInterceptorProvider provides a backend experiments interceptor.
     * @param userAgentInterceptorProvider provides a user agent interceptor.
     */
    public YanaApiModule_ProvidesOkHttpClientFactory(final YanaApiModule module,
                                    final Provider<OkHttpClient> okHttpClientProvider,
                                    final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
                                    final Provider<IBackendExperimentsInterceptor> experimentsInterceptorProvider,
                                    final Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
        // Providers are stored without null checks. Any null one fails with NullPointerException
        // only when get() reaches it.
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.yanaApiRequestInterceptorProvider = yanaApiRequestInterceptorProvider;
        this.experimentsInterceptorProvider = experimentsInterceptorProvider;
        this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    }

    /**
     * @return An instance of {@link OkHttpClient}.
     */
    @Override
    public OkHttpClient get() {
        // The four providers are queried in argument order: base client, request interceptor,
        // experiments interceptor, then user agent interceptor. Nothing is cached, so each call
        // produces a fresh module call with freshly resolved inputs.
        return providesOkHttpClient(module,
                                   okHttpClientProvider.get(),
                                   yanaApiRequestInterceptorProvider.get(),
                                   experimentsInterceptorProvider.get(),
                                   userAgentInterceptorProvider.get());
    }

    /**
     * Creates a new instance of {@link YanaApiModule_ProvidesOkHttpClientFactory}.
     * @param module injected by dagger.
     * @param okHttpClient injected by dagger.
     * @param yanaApiRequestInterceptor injected by dagger.
     * @param experimentsInterceptor injected by dagger.
     * @param userAgentInterceptor injected by dagger.
     * @return A new instance of {@link YanaApiModule_ProvidesOkHttpClientFactory}.
     */
    public static YanaApiModule_ProvidesOkHttpClientFactory
        create(final YanaApiModule module,
               final Provider<OkHttpClient> okHttpClient,
               final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptor,
               final Provider<IBackendExperimentsInterceptor> experimentsInterceptor,
               final Provider<UserAgentInterceptor> userAgentInterceptor) {
        // The argument order must match the constructor. The three interceptor providers differ in
        // type, so a swap among them fails to compile.
        return new YanaApiModule_ProvidesOkHttpClientFactory(module,
                okHttpClient,
                yanaApiRequestInterceptor,
                experimentsInterceptor,
                userAgentInterceptor);
    }

    /**
     * Provides an instance of {@link OkHttpClient} from the module.
     * @param module injected by dagger.
     * @param okHttpClient injected by dagger.
     * @param yanaApiRequestInterceptor injected by dagger.
     * @param experimentsInterceptor injected by dagger.
     * @param userAgentInterceptor injected by dagger.
     * @return An instance of {@link OkHttpClient}.
     */
    public static OkHttpClient
        providesOkHttpClient(final YanaApiModule module,
                              final OkHttpClient okHttpClient,
                              final YanaApiRequestInterceptor yanaApiRequestInterceptor,
                              final IBackendExperimentsInterceptor experimentsInterceptor,
                              final UserAgentInterceptor userAgentInterceptor) {
        // The module method receives the base client and all three interceptors. How they are
        // combined is decided there. A null result throws NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.providesOkHttpClient(okHttpClient,
                yanaApiRequestInterceptor,
                experimentsInterceptor,
                userAgentInterceptor));
    }
}
