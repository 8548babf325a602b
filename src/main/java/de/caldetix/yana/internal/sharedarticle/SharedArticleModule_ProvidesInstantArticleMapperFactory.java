/*
 * Dagger factory for the ISharedArticleMapper binding. It holds the module plus one provider for
 * each of the mapper's three inputs. get() asks each provider for a value and passes all three,
 * together with the module, to the static providesInstantArticleMapper. That helper calls the
 * module method and rejects a null result. Nothing is resolved until get() runs.
 */
package de.caldetix.yana.internal.sharedarticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.sharedarticle.ISharedArticleMapper;
import de.caldetix.yana.common.sharedarticle.IUrlShortenerGateway;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Provider;

public final class SharedArticleModule_ProvidesInstantArticleMapperFactory implements Factory<ISharedArticleMapper> {

    private final SharedArticleModule module;

    private final Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider;

    private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;

    /**
     * Yields the SharedArticleUrlBase object, although only its getBase() string reaches the
     * mapper, inside the module method.
     */
    private final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider;

    public SharedArticleModule_ProvidesInstantArticleMapperFactory(final SharedArticleModule module,
                                          final Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider,
                                          final Provider<ILanguagePreferenceProvider> languagePreferenceProvider,
                                          final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider) {
        this.module = module;
        this.googleUrlShortenerServiceProvider = googleUrlShortenerServiceProvider;
        this.languagePreferenceProvider = languagePreferenceProvider;
        this.sharedArticleUrlBaseProvider = sharedArticleUrlBaseProvider;
    }

    @Override
    public ISharedArticleMapper get() {
        // The providers are called in argument order: shortener gateway, language preference, then
        // URL base. Every call resolves fresh values, and the module method constructs a new
        // SharedArticleMapper each time. A single instance results only if a scope outside this
        // factory caches it.
        return providesInstantArticleMapper(
                this.module,
                this.googleUrlShortenerServiceProvider.get(),
                this.languagePreferenceProvider.get(),
                this.sharedArticleUrlBaseProvider.get()
                );
    }

    public static SharedArticleModule_ProvidesInstantArticleMapperFactory create(final SharedArticleModule module,
                                                                       final Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider,
                                                                       final Provider<ILanguagePreferenceProvider> languagePreferenceProvider,
                                                                       final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider) {
        // Arguments follow the constructor's order: module, shortener gateway provider, language
        // preference provider, URL base provider. Swapping the two gateway-typed or
        // preference-typed providers would not compile, but the order still has to match.
        return new SharedArticleModule_ProvidesInstantArticleMapperFactory(module,
                googleUrlShortenerServiceProvider,
                languagePreferenceProvider,
                sharedArticleUrlBaseProvider);
    }

    public static ISharedArticleMapper providesInstantArticleMapper(final SharedArticleModule instance,
                                                          final IUrlShortenerGateway googleUrlShortenerService,
                                                          final ILanguagePreferenceProvider languagePreferenceProvider,
                                                          final SharedArticleUrlBase sharedArticleUrlBase) {
        // Because this helper is static, it can be called with values resolved elsewhere, without
        // a factory instance. A null return from the module method becomes a NullPointerException
        // here, not a null mapper passed downstream.
        return Preconditions.checkNotNullFromProvides(instance.providesInstantArticleMapper(
                googleUrlShortenerService,
                languagePreferenceProvider,
                sharedArticleUrlBase));
    }
}
