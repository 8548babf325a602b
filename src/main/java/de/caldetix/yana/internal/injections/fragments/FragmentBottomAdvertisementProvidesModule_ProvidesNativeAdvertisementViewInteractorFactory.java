/*
 * Supplies a NativeAdvertisementViewInteractor to the Dagger graph by passing four dependencies to
 * FragmentBottomAdvertisementProvidesModule. The constructor stores the module and one Provider
 * per dependency. get() resolves those providers when it is called and forwards the results to the
 * static providesNativeAdvertisementViewInteractor, which calls the module and rejects a null
 * result. The view factory is handed over as a Lazy, so it is not built at the same moment as the
 * interactor.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory implements Factory<NativeAdvertisementViewInteractor> {
    private final FragmentBottomAdvertisementProvidesModule module;

    private final Provider<IDebug> debugServiceProvider;

    /**
     * get() never resolves this provider directly. It wraps it in DoubleCheck.lazy, so a
     * NativeViewFactory is built only when the interactor first calls get() on that Lazy, and that
     * same Lazy then keeps returning the same instance.
     */
    private final Provider<NativeViewFactory> dfpViewFactoryProvider;

    private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

    private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

    public FragmentBottomAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory(FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugServiceProvider, Provider<NativeViewFactory> dfpViewFactoryProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider, Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
        this.module = module;
        this.debugServiceProvider = debugServiceProvider;
        this.dfpViewFactoryProvider = dfpViewFactoryProvider;
        this.advertisementManagerProvider = advertisementManagerProvider;
        this.advertEventsInteractorProvider = advertEventsInteractorProvider;
    }

    /**
     * Each call resolves the debug, manager and events providers again and builds a fresh Lazy, so
     * this factory caches nothing. Java evaluates the arguments left to right, so a provider that
     * throws stops the module method from running.
     */
    @Override
    public NativeAdvertisementViewInteractor get() {
        return providesNativeAdvertisementViewInteractor(this.module, this.debugServiceProvider.get(), DoubleCheck.lazy(this.dfpViewFactoryProvider), this.advertisementManagerProvider.get(), this.advertEventsInteractorProvider.get());
    }

    public static FragmentBottomAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory create(FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugServiceProvider, Provider<NativeViewFactory> dfpViewFactoryProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider, Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
        return new FragmentBottomAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory(module, debugServiceProvider, dfpViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
    }

    /**
     * Being static, this can be used by callers that already hold the dependencies. A null from
     * the module method becomes a NullPointerException with the message below, so null never
     * enters the graph.
     */
    public static NativeAdvertisementViewInteractor providesNativeAdvertisementViewInteractor(FragmentBottomAdvertisementProvidesModule instance, IDebug debugService, Lazy<NativeViewFactory> lazyFactory, IAdvertisementManagerProvider advertisementManager, IAdvertisementEventsInteractor advertEventsInteractor) {
        return Preconditions.checkNotNull(instance.providesNativeAdvertisementViewInteractor(debugService, lazyFactory, advertisementManager, advertEventsInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
