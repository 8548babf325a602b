/*
 * Builds DeepLinkStreamViewHandler instances for Dagger from five providers: navigation,
 * resources, the carnival deep link interactor, and the main and stream activity class providers.
 * The static create method wraps the providers in a factory, get resolves each provider at call
 * time, and newInstance passes the resolved values to the handler constructor in a fixed order.
 */
package de.caldetix.yana.internal.deeplink.topnews;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.internal.providers.IMainActivityClassProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IStreamActivityClassProvider;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until get is called, and each call
 * can yield a new handler.
 */
public final class DeepLinkStreamViewHandler_Factory implements Factory<DeepLinkStreamViewHandler> {
    private final Provider<INavigationProvider> navigationProvider;

    private final Provider<IResourceProvider> resourceProvider;

    private final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider;

    private final Provider<IMainActivityClassProvider> mainActivityProvider;

    private final Provider<IStreamActivityClassProvider> streamActivityClassProvider;

    public DeepLinkStreamViewHandler_Factory(
            final Provider<INavigationProvider> navigationProvider,
            final Provider<IResourceProvider> resourceProvider,
            final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider,
            final Provider<IMainActivityClassProvider> mainActivityProvider,
            final Provider<IStreamActivityClassProvider> streamActivityClassProvider) {
        this.navigationProvider = navigationProvider;
        this.resourceProvider = resourceProvider;
        this.carnivalDeepLinkInteractorProvider = carnivalDeepLinkInteractorProvider;
        this.mainActivityProvider = mainActivityProvider;
        this.streamActivityClassProvider = streamActivityClassProvider;
    }

    /**
     * Resolves the five providers in declaration order on every call; any scoping or caching comes
     * from the providers, not from this method.
     */
    @Override
    public DeepLinkStreamViewHandler get() {
        return newInstance(
                navigationProvider.get(),
                resourceProvider.get(),
                carnivalDeepLinkInteractorProvider.get(),
                mainActivityProvider.get(),
                streamActivityClassProvider.get());
    }

    /**
     * Does the same as the constructor, as a static entry point for wiring code that only needs a
     * provider of the handler.
     */
    public static DeepLinkStreamViewHandler_Factory create(
            final Provider<INavigationProvider> navigationProvider,
            final Provider<IResourceProvider> resourceProvider,
            final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider,
            final Provider<IMainActivityClassProvider> mainActivityProvider,
            final Provider<IStreamActivityClassProvider> streamActivityClassProvider) {
        return new DeepLinkStreamViewHandler_Factory(
                navigationProvider,
                resourceProvider,
                carnivalDeepLinkInteractorProvider,
                mainActivityProvider,
                streamActivityClassProvider);
    }

    /**
     * Usable directly when the dependencies are already at hand, bypassing the providers entirely;
     * the argument order must match the DeepLinkStreamViewHandler constructor.
     */
    public static DeepLinkStreamViewHandler newInstance(
            final INavigationProvider navigationProvider,
            final IResourceProvider resourceProvider,
            final ICarnivalDeepLinkInteractor carnivalDeepLinkInteractor,
            final IMainActivityClassProvider mainActivityProvider,
            final IStreamActivityClassProvider streamActivityClassProvider) {
        return new DeepLinkStreamViewHandler(
                navigationProvider,
                resourceProvider,
                carnivalDeepLinkInteractor,
                mainActivityProvider,
                streamActivityClassProvider);
    }
}
