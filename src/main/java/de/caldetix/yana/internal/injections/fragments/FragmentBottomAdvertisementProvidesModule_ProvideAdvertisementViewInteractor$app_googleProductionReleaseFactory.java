/*
 * Assembles the AdvertisementViewInteractor for a fragment's bottom advertisement from nine
 * collaborators: the display, native, unified and interstitial view interactors, plus remote
 * config, advertisement events, schedulers, network status and activity disposables. The
 * constructor and create() only store the module and the nine providers. Nothing is resolved until
 * get(), which calls every provider once, in parameter order, and hands the results to
 * FragmentBottomAdvertisementProvidesModule through the static method, which rejects a null
 * return. A change to the module method's parameter list must be made in the fields, the
 * constructor, create(), get() and the static method together, keeping the same order.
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

/**
 * Factory extends Provider, so the component can pass this object anywhere a
 * Provider<AdvertisementViewInteractor> is expected.
 */
public final class FragmentBottomAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory implements Factory<AdvertisementViewInteractor> {
  private final FragmentBottomAdvertisementProvidesModule module;

  /**
   * This field and the next three each supply one advertisement format, and all four are resolved
   * eagerly on every get() before the module method runs.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * adEventesInteractorProvider keeps its spelling as it stands; it supplies the
   * IAdvertisementEventsInteractor that is passed as the module's sixth argument.
   */
  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory does
   * not construct any dependency.
   */
  public FragmentBottomAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(
      FragmentBottomAdvertisementProvidesModule module,
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider,
      Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider,
      Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider,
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
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.adEventesInteractorProvider = adEventesInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.activityDisposableProvider = activityDisposableProvider;
  }

  @Override
  public AdvertisementViewInteractor get() {
    // The providers' get() calls run left to right before the module is invoked, so a failure in,
    // say, the interstitial provider happens before the remote config provider is asked. Nothing
    // is cached here, so two calls cause two module invocations.
    return provideAdvertisementViewInteractor$app_googleProductionRelease(module, displayAdvertisementViewInteractorProvider.get(), nativeAdvertisementViewInteractorProvider.get(), unifiedAdvertisementViewInteractorProvider.get(), interstitialAdvertisementViewInteractorProvider.get(), remoteConfigServiceProvider.get(), adEventesInteractorProvider.get(), schedulerProvider.get(), networkStatusProvider.get(), activityDisposableProvider.get());
  }

  /**
   * Static entry point for wiring the component; it does the same as the constructor.
   */
  public static FragmentBottomAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory create(
      FragmentBottomAdvertisementProvidesModule module,
      Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider,
      Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider,
      Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider,
      Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IActivityDisposableProvider> activityDisposableProvider) {
    return new FragmentBottomAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(module, displayAdvertisementViewInteractorProvider, nativeAdvertisementViewInteractorProvider, unifiedAdvertisementViewInteractorProvider, interstitialAdvertisementViewInteractorProvider, remoteConfigServiceProvider, adEventesInteractorProvider, schedulerProvider, networkStatusProvider, activityDisposableProvider);
  }

  public static AdvertisementViewInteractor provideAdvertisementViewInteractor$app_googleProductionRelease(
      FragmentBottomAdvertisementProvidesModule instance,
      IDisplayAdvertisementViewInteractor displayAdvertisementViewInteractor,
      INativeAdvertisementViewInteractor nativeAdvertisementViewInteractor,
      IUnifiedAdvertisementViewInteractor unifiedAdvertisementViewInteractor,
      IInterstitialAdvertisementViewInteractor interstitialAdvertisementViewInteractor,
      IRemoteConfigService remoteConfigService,
      IAdvertisementEventsInteractor adEventesInteractor, ISchedulers scheduler,
      INetworkStatusProvider networkStatusProvider,
      IActivityDisposableProvider activityDisposableProvider) {
    // Arguments go to the module in the order its method declares them. A null from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdvertisementViewInteractor$app_googleProductionRelease(displayAdvertisementViewInteractor, nativeAdvertisementViewInteractor, unifiedAdvertisementViewInteractor, interstitialAdvertisementViewInteractor, remoteConfigService, adEventesInteractor, scheduler, networkStatusProvider, activityDisposableProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
