package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IYanaPartnerContentApiV2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Factory for creating {@link IYanaPartnerContentApiV2} instances.
 */
public final class YanaApiModule_ProvidePartnerContentApiV2Factory implements Factory<IYanaPartnerContentApiV2> {

    /**
     * The module instance is stored directly, but the client and converter are stored as
     * providers, so they are resolved only when get() is called, not when the factory is built.
     */
    private final YanaApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Converter.Factory> converterProvider;
    /**
     * Constructor.
     * @param module the module providing the instance.
     * @param okHttpClientProvider provides the OkHttpClient.
     * @param converterProvider provides the Retrofit Converter.Factory.
     */
    public YanaApiModule_ProvidePartnerContentApiV2Factory(final YanaApiModule module,
                                                           final Provider<OkHttpClient> okHttpClientProvider,
                                                           final Provider<Converter.Factory> converterProvider) {
        // Nothing here is checked for null. A null provider shows up only as a
        // NullPointerException on the first get() call.
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * @return An instance of {@link IYanaPartnerContentApiV2}
     */
    @Override
    public IYanaPartnerContentApiV2 get() {
        // Java evaluates arguments left to right, so the client provider is queried before the
        // converter provider. This factory caches nothing, and each call runs the module method
        // again.
        return providePartnerContentApiV2(module, okHttpClientProvider.get(), converterProvider.get());
    }

    /**
     * Creates a new instance of {@link YanaApiModule_ProvidePartnerContentApiV2Factory}.
     * @param module injected by dagger.
     * @param okHttpClient injected by dagger.
     * @param converter injected by dagger.
     * @return A new instance of {@link YanaApiModule_ProvidePartnerContentApiV2Factory}.
     */
    public static YanaApiModule_ProvidePartnerContentApiV2Factory
        create(final YanaApiModule module,
               final Provider<OkHttpClient> okHttpClient,
               final Provider<Converter.Factory> converter) {
        return new YanaApiModule_ProvidePartnerContentApiV2Factory(module, okHttpClient, converter);
    }

    /**
     * Provides an instance of {@link IYanaPartnerContentApiV2} from the module.
     *
     * @param instance injected by dagger.
     * @return An instance of {@link IYanaPartnerContentApiV2}.
     */
    public static IYanaPartnerContentApiV2
        providePartnerContentApiV2(final YanaApiModule instance,
                                   final OkHttpClient okHttpClient,
                                   final Converter.Factory converter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        // A missing API instance therefore fails here, not later where it is used.
        return Preconditions.checkNotNullFromProvides(
            instance.providePartnerContentApiV2(okHttpClient, converter));
    }
}
