/*
 * Wires the fragment's bottom advertisement stack for Dagger. A top-level
 * AdvertisementViewInteractor is built from four format interactors: display, native, unified and
 * interstitial. It also takes remote config, scheduling, network status and an events interactor.
 * Each format interactor gets its view factory through a dagger.Lazy wrapper, so the factory is
 * only built the first time the interactor calls get(). The factories themselves come from the
 * banner, native and unified provider methods in this module; the interstitial factory is bound
 * elsewhere. The events interactor is injected into the top-level interactor and every format
 * interactor.
 */
package de.caldetix.yana.internal.injections.fragments

import android.content.Context

import dagger.Module
import dagger.Provides

import de.caldetix.yana.ads.AdvertisementEventsInteractor
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor
import de.caldetix.yana.ads.IAdvertisementManagerProvider
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor
import de.caldetix.yana.ads.IGetAdCtaColorUseCase
import de.caldetix.yana.ads.INativeAdFactory
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor
import de.caldetix.yana.ads.INativeRequesterProvider
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor
import de.caldetix.yana.ads.NativeViewFactory
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory
import de.caldetix.yana.ads.dfp.banners.IDfpRequesterProvider
import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpViewFactory
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.interstitial.InterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.UnifiedAdvertisementViewInteractor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

/**
 * Advertising views provider.
 * Provides advertisment view and view factory.
 */
@Module
class FragmentBottomAdvertisementProvidesModule {

    /**
     * Dagger fills in the four format interactors from this module's provider methods for their
     * interface types. Those bindings are declared outside this module.
     */
    @Provides
    internal fun provideAdvertisementViewInteractor(
        displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
        nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
        unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
        interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
        remoteConfigService: IRemoteConfigService,
        adEventesInteractor: IAdvertisementEventsInteractor,
        schedulerProvider: ISchedulers,
        networkStatusProvider: INetworkStatusProvider,
        activityDisposableProvider: IActivityDisposableProvider): AdvertisementViewInteractor {
        // Arguments are positional, so their order must match the constructor's: the events
        // interactor comes before remote config here, unlike the parameter list.
        // activityDisposableProvider is not passed in but used below.
        val interactor = AdvertisementViewInteractor(
            displayAdvertisementViewInteractor,
            nativeAdvertisementViewInteractor,
            unifiedAdvertisementViewInteractor,
            interstitialAdvertisementViewInteractor,
            adEventesInteractor,
            remoteConfigService,
            schedulerProvider,
            networkStatusProvider)

        // Registers the new interactor with the activity disposable provider before it is handed
        // out, so every instance this method provides is tracked there. DfpViewFactory receives
        // the same provider.
        activityDisposableProvider.add(interactor)

        return interactor
    }

    /**
     * Receives the banner factory as dagger.Lazy, so DfpViewFactory and its dependencies are not
     * built until the interactor first asks for them.
     */
    @Provides
    fun providesDisplayAdvertisementViewInteractor(
        debugService: IDebug,
        dfpViewFactory: dagger.Lazy<DfpViewFactory>,
        advertisementManagerProvider: IAdvertisementManagerProvider,
        advertEventsInteractor: IAdvertisementEventsInteractor): DisplayAdvertisementViewInteractor {
        // dagger.Lazy is a Java interface and so invariant in Kotlin: a Lazy<DfpViewFactory>
        // cannot be passed where Lazy<IAdvertisementViewFactory> is expected. The anonymous object
        // adapts the type.
        return DisplayAdvertisementViewInteractor(
            debugService = debugService,
            viewFactory = object : dagger.Lazy<IAdvertisementViewFactory> {
                // Delegates on every call, so the wrapper keeps the underlying Lazy's behaviour of
                // returning one cached instance.
                override fun get() = dfpViewFactory.get()
            },
            advertisementManagerProvider = advertisementManagerProvider,
            advertisementEventsInteractor = advertEventsInteractor
        )
    }

    /**
     * The parameter named dfpViewFactory here holds the NativeViewFactory from
     * providesNativeDfpViewFactory.
     */
    @Provides
    fun providesNativeAdvertisementViewInteractor(
        debugService: IDebug,
        dfpViewFactory: dagger.Lazy<NativeViewFactory>,
        advertisementManagerProvider: IAdvertisementManagerProvider,
        advertEventsInteractor: IAdvertisementEventsInteractor): NativeAdvertisementViewInteractor {
        // Same construction as the display interactor, with the same manager and events
        // dependencies; only the wrapped factory differs.
        return NativeAdvertisementViewInteractor(
            debugService = debugService,
            viewFactory = object : dagger.Lazy<IAdvertisementViewFactory> {
                // Adapts Lazy<NativeViewFactory> to Lazy<IAdvertisementViewFactory>, deferring
                // creation until first get().
                override fun get() = dfpViewFactory.get()
            },
            advertisementManagerProvider = advertisementManagerProvider,
            advertisementEventsInteractor = advertEventsInteractor)
    }

    /**
     * Builds the banner factory that the display interactor resolves lazily.
     */
    @Provides
    fun providesBannerDfpViewFactory(
        context: IWrapper<Context>,
        dfpRequesterProvider: IDfpRequesterProvider,
        disposableManagerProvider: IActivityDisposableProvider,
        parametersInteractor: IDfpParametersInteractor,
        schedulers: ISchedulers
    ): DfpViewFactory {
        // The activity disposable provider is passed in under the name activityDisposableProvider.
        return DfpViewFactory(
            context = context,
            requesterProvider = dfpRequesterProvider,
            activityDisposableProvider = disposableManagerProvider,
            dfpParametersInteractor = parametersInteractor,
            schedulers = schedulers)
    }

    /**
     * Depends on the INativeAdFactory and INativeRequesterProvider interfaces, while the unified
     * factory below takes the concrete NativeDfpAdFactory and no requester provider.
     */
    @Provides
    fun providesNativeDfpViewFactory(
        context: IWrapper<Context>,
        schedulers: ISchedulers,
        parametersInteractor: IDfpParametersInteractor,
        requesterProvider: INativeRequesterProvider,
        adFactory: INativeAdFactory,
        adRequestFailureProvider: IAdRequestFailureProvider,
        getAdCtaColorUseCase: IGetAdCtaColorUseCase): NativeViewFactory {
        // The failure provider and CTA colour use case are shared in kind with the unified
        // factory, which receives the same two dependencies.
        return NativeViewFactory(
            context = context,
            schedulers = schedulers,
            dfpParametersInteractor = parametersInteractor,
            requesterProvider = requesterProvider,
            adFactory = adFactory,
            adRequestFailureProvider = adRequestFailureProvider,
            getAdCtaColorUseCase = getAdCtaColorUseCase)
    }

    /**
     * Unlike the display, native and unified interactors, this one gets no advertisement manager
     * provider.
     */
    @Provides
    fun providesIntertitialAdvertisementViewInteractor(
        debug: IDebug,
        interstitialDfpViewFactory: dagger.Lazy<InterstitialDfpViewFactory>,
        advertisementEventsInteractor: IAdvertisementEventsInteractor
    ): IInterstitialAdvertisementViewInteractor {
        // The interstitial factory is injected as InterstitialDfpViewFactory and exposed to the
        // interactor only as IAdvertisementViewFactory.
        return InterstitialAdvertisementViewInteractor(
            debug = debug,
            interstitialDfpViewFactory = object : dagger.Lazy<IAdvertisementViewFactory> {
                // Defers creating InterstitialDfpViewFactory until the interactor first calls
                // get().
                override fun get() = interstitialDfpViewFactory.get()
            },
            advertEventsInteractor = advertisementEventsInteractor)
    }

    /**
     * Returns UnifiedDfpRequestProvider, which the unified interactor then uses as its
     * IAdvertisementViewFactory.
     */
    @Provides
    fun providesUnifiedDfpViewFactory(
        context: IWrapper<Context>,
        schedulers: ISchedulers,
        parametersInteractor: IDfpParametersInteractor,
        adFactory: NativeDfpAdFactory,
        adRequestFailureProvider: IAdRequestFailureProvider,
        getAdCtaColorUseCase: IGetAdCtaColorUseCase
    ): UnifiedDfpRequestProvider {
        // Takes no requester provider, unlike NativeViewFactory.
        return UnifiedDfpRequestProvider(
            context = context,
            schedulers = schedulers,
            dfpParametersInteractor = parametersInteractor,
            adFactory = adFactory,
            adRequestFailureProvider = adRequestFailureProvider,
            getAdCtaColorUseCase = getAdCtaColorUseCase)
    }

    /**
     * The parameter order here puts the events interactor before the manager provider; named
     * arguments make the constructor order irrelevant.
     */
    @Provides
    fun providesUnifiedAdvertisementViewInteractor(
        debug: IDebug,
        unifiedDfpViewFactory: dagger.Lazy<UnifiedDfpRequestProvider>,
        advertisementEventsInteractor: IAdvertisementEventsInteractor,
        advertisementManagerProvider: IAdvertisementManagerProvider): IUnifiedAdvertisementViewInteractor {
        return UnifiedAdvertisementViewInteractor(
            debug = debug,
            unifiedViewFactory = object : dagger.Lazy<IAdvertisementViewFactory> {
                // Adapts Lazy<UnifiedDfpRequestProvider> to the factory interface expected by the
                // interactor.
                override fun get() = unifiedDfpViewFactory.get()
            },
            advertisementEventsInteractor = advertisementEventsInteractor,
            advertisementManagerProvider = advertisementManagerProvider)
    }

    /**
     * streamName is bound by its plain String type with no qualifier. With no scope annotation,
     * each injection point gets its own AdvertisementEventsInteractor.
     */
    @Provides
    fun providesAdvertisementEventInteractor(
        streamName: String,
        analytics: IEventsAnalytics
    ): IAdvertisementEventsInteractor {
        // Location is fixed to "in-card" for every events interactor this module provides,
        // regardless of stream.
        return AdvertisementEventsInteractor(
            analytics = analytics,
            streamName = streamName,
            location = "in-card")
    }
}
