/*
 * Produces the SpecialCardsViewInteractor returned by the module's
 * provideSpecialCardsViewInteractor$app_googleProductionRelease method from the same ten
 * advertisement, configuration, scheduling, network and disposable dependencies. Each get() pulls
 * all ten from their Providers and passes them, with the module, to the static provide method,
 * which forwards them and refuses a null result. No instance is retained by the factory, so
 * repeated get() calls go back to the providers and the module every time.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.SpecialCardsViewInteractor;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Unlike the previous factory, this one declares the concrete SpecialCardsViewInteractor as its
 * product type, so injection points must ask for that class.
 */
public final class FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory implements Factory<SpecialCardsViewInteractor> {
  /**
   * Required because provideSpecialCardsViewInteractor$app_googleProductionRelease is called on
   * this module instance rather than statically.
   */
  private final FragmentAdvertisementProvidesModule module;

  /**
   * None of these providers is consulted until get() runs, so constructing the factory has no side
   * effects on the advertisement interactors.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  /**
   * The name says provider, but the value it yields is an ISchedulers, passed on as-is to the
   * module.
   */
  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * Copies references only; a null argument goes unnoticed until get() calls through it.
   */
  public FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory(
      FragmentAdvertisementProvidesModule module,
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider,
      Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider,
      Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider,
      Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IActivityDisposableProvider> activityDisposableProvider) {
    this.module = module;
    this.displayAdvertisementViewInteractorProvider = displayAdvertisementViewInteractorProvider;
    this.nativeAdvertisementViewInteractorProvider = nativeAdvertisementViewInteractorProvider;
    this.unifiedAdvertisementViewInteractorProvider = unifiedAdvertisementViewInteractorProvider;
    this.interstitialAdvertisementViewInteractorProvider = interstitialAdvertisementViewInteractorProvider;
    this.outbrainAdvertisementViewInteractorProvider = outbrainAdvertisementViewInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.adEventesInteractorProvider = adEventesInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.activityDisposableProvider = activityDisposableProvider;
  }

  /**
   * Resolution runs in declared order from display to activity disposables. A failure in any
   * Provider aborts the call before the module method runs, and nothing resolved earlier is kept
   * for the next call.
   */
  @Override
  public SpecialCardsViewInteractor get() {
    return provideSpecialCardsViewInteractor$app_googleProductionRelease(
        module,
        displayAdvertisementViewInteractorProvider.get(),
        nativeAdvertisementViewInteractorProvider.get(),
        unifiedAdvertisementViewInteractorProvider.get(),
        interstitialAdvertisementViewInteractorProvider.get(),
        outbrainAdvertisementViewInteractorProvider.get(),
        remoteConfigServiceProvider.get(),
        adEventesInteractorProvider.get(),
        schedulerProvider.get(),
        networkStatusProvider.get(),
        activityDisposableProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; it only forwards its eleven arguments.
   */
  public static FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory create(
      FragmentAdvertisementProvidesModule module,
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider,
      Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider,
      Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider,
      Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IActivityDisposableProvider> activityDisposableProvider) {
    return new FragmentAdvertisementProvidesModule_ProvideSpecialCardsViewInteractor$app_googleProductionReleaseFactory(
        module,
        displayAdvertisementViewInteractorProvider,
        nativeAdvertisementViewInteractorProvider,
        unifiedAdvertisementViewInteractorProvider,
        interstitialAdvertisementViewInteractorProvider,
        outbrainAdvertisementViewInteractorProvider,
        remoteConfigServiceProvider,
        adEventesInteractorProvider,
        schedulerProvider,
        networkStatusProvider,
        activityDisposableProvider);
  }

  /**
   * Lets callers that already hold every dependency obtain the interactor without Provider
   * wrappers. Argument order has to match the module method, since values are forwarded
   * positionally.
   */
  public static SpecialCardsViewInteractor provideSpecialCardsViewInteractor$app_googleProductionRelease(
      FragmentAdvertisementProvidesModule instance,
      IDisplayAdvertisementViewInteractor displayAdvertisementViewInteractor,
      INativeAdvertisementViewInteractor nativeAdvertisementViewInteractor,
      IUnifiedAdvertisementViewInteractor unifiedAdvertisementViewInteractor,
      IInterstitialAdvertisementViewInteractor interstitialAdvertisementViewInteractor,
      IOutbrainAdvertisementViewInteractor outbrainAdvertisementViewInteractor,
      IRemoteConfigService remoteConfigService,
      IAdvertisementEventsInteractor adEventesInteractor, ISchedulers schedulerProvider,
      INetworkStatusProvider networkStatusProvider,
      IActivityDisposableProvider activityDisposableProvider) {
    // A null from the module method becomes a NullPointerException here; any non-null result is
    // returned untouched.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSpecialCardsViewInteractor$app_googleProductionRelease(
            displayAdvertisementViewInteractor,
            nativeAdvertisementViewInteractor,
            unifiedAdvertisementViewInteractor,
            interstitialAdvertisementViewInteractor,
            outbrainAdvertisementViewInteractor,
            remoteConfigService,
            adEventesInteractor,
            schedulerProvider,
            networkStatusProvider,
            activityDisposableProvider));
  }
}
