/*
 * Wires the fragment-scoped advertising graph: display, native, unified and interstitial
 * interactors, the factories they use, and one events interactor, gathered into a single named
 * AdvertisementViewInteractor that takes the four formats by interface. Each format interactor
 * gets its factory through a dagger.Lazy adapter, so no factory is built until that interactor
 * calls get(). Since every binding here is @FragmentScope, the one events interactor instance is
 * shared by the aggregate and the format interactors that depend on it. The stream name stamped on
 * ad events must be bound under FRAGMENT_STREAM_NAME by a sibling module such as
 * HomeFragmentProvidesModule.
 */
package de.caldetix.yana.internal.injections.fragments

import android.content.Context

import dagger.Lazy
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

import javax.inject.Named

@Module
class FragmentPushAdvertisementProvidesModule {

    /**
     * Callers must request the concrete AdvertisementViewInteractor with the
     * FRAGMENT_STREAM_ADVERTISEMENT qualifier; an unqualified request does not match this binding.
     * Of the four format interfaces requested here, this module binds only the unified and
     * interstitial ones directly.
     */
    @Named(FRAGMENT_STREAM_ADVERTISEMENT)
    @FragmentScope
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
        // adEventesInteractor is the same scoped instance handed to the format interactors, so
        // events from the aggregate and from each format reach one sink.
        val interactor = AdvertisementViewInteractor(
                displayInteractor = displayAdvertisementViewInteractor,
                nativeInteractor = nativeAdvertisementViewInteractor,
                unifiedInteractor = unifiedAdvertisementViewInteractor,
                interstitialInteractor = interstitialAdvertisementViewInteractor,
                eventsInteractor = adEventesInteractor,
                remoteConfigService = remoteConfigService,
                schedulers = schedulerProvider,
                networkStatusProvider = networkStatusProvider)
        // Registration with the activity disposable provider happens exactly once, at creation,
        // before the interactor is returned; without it this interactor would not be among what
        // that provider holds.
        activityDisposableProvider.add(interactor)
        return interactor
    }

    /**
     * dagger.Lazy is a Java generic and so invariant, meaning Lazy<DfpViewFactory> cannot be
     * passed where Lazy<IAdvertisementViewFactory> is expected; the SAM lambda adapts it, and the
     * banner factory is only constructed when the interactor calls get(), which then returns the
     * wrapped Lazy's memoized instance.
     */
    @FragmentScope
    @Provides
    fun providesDisplayAdvertisementViewInteractor(
            debugService: IDebug,
            dfpViewFactory: Lazy<DfpViewFactory>,
            advertisementManagerProvider: IAdvertisementManagerProvider,
            advertEventsInteractor: IAdvertisementEventsInteractor): DisplayAdvertisementViewInteractor =
            DisplayAdvertisementViewInteractor(
                    debugService,
                    Lazy<IAdvertisementViewFactory> { dfpViewFactory.get() },
                    advertisementManagerProvider,
                    advertEventsInteractor)

    /**
     * Same adapter as the display provider, but the parameter named dfpViewFactory holds a
     * Lazy<NativeViewFactory>, built by providesNativeDfpViewFactory.
     */
    @FragmentScope
    @Provides
    fun providesNativeAdvertisementViewInteractor(
            debugService: IDebug,
            dfpViewFactory: Lazy<NativeViewFactory>,
            advertisementManagerProvider: IAdvertisementManagerProvider,
            advertEventsInteractor: IAdvertisementEventsInteractor): NativeAdvertisementViewInteractor =
            NativeAdvertisementViewInteractor(
                    debugService,
                    Lazy<IAdvertisementViewFactory> { dfpViewFactory.get() },
                    advertisementManagerProvider,
                    advertEventsInteractor)

    /**
     * The disposable provider passed in is the same IActivityDisposableProvider the aggregate
     * interactor registers itself with, renamed to disposableProvider in the constructor.
     */
    @FragmentScope
    @Provides
    fun providesBannerDfpViewFactory(
            context: IWrapper<Context>,
            dfpRequesterProvider: IDfpRequesterProvider,
            disposableManagerProvider: IActivityDisposableProvider,
            parametersInteractor: IDfpParametersInteractor,
            schedulers: ISchedulers): DfpViewFactory =
            DfpViewFactory(
                    context = context,
                    dfpRequesterProvider = dfpRequesterProvider,
                    disposableProvider = disposableManagerProvider,
                    parametersInteractor = parametersInteractor,
                    schedulers = schedulers)

    /**
     * Unlike the unified provider below, this factory takes an INativeRequesterProvider and the
     * INativeAdFactory interface rather than the concrete NativeDfpAdFactory.
     */
    @FragmentScope
    @Provides
    fun providesNativeDfpViewFactory(
            context: IWrapper<Context>,
            schedulers: ISchedulers,
            parametersInteractor: IDfpParametersInteractor,
            requesterProvider: INativeRequesterProvider,
            adFactory: INativeAdFactory,
            adRequestFailureProvider: IAdRequestFailureProvider,
            getAdCtaColorUseCase: IGetAdCtaColorUseCase): NativeViewFactory =
            NativeViewFactory(
                    context = context,
                    schedulers = schedulers,
                    parametersInteractor = parametersInteractor,
                    requesterProvider = requesterProvider,
                    adFactory = adFactory,
                    adRequestFailureProvider = adRequestFailureProvider,
                    getAdCtaColorUseCase = getAdCtaColorUseCase)


    /**
     * Returns a UnifiedDfpRequestProvider, fed the concrete NativeDfpAdFactory as nativeAdFactory
     * and, unlike the native factory, no requester provider.
     */
    @FragmentScope
    @Provides
    fun providesUnifiedDfpViewFactory(
            context: IWrapper<Context>,
            schedulers: ISchedulers,
            parametersInteractor: IDfpParametersInteractor,
            adFactory: NativeDfpAdFactory,
            adRequestFailureProvider: IAdRequestFailureProvider,
            getAdCtaColorUseCase: IGetAdCtaColorUseCase): UnifiedDfpRequestProvider =
            UnifiedDfpRequestProvider(
                    context = context,
                    schedulers = schedulers,
                    parametersInteractor = parametersInteractor,
                    nativeAdFactory = adFactory,
                    adRequestFailureProvider = adRequestFailureProvider,
                    getAdCtaColorUseCase = getAdCtaColorUseCase)

    /**
     * The interstitial interactor is the only format interactor here built without an
     * IAdvertisementManagerProvider; its factory is deferred through the same Lazy adapter.
     */
    @FragmentScope
    @Provides
    fun providesIntertitialAdvertisementViewInteractor(
            debug: IDebug,
            interstitialDfpViewFactory: Lazy<InterstitialDfpViewFactory>,
            advertisementEventsInteractor: IAdvertisementEventsInteractor): IInterstitialAdvertisementViewInteractor =
            InterstitialAdvertisementViewInteractor(
                    debug,
                    Lazy<IAdvertisementViewFactory> { interstitialDfpViewFactory.get() },
                    advertisementEventsInteractor)

    /**
     * Constructor arguments are positional, and here the events interactor comes before the
     * advertisement manager provider, the reverse of the display and native interactors.
     */
    @FragmentScope
    @Provides
    fun providesUnifiedAdvertisementViewInteractor(
            debug: IDebug,
            unifiedDfpViewFactory: Lazy<UnifiedDfpRequestProvider>,
            advertisementEventsInteractor: IAdvertisementEventsInteractor,
            advertisementManagerProvider: IAdvertisementManagerProvider): IUnifiedAdvertisementViewInteractor =
            UnifiedAdvertisementViewInteractor(
                    debug,
                    Lazy<IAdvertisementViewFactory> { unifiedDfpViewFactory.get() },
                    advertisementEventsInteractor,
                    advertisementManagerProvider)


    /**
     * The events interactor is fixed to type "in-card" and tagged with the FRAGMENT_STREAM_NAME
     * string, for example HomePage.MAIN's name when HomeFragmentProvidesModule is installed;
     * without such a binding the Dagger graph fails to compile.
     */
    @FragmentScope
    @Provides
    fun providesAdvertisementEventInteractor(
            @Named(FRAGMENT_STREAM_NAME) streamName: String,
            analytics: IEventsAnalytics): IAdvertisementEventsInteractor =
            AdvertisementEventsInteractor(
                    analytics = analytics,
                    streamName = streamName,
                    type = "in-card")
}
