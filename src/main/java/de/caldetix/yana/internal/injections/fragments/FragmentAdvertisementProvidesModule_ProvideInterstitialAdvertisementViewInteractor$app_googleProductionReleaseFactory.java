/*
 * Builds the AdvertisementViewInteractor that FragmentAdvertisementProvidesModule supplies through
 * its provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease method. The
 * factory holds the module and ten Providers, one per dependency. Each get() resolves all ten in a
 * fixed order and hands the results to the static provide method, which calls the module and
 * rejects a null result. Nothing is cached here, so every get() asks the providers and the module
 * again. Any reuse of one instance depends on how those providers and the module method behave.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.INativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.IOutbrainAdvertisementViewInteractor;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * The bound type is the base AdvertisementViewInteractor, not
 * IInterstitialAdvertisementViewInteractor, so consumers receive the base type even though the
 * module method is named for interstitials.
 */
public final class FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory implements Factory<AdvertisementViewInteractor> {
  /**
   * The module instance does the actual construction. It must be present because the provide
   * method is an instance method, unlike the companion-based factories later in this package,
   * which hold no module.
   */
  private final FragmentAdvertisementProvidesModule module;

  /**
   * Each dependency is kept as a Provider and resolved only inside get(), so creating this factory
   * never builds any of the advertisement interactors.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  /**
   * Despite its name, this field supplies an ISchedulers value; the static provide method reuses
   * the name schedulerProvider for the resolved ISchedulers itself.
   */
  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * Stores the module and providers exactly as given, without checking them. A null Provider only
   * shows up as a NullPointerException once get() dereferences it.
   */
  public FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory(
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
   * Every call resolves the dependencies afresh in declared order: display, native, unified,
   * interstitial, Outbrain, remote config, ad events, schedulers, network status, activity
   * disposables. If one Provider throws, the later ones and the module are never reached.
   */
  @Override
  public AdvertisementViewInteractor get() {
    return provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(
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
   * Static alternative to the constructor that forwards the same eleven arguments unchanged and
   * adds no validation, so both routes yield identical factories.
   */
  public static FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory create(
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
    return new FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$app_googleProductionReleaseFactory(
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
   * Lets a caller that already holds resolved dependencies build the interactor without Provider
   * wrappers. The arguments must follow the module method's parameter order exactly, because they
   * are passed straight through.
   */
  public static AdvertisementViewInteractor provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(
      FragmentAdvertisementProvidesModule instance,
      IDisplayAdvertisementViewInteractor displayAdvertisementViewInteractor,
      INativeAdvertisementViewInteractor nativeAdvertisementViewInteractor,
      IUnifiedAdvertisementViewInteractor unifiedAdvertisementViewInteractor,
      IInterstitialAdvertisementViewInteractor interstitialAdvertisementViewInteractor,
      IOutbrainAdvertisementViewInteractor outbrainAdvertisementViewInteractor,
      IRemoteConfigService remoteConfigService,
      IAdvertisementEventsInteractor adEventesInteractor,
      ISchedulers schedulerProvider,
      INetworkStatusProvider networkStatusProvider,
      IActivityDisposableProvider activityDisposableProvider) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so neither this method nor get() ever yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(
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
