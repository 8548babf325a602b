/*
 * Builds the advertisement view interactors a fragment uses, plus the events interactor they take
 * as input. Three providers construct interactors from the same ten inputs: a plain
 * AdvertisementViewInteractor, a SpecialCardsViewInteractor and a second
 * AdvertisementViewInteractor qualified "interstitial". Each one passes its new instance to the
 * IActivityDisposableProvider before returning it. The IAdvertisementEventsInteractor they consume
 * is provided at the bottom of this module from an analytics sink, a stream name and live consent
 * data. None of the providers is scoped, so every injection point gets a fresh object and a fresh
 * registration.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides
import javax.inject.Named
import de.caldetix.yana.ads.AdvertisementEventsInteractor
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor
import de.caldetix.yana.ads.SpecialCardsViewInteractor
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.userconsent.IConsent

@Module
class FragmentAdvertisementProvidesModule {

    /**
     * The constructor takes the five per-format view interactors, then the events interactor, then
     * remote config, schedulers and network status. adEventesInteractor and remoteConfigService
     * are passed in the reverse of their declared order, so follow the call order, not the
     * parameter list, when editing. activityDisposableProvider never reaches the constructor and
     * is used only for registration.
     */
    @Provides
    internal fun provideAdvertisementViewInteractor(displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
                                                    nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
                                                    unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
                                                    interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
                                                    outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
                                                    remoteConfigService: IRemoteConfigService,
                                                    adEventesInteractor: IAdvertisementEventsInteractor,
                                                    schedulerProvider: ISchedulers,
                                                    networkStatusProvider: INetworkStatusProvider,
                                                    activityDisposableProvider: IActivityDisposableProvider): AdvertisementViewInteractor
            = AdvertisementViewInteractor(displayAdvertisementViewInteractor,
                                          nativeAdvertisementViewInteractor,
                                          unifiedAdvertisementViewInteractor,
                                          interstitialAdvertisementViewInteractor,
                                          outbrainAdvertisementViewInteractor,
                                          adEventesInteractor,
                                          remoteConfigService,
                                          schedulerProvider,
                                          networkStatusProvider).apply {
        // apply returns the interactor itself, so registration is a side effect that runs before
        // Dagger receives the object. Because the method is unscoped, each injection registers one
        // more instance.
        activityDisposableProvider.add(this)

    }

    /**
     * Same inputs and argument order as the plain interactor, but it builds a
     * SpecialCardsViewInteractor. The return type is that concrete class, so consumers must
     * request SpecialCardsViewInteractor itself to get it.
     */
    @Provides
    internal fun provideSpecialCardsViewInteractor(displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
                                                    nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
                                                    unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
                                                    interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
                                                    outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
                                                    remoteConfigService: IRemoteConfigService,
                                                    adEventesInteractor: IAdvertisementEventsInteractor,
                                                    schedulerProvider: ISchedulers,
                                                    networkStatusProvider: INetworkStatusProvider,
                                                    activityDisposableProvider: IActivityDisposableProvider): SpecialCardsViewInteractor
            = SpecialCardsViewInteractor(displayAdvertisementViewInteractor,
                                          nativeAdvertisementViewInteractor,
                                          unifiedAdvertisementViewInteractor,
                                          interstitialAdvertisementViewInteractor,
                                          outbrainAdvertisementViewInteractor,
                                          adEventesInteractor,
                                          remoteConfigService,
                                          schedulerProvider,
                                          networkStatusProvider).apply {
        activityDisposableProvider.add(this)

    }

    @Provides
    @Named("interstitial")
    internal fun provideInterstitialAdvertisementViewInteractor(displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
                                                                nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
                                                                unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
                                                                interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
                                                                outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
                                                                remoteConfigService: IRemoteConfigService,
                                                                adEventesInteractor: IAdvertisementEventsInteractor,
                                                                schedulerProvider: ISchedulers,
                                                                networkStatusProvider: INetworkStatusProvider,
                                                                activityDisposableProvider: IActivityDisposableProvider) : AdvertisementViewInteractor
            = AdvertisementViewInteractor(displayAdvertisementViewInteractor,
                                         nativeAdvertisementViewInteractor,
                                         unifiedAdvertisementViewInteractor,
                                         interstitialAdvertisementViewInteractor,
                                         outbrainAdvertisementViewInteractor,
                                         adEventesInteractor,
                                         remoteConfigService,
                                         schedulerProvider,
                                         networkStatusProvider).apply {
        // Without this call the interstitial instance would not be registered, unlike its two
        // sibling bindings.
        activityDisposableProvider.add(this)
    }

    /**
     * consentUserId and consentString are lambdas, so consent.data is read on every call
     * rather than once at construction. A consent change made after injection is therefore seen by
     * later events. streamName is whatever unqualified String the component binds.
     */
    @Provides
    internal fun providesAdvertisementEventInteractor(streamName: String,
                                                      analytics: IEventsAnalytics,
                                                      consent: IConsent): IAdvertisementEventsInteractor = AdvertisementEventsInteractor(
                                                                                   analytics,
                                                                                   streamName,
                                                                                   consentUserId = { consent.data.authId },
                                                                                   consentString = { consent.data.consent })
}
