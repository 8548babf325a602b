/*
 * Assembles the AdvertisementViewInteractor for the push fragment by handing ten dependencies to
 * FragmentPushAdvertisementProvidesModule. Four of them are ad-type interactors: display, native,
 * unified and interstitial. The others are remote config, ad events, schedulers, network status
 * and activity disposables. The constructor stores one Provider per dependency. get() resolves all
 * of them together and calls the static
 * provideAdvertisementViewInteractor$app_googleProductionRelease, which forwards them to the
 * module in the same order and rejects a null result. Unlike the bottom-fragment factories,
 * nothing is wrapped in a Lazy here, so every dependency, including all four ad-type interactors,
 * is built before the module method runs.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory implements Factory<AdvertisementViewInteractor> {
    private final FragmentPushAdvertisementProvidesModule module;

    /**
     * Together with the next three fields, this holds one provider per ad type. get() resolves all
     * four on every call, whichever type the module ends up using.
     */
    private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

    private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

    private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

    private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

    private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

    /**
     * The field keeps the name adEventesInteractorProvider as given. It supplies the
     * IAdvertisementEventsInteractor passed as the sixth argument.
     */
    private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

    /**
     * This provider yields an ISchedulers. In the static method, the parameter with the same name
     * is that resolved ISchedulers instance, not a Provider.
     */
    private final Provider<ISchedulers> schedulerProvider;

    private final Provider<INetworkStatusProvider> networkStatusProvider;

    private final Provider<IActivityDisposableProvider> activityDisposableProvider;

    /**
     * The constructor only assigns the fields. Building this factory calls none of the ten
     * providers, so any cost of creating the interactors falls on get().
     */
    public FragmentPushAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(FragmentPushAdvertisementProvidesModule module, Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider, Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider, Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider, Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider, Provider<ISchedulers> schedulerProvider, Provider<INetworkStatusProvider> networkStatusProvider, Provider<IActivityDisposableProvider> activityDisposableProvider) {
        this.module = module;
        this.displayAdvertisementViewInteractorProvider = displayAdvertisementViewInteractorProvider;
        this.nativeAdvertisementViewInteractorProvider = nativeAdvertisementViewInteractorProvider;
        this.unifiedAdvertisementViewInteractorProvider = unifiedAdvertisementViewInteractorProvider;
        this.interstitialAdvertisementViewInteractorProvider = interstitialAdvertisementViewInteractorProvider;
        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
        this.adEventesInteractorProvider = adEventesInteractorProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.activityDisposableProvider = activityDisposableProvider;
    }

    /**
     * Each call resolves all ten providers in declaration order and caches nothing, so whether
     * interactors are shared between calls depends entirely on how each provider is bound. Because
     * the arguments are evaluated left to right, a failure in any provider stops the module from
     * being called.
     */
    @Override
    public AdvertisementViewInteractor get() {
        return provideAdvertisementViewInteractor$app_googleProductionRelease(this.module, this.displayAdvertisementViewInteractorProvider.get(), this.nativeAdvertisementViewInteractorProvider.get(), this.unifiedAdvertisementViewInteractorProvider.get(), this.interstitialAdvertisementViewInteractorProvider.get(), this.remoteConfigServiceProvider.get(), this.adEventesInteractorProvider.get(), this.schedulerProvider.get(), this.networkStatusProvider.get(), this.activityDisposableProvider.get());
    }

    /**
     * Builds the factory exactly as the constructor does, taking the module and the ten providers
     * in the same order.
     */
    public static FragmentPushAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory create(FragmentPushAdvertisementProvidesModule module, Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider, Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider, Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider, Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider, Provider<ISchedulers> schedulerProvider, Provider<INetworkStatusProvider> networkStatusProvider, Provider<IActivityDisposableProvider> activityDisposableProvider) {
        return new FragmentPushAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(module, displayAdvertisementViewInteractorProvider, nativeAdvertisementViewInteractorProvider, unifiedAdvertisementViewInteractorProvider, interstitialAdvertisementViewInteractorProvider, remoteConfigServiceProvider, adEventesInteractorProvider, schedulerProvider, networkStatusProvider, activityDisposableProvider);
    }

    /**
     * This takes already-resolved instances, so callers holding them can produce the interactor
     * without any Provider. The ten arguments are passed in the order the module method declares.
     * A null result throws a NullPointerException with the message below instead of being
     * returned.
     */
    public static AdvertisementViewInteractor provideAdvertisementViewInteractor$app_googleProductionRelease(FragmentPushAdvertisementProvidesModule instance, IDisplayAdvertisementViewInteractor displayAdvertisementViewInteractor, INativeAdvertisementViewInteractor nativeAdvertisementViewInteractor, IUnifiedAdvertisementViewInteractor unifiedAdvertisementViewInteractor, IInterstitialAdvertisementViewInteractor interstitialAdvertisementViewInteractor, IRemoteConfigService remoteConfigService, IAdvertisementEventsInteractor adEventesInteractor, ISchedulers schedulerProvider, INetworkStatusProvider networkStatusProvider, IActivityDisposableProvider activityDisposableProvider) {
        return Preconditions.checkNotNull(instance.provideAdvertisementViewInteractor$app_googleProductionRelease(displayAdvertisementViewInteractor, nativeAdvertisementViewInteractor, unifiedAdvertisementViewInteractor, interstitialAdvertisementViewInteractor, remoteConfigService, adEventesInteractor, schedulerProvider, networkStatusProvider, activityDisposableProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
