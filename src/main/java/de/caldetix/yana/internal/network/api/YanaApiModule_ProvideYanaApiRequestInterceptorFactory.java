package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;

import javax.inject.Provider;

/**
 * Factory for creating {@link YanaApiRequestInterceptor} instances.
 */
public final class YanaApiModule_ProvideYanaApiRequestInterceptorFactory implements Factory<YanaApiRequestInterceptor> {

    private final YanaApiModule module;
    /**
     * The app version is the only String input. Only its position in the constructor and in
     * create() identifies it, so that order has to stay the same in both.
     */
    private final Provider<String> appVersionProvider;
    private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;
    /**
     * Constructor.
     * @param module the module providing the instance.
     * @param appVersionProvider provides the app version.
     * @param languagePreferenceProvider provides the language preferences.
     */
    public YanaApiModule_ProvideYanaApiRequestInterceptorFactory(final YanaApiModule module,
                                                                 final Provider<String> appVersionProvider,
                                                                 final Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
        // No null checks are made when storing. A null provider or module surfaces as a
        // NullPointerException only when get() runs.
        this.module = module;
        this.appVersionProvider = appVersionProvider;
        this.languagePreferenceProvider = languagePreferenceProvider;
    }

    /**
     * @return An instance of {@link YanaApiRequestInterceptor}
     */
    @Override
    public YanaApiRequestInterceptor get() {
        // The app version is resolved before the language preference provider. Both are fetched
        // again on every call, and no interceptor is cached by this factory.
        return provideYanaApiRequestInterceptor(module, appVersionProvider.get(), languagePreferenceProvider.get());
    }

    /**
     * Creates a new instance of {@link YanaApiModule_ProvideYanaApiRequestInterceptorFactory}.
     * @param module injected by dagger.
     * @param appVersionProvider injected by dagger.
     * @param languagePreferenceProvider injected by dagger.
     * @return A new instance of {@link YanaApiModule_ProvideYanaApiRequestInterceptorFactory}.
     */
    public static YanaApiModule_ProvideYanaApiRequestInterceptorFactory
        create(final YanaApiModule module,
               final Provider<String> appVersionProvider,
               final Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
        return new YanaApiModule_ProvideYanaApiRequestInterceptorFactory(module, appVersionProvider, languagePreferenceProvider);
    }

    /**
     * Provides an instance of {@link YanaApiRequestInterceptor} from the module.
     *
     * @param instance injected by dagger.
     * @return An instance of {@link YanaApiRequestInterceptor}.
     */
    public static YanaApiRequestInterceptor
        provideYanaApiRequestInterceptor(final YanaApiModule instance,
                                         final String appVersion,
                                         final ILanguagePreferenceProvider languagePreferenceProvider) {
        // A null return from the module method becomes a NullPointerException here. Callers of
        // get() therefore never receive a null interceptor.
        return Preconditions.checkNotNullFromProvides(
            instance.provideYanaApiRequestInterceptor(appVersion, languagePreferenceProvider));
    }
}
