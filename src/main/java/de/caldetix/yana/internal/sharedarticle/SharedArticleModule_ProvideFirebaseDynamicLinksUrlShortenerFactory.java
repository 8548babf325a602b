/*
 * Dagger factory for the IUrlShortenerGateway binding. get() pulls a FirebaseUrlShortenerGateway
 * from the stored provider and routes it through the module's provider method via the static
 * helper, which also rejects a null result. create() and the constructor only store the module and
 * the provider.
 */
package de.caldetix.yana.internal.sharedarticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.sharedarticle.FirebaseUrlShortenerGateway;
import de.caldetix.yana.common.sharedarticle.IUrlShortenerGateway;

import javax.inject.Provider;

public final class SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory
        implements Factory<IUrlShortenerGateway> {

    private final SharedArticleModule module;

    private final Provider<FirebaseUrlShortenerGateway> googleUrlShortenerProvider;

    public SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory(
            final SharedArticleModule module,
            final Provider<FirebaseUrlShortenerGateway> googleUrlShortenerProvider) {

        this.module = module;
        this.googleUrlShortenerProvider = googleUrlShortenerProvider;
    }

    @Override
    public IUrlShortenerGateway get() {
        // The provider is queried on every call, so the result is whatever gateway that provider
        // yields at that moment.
        return provideFirebaseDynamicLinksUrlShortener(this.module, this.googleUrlShortenerProvider.get());
    }

    public static SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory create(
            final SharedArticleModule module,
            final Provider<FirebaseUrlShortenerGateway> googleUrlShortenerProvider) {

        return new SharedArticleModule_ProvideFirebaseDynamicLinksUrlShortenerFactory(module, googleUrlShortenerProvider);
    }

    public static IUrlShortenerGateway provideFirebaseDynamicLinksUrlShortener(
            final SharedArticleModule instance,
            final FirebaseUrlShortenerGateway googleUrlShortener) {

        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinksUrlShortener(googleUrlShortener));
    }
}
