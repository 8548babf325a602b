/*
 * Declares how the shared-article mapper and its inputs are built. The URL base and the shortener
 * gateway feed providesInstantArticleMapper. Each method is marked @Singleton, so the component
 * can keep one instance of each.
 */
package de.caldetix.yana.internal.sharedarticle;

import de.caldetix.yana.common.sharedarticle.FirebaseUrlShortenerGateway;
import de.caldetix.yana.common.sharedarticle.ISharedArticleMapper;
import de.caldetix.yana.common.sharedarticle.IUrlShortenerGateway;
import de.caldetix.yana.common.sharedarticle.SharedArticleMapper;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Singleton;

/**
 * This module provides article mapper and inner dependencies
 */
public class SharedArticleModule {

    @Singleton
    protected SharedArticleUrlBase providesSharedArticleBaseUrl() {
        // A new SharedArticleUrlBase is built from the same two literals on each call.
        return new SharedArticleUrlBase("http", "shared.news.example");
    }

    @Singleton
    protected ISharedArticleMapper providesInstantArticleMapper(final IUrlShortenerGateway googleUrlShortenerService,
                                                                final ILanguagePreferenceProvider languagePreferenceProvider,
                                                                final SharedArticleUrlBase sharedArticleUrlBase) {
        // Only the getBase() string of the injected SharedArticleUrlBase is passed on, not the
        // object. A fixed https address is given as the fourth constructor argument.
        return new SharedArticleMapper(
                googleUrlShortenerService,
                languagePreferenceProvider,
                sharedArticleUrlBase.getBase(),
                "https://shared-news.example/");
    }

    @Singleton
    protected IUrlShortenerGateway provideFirebaseDynamicLinksUrlShortener(final FirebaseUrlShortenerGateway firebaseUrlShortenerGateway) {
        // Returns the injected concrete gateway unchanged, so a request for IUrlShortenerGateway
        // yields that FirebaseUrlShortenerGateway instance.
        return firebaseUrlShortenerGateway;
    }
}
