/*
 * Builds the composite AdvertisementViewInteractor for a fragment from five format-specific view
 * interactors plus events, remote config, schedulers and network status. Both factory methods
 * build the instance, register it with the activity disposable provider and then return it, so
 * registration always comes before any caller can use the interactor. The two methods have the
 * same inputs and bodies. Each call therefore yields a separate instance, and each instance is
 * registered on its own.
 */
package de.caldetix.yana.article.mvi.injection

import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

class FragmentAdvertisementProvidesModule {
    /**
     * Takes ten inputs but passes nine to the constructor. The disposable provider is used only to
     * register the result.
     */
    internal fun provideAdvertisementViewInteractor(
        displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
        nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
        unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
        interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
        outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
        remoteConfigService: IRemoteConfigService,
        adEventesInteractor: IAdvertisementEventsInteractor,
        schedulerProvider: ISchedulers,
        networkStatusProvider: INetworkStatusProvider,
        activityDisposableProvider: IActivityDisposableProvider
    ): AdvertisementViewInteractor {
        // The constructor arguments are positional and follow the constructor's order, not this
        // parameter list. The events interactor goes before the remote config service, so
        // reordering either list can shift arguments onto the wrong parameters.
        val interactor = AdvertisementViewInteractor(
            displayAdvertisementViewInteractor,
            nativeAdvertisementViewInteractor,
            unifiedAdvertisementViewInteractor,
            interstitialAdvertisementViewInteractor,
            outbrainAdvertisementViewInteractor,
            adEventesInteractor,
            remoteConfigService,
            schedulerProvider,
            networkStatusProvider
        )
        // Registering here, rather than in the caller, means no instance leaves this method
        // without having been added to the activity disposable provider.
        activityDisposableProvider.add(interactor)
        return interactor
    }

    /**
     * Builds the same AdvertisementViewInteractor, with the same arguments, as
     * provideAdvertisementViewInteractor. Only the method name differs, so a caller gets a new,
     * separately registered instance rather than a shared one.
     */
    internal fun provideInterstitialAdvertisementViewInteractor(
        displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
        nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
        unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
        interstitialAdvertisementViewInteractor: IInterstitialAdvertisementViewInteractor,
        outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
        remoteConfigService: IRemoteConfigService,
        adEventesInteractor: IAdvertisementEventsInteractor,
        schedulerProvider: ISchedulers,
        networkStatusProvider: INetworkStatusProvider,
        activityDisposableProvider: IActivityDisposableProvider
    ): AdvertisementViewInteractor {
        val interactor = AdvertisementViewInteractor(
            displayAdvertisementViewInteractor,
            nativeAdvertisementViewInteractor,
            unifiedAdvertisementViewInteractor,
            interstitialAdvertisementViewInteractor,
            outbrainAdvertisementViewInteractor,
            adEventesInteractor,
            remoteConfigService,
            schedulerProvider,
            networkStatusProvider
        )
        activityDisposableProvider.add(interactor)
        return interactor
    }
}
