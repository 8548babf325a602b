/*
 * Provides the AdvertisementViewInteractor that FragmentAdvertisementProvidesModule builds from
 * ten collaborators: five advertisement view interactors of different kinds, the remote config
 * service, an advertisement events interactor, schedulers, a network status provider and an
 * activity disposable provider. The collaborators are held as Providers and resolved only inside
 * get(), each looked up once per call. They are then passed, with the module, to its provide
 * method, and a null result is rejected. The static provide method accepts resolved instances for
 * callers that already have them.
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

public final class FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory implements Factory<AdvertisementViewInteractor> {
  /**
   * The module that owns the provide method; the same instance serves every get().
   */
  private final FragmentAdvertisementProvidesModule module;

  /**
   * This and the four view interactor providers that follow are resolved and passed to the module
   * in declaration order.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

  /**
   * Supplies the IRemoteConfigService handed to the module alongside the interactors; it is
   * resolved on each get(), like every other dependency.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the IAdvertisementEventsInteractor that the module receives as its
   * adEventesInteractor argument.
   */
  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  /**
   * A Provider of ISchedulers; in the static provide method, the parameter with this same name is
   * the resolved ISchedulers itself.
   */
  private final Provider<ISchedulers> schedulerProvider;

  /**
   * Wraps an INetworkStatusProvider, so get() yields that interface; the static method's
   * networkStatusProvider parameter is already the unwrapped instance.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Wraps an IActivityDisposableProvider, resolved on each get() like the others; the static
   * method takes the unwrapped instance under the same name.
   */
  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no collaborator.
   * Provider generics are invariant, so a provider of the wrong type in any position fails to
   * compile.
   */
  public FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(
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
    // Every field is final, so a factory's dependencies cannot be replaced after construction.
    this.activityDisposableProvider = activityDisposableProvider;
  }

  @Override
  public AdvertisementViewInteractor get() {
    // Calls get() on all ten providers left to right; an exception from any one stops the later
    // lookups and skips the module call. No result is cached here, so each call returns whatever
    // the module method returns.
    return provideAdvertisementViewInteractor$app_googleProductionRelease(module, displayAdvertisementViewInteractorProvider.get(), nativeAdvertisementViewInteractorProvider.get(), unifiedAdvertisementViewInteractorProvider.get(), interstitialAdvertisementViewInteractorProvider.get(), outbrainAdvertisementViewInteractorProvider.get(), remoteConfigServiceProvider.get(), adEventesInteractorProvider.get(), schedulerProvider.get(), networkStatusProvider.get(), activityDisposableProvider.get());
  }

  /**
   * Static alternative to the constructor, with the identical argument list and order.
   */
  public static FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory create(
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
    return new FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$app_googleProductionReleaseFactory(module, displayAdvertisementViewInteractorProvider, nativeAdvertisementViewInteractorProvider, unifiedAdvertisementViewInteractorProvider, interstitialAdvertisementViewInteractorProvider, outbrainAdvertisementViewInteractorProvider, remoteConfigServiceProvider, adEventesInteractorProvider, schedulerProvider, networkStatusProvider, activityDisposableProvider);
  }

  /**
   * Entry point for callers holding resolved instances; the arguments go to the module unchanged
   * and in the order listed.
   */
  public static AdvertisementViewInteractor provideAdvertisementViewInteractor$app_googleProductionRelease(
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
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementViewInteractor$app_googleProductionRelease(displayAdvertisementViewInteractor, nativeAdvertisementViewInteractor, unifiedAdvertisementViewInteractor, interstitialAdvertisementViewInteractor, outbrainAdvertisementViewInteractor, remoteConfigService, adEventesInteractor, schedulerProvider, networkStatusProvider, activityDisposableProvider));
  }
}
