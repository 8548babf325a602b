package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.network.api.IYanaApiV3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Factory for creating {@link IYanaApiV3} instances.
 */
public final class YanaApiModule_ProvideYanaRetrofitApiV3Factory implements Factory<IYanaApiV3> {

    private final YanaApiModule module;
    /**
     * The endpoint is kept as a provider like the other inputs. It is looked up on each get()
     * call, not fixed when the factory is built.
     */
    private final Provider<IEndpoint> yanaApiEndpointProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Converter.Factory> converterProvider;

    /**
     * Constructor.
     * @param module the module providing the instance.
     * @param yanaApiEndpointProvider provides the Yana endpoint.
     * @param okHttpClientProvider provides the OkHttpClient.
     * @param converterProvider provides the Retrofit Converter.Factory.
     */
    public YanaApiModule_ProvideYanaRetrofitApiV3Factory(final YanaApiModule module,
                                                         final Provider<IEndpoint> yanaApiEndpointProvider,
                                                         final Provider<OkHttpClient> okHttpClientProvider,
                                                         final Provider<Converter.Factory> converterProvider) {
        // References are stored as given, without null checks. A null provider fails only at get()
        // time.
        this.module = module;
        this.yanaApiEndpointProvider = yanaApiEndpointProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * @return An instance of {@link IYanaApiV3}.
     */
    @Override
    public IYanaApiV3 get() {
        // The endpoint is resolved first, then the client, then the converter. All three are
        // fetched on every call, and this factory keeps no built API instance.
        return provideYanaRetrofitApiV3(module,
                                        yanaApiEndpointProvider.get(),
                                        okHttpClientProvider.get(),
                                        converterProvider.get());
    }

    /**
     * Creates a new instance of {@link YanaApiModule_ProvideYanaRetrofitApiV3Factory}.
     * @param module injected by dagger.
     * @param yanaApiEndpoint injected by dagger.
     * @param okHttpClient injected by dagger.
     * @param converter injected by dagger.
     * @return A new instance of {@link YanaApiModule_ProvideYanaRetrofitApiV3Factory}.
     */
    public static YanaApiModule_ProvideYanaRetrofitApiV3Factory
        create(final YanaApiModule module,
               final Provider<IEndpoint> yanaApiEndpoint,
               final Provider<OkHttpClient> okHttpClient,
               final Provider<Converter.Factory> converter) {
        // create() takes the same four providers in the same order as the constructor and adds
        // nothing, so either one can be used.
        return new YanaApiModule_ProvideYanaRetrofitApiV3Factory (module, yanaApiEndpoint, okHttpClient, converter);
    }

    /**
     * Provides an instance of {@link IYanaApiV3} from the module.
     *
     * @param module injected by dagger.
     * @param yanaApiEndpoint injected by dagger.
     * @param okHttpClient injected by dagger.
     * @param converter injected by dagger.
     * @return An instance of {@link IYanaApiV3}.
     */
    public static IYanaApiV3
        provideYanaRetrofitApiV3(final YanaApiModule module,
                                 final IEndpoint yanaApiEndpoint,
                                 final OkHttpClient okHttpClient,
                                 final Converter.Factory converter) {
        // The module's result passes through checkNotNullFromProvides. A null API throws
        // NullPointerException here, and get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideYanaRetrofitApiV3(yanaApiEndpoint, okHttpClient, converter));
    }
}
