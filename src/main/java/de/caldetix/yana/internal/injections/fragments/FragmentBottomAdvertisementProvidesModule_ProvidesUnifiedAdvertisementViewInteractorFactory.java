/*
 * Supplies an IUnifiedAdvertisementViewInteractor by passing a debug service, a deferred
 * UnifiedDfpRequestProvider, the events interactor and the advertisement manager to
 * FragmentBottomAdvertisementProvidesModule. The constructor stores one Provider per dependency.
 * get() resolves three of them, wraps the fourth in a Lazy, and calls the static
 * providesUnifiedAdvertisementViewInteractor, which rejects a null result from the module.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory implements Factory<IUnifiedAdvertisementViewInteractor> {
    private final FragmentBottomAdvertisementProvidesModule module;

    private final Provider<IDebug> debugProvider;

    /**
     * get() wraps this in DoubleCheck.lazy rather than resolving it. The request provider is
     * therefore built only on the interactor's first Lazy.get(), and later calls on that Lazy
     * return the same instance.
     */
    private final Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider;

    private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

    private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

    public FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory(FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugProvider, Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider, Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
        this.module = module;
        this.debugProvider = debugProvider;
        this.unifiedDfpViewFactoryProvider = unifiedDfpViewFactoryProvider;
        this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
        this.advertisementManagerProvider = advertisementManagerProvider;
    }

    /**
     * Each call resolves the debug, events and manager providers and creates a new Lazy, so
     * nothing is cached in this factory. The events interactor comes before the manager here,
     * which is the reverse of the native interactor factory's argument order.
     */
    @Override
    public IUnifiedAdvertisementViewInteractor get() {
        return providesUnifiedAdvertisementViewInteractor(this.module, this.debugProvider.get(), DoubleCheck.lazy(this.unifiedDfpViewFactoryProvider), this.advertisementEventsInteractorProvider.get(), this.advertisementManagerProvider.get());
    }

    public static FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory create(FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugProvider, Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider, Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
        return new FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory(module, debugProvider, unifiedDfpViewFactoryProvider, advertisementEventsInteractorProvider, advertisementManagerProvider);
    }

    /**
     * The module result is passed through Preconditions.checkNotNull, so a null from the module
     * surfaces as a NullPointerException with the message given.
     */
    public static IUnifiedAdvertisementViewInteractor providesUnifiedAdvertisementViewInteractor(FragmentBottomAdvertisementProvidesModule instance, IDebug debugService, Lazy<UnifiedDfpRequestProvider> lazyFactory, IAdvertisementEventsInteractor interactor, IAdvertisementManagerProvider advertisementMgr) {
        return Preconditions.checkNotNull(instance.providesUnifiedAdvertisementViewInteractor(debugService, lazyFactory, interactor, advertisementMgr), "Cannot return null from a non-@Nullable @Provides method");
    }
}
