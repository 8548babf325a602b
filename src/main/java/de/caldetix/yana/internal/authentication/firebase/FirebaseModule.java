/*
 * Supplies the Firebase authentication and dynamic-link objects the app's dependency graph needs,
 * each from a method marked @Singleton. Two methods fetch SDK entry points through getInstance,
 * one reads the link domain from string resources, and the rest take an already-built concrete
 * object and hand it back typed as its interface. The methods are protected, so the factory
 * classes in the same package can call them.
 */
package de.caldetix.yana.internal.authentication.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;
import de.caldetix.yana.common.utils.IUrlSanitiser;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.providers.FirebaseDynamicLinksProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.WebpToAutoUrlSanitiser;
import de.caldetix.yana.internal.utils.deeplinks.FirebaseDynamicLinkResolver;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver;

import javax.inject.Singleton;

public class FirebaseModule {
    @Singleton
    protected IFirebaseAuthenticationProvider providesFirebaseAuthenticationProvider(final FirebaseAuth authentication) {
        // Wraps the injected FirebaseAuth, so this provider works on whichever instance the
        // FirebaseAuth binding supplies.
        return new FirebaseAuthenticationProvider(authentication);
    }

    @Singleton
    protected FirebaseAuth providesFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    @Singleton
    protected FirebaseDynamicLinks provideFirebaseDynamicLinks() {
        return FirebaseDynamicLinks.getInstance();
    }

    @Singleton
    protected String provideDynamicLinkDomain(final IResourceProvider resourceProvider) {
        return resourceProvider.getString(R.string.firebase_dynamic_links_domain);
    }

    @Singleton
    protected IDeepLinkResolver provideDeepLinkResolver(final FirebaseDynamicLinkResolver resolver) {
        // Returns the argument unchanged; only the declared type differs, which ties the interface
        // to this concrete resolver.
        return resolver;
    }

    @Singleton
    protected IFirebaseDynamicLinksProvider provideFirebaseDynamicLinksProvider(final FirebaseDynamicLinksProvider provider) {
        return provider;
    }

    @Singleton
    protected IUrlSanitiser providesUrlSanitiser(final WebpToAutoUrlSanitiser urlSanitiser) {
        return urlSanitiser;
    }
}
