/*
 * Dagger factory that builds a FirebaseUrlShortenerGateway from a provider of the dynamic links
 * dependency. Each get call asks the provider at that moment and constructs a new gateway, while
 * newInstance builds one directly from a ready dependency.
 */
package de.caldetix.yana.common.sharedarticle;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider;

import javax.inject.Provider;

public final class FirebaseUrlShortenerGateway_Factory implements Factory<FirebaseUrlShortenerGateway> {
    private final Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider;

    public FirebaseUrlShortenerGateway_Factory(Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
        this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
    }

    @Override
    public FirebaseUrlShortenerGateway get() {
        // The dependency is resolved on every call, so whether it is shared is decided by the
        // provider.
        return newInstance(firebaseDynamicLinksProvider.get());
    }

    public static FirebaseUrlShortenerGateway_Factory create(Provider<IFirebaseDynamicLinksProvider> firebaseDynamicLinksProvider) {
        return new FirebaseUrlShortenerGateway_Factory(firebaseDynamicLinksProvider);
    }

    public static FirebaseUrlShortenerGateway newInstance(IFirebaseDynamicLinksProvider firebaseDynamicLinksProvider) {
        return new FirebaseUrlShortenerGateway(firebaseDynamicLinksProvider);
    }
}
