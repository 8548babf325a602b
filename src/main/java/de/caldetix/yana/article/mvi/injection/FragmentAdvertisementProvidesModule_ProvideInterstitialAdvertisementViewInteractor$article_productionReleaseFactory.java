/*
 * Assembles an AdvertisementViewInteractor through the module's
 * provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease. It takes the same
 * ten dependencies as the general view-interactor factory in this package: five ad-format
 * interactors, remote config, an ad-events interactor, schedulers, network status and an activity
 * disposable provider. The constructor stores only the providers. Each get() resolves all ten in
 * declaration order and passes them to the static method, which calls the module and rejects null.
 * Since results are not kept, the module method runs again on every get().
 */
package de.caldetix.yana.article.mvi.injection;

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
 * Shares its return type with the non-interstitial factory, so code that depends on this one must
 * request this specific factory rather than one chosen by type alone.
 */
public final class FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory implements Factory<AdvertisementViewInteractor> {
  private final FragmentAdvertisementProvidesModule module;

  /**
   * First of the five ad-format interactor providers. Each is passed to the module even though
   * this factory targets the interstitial variant.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  /**
   * The interstitial interactor provider, resolved fourth in get(), after the display, native and
   * unified providers.
   */
  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

  /**
   * Remote config is resolved sixth, right after the five ad-format interactors.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the IAdvertisementEventsInteractor that the module receives along with the view
   * interactors.
   */
  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Resolved last, after every other dependency has been produced.
   */
  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * No provider is called here, so constructing the factory has no side effects. A null provider
   * only fails when get() reaches it.
   */
  public FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory(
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

  @Override
  public AdvertisementViewInteractor get() {
    // Left-to-right evaluation fixes the resolution order; a throwing provider stops the remaining
    // providers and the module call. Every dependency is requested again on each invocation.
    return provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(module, displayAdvertisementViewInteractorProvider.get(), nativeAdvertisementViewInteractorProvider.get(), unifiedAdvertisementViewInteractorProvider.get(), interstitialAdvertisementViewInteractorProvider.get(), outbrainAdvertisementViewInteractorProvider.get(), remoteConfigServiceProvider.get(), adEventesInteractorProvider.get(), schedulerProvider.get(), networkStatusProvider.get(), activityDisposableProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same eleven arguments in the same order.
   */
  public static FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory create(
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
    return new FragmentAdvertisementProvidesModule_ProvideInterstitialAdvertisementViewInteractor$article_productionReleaseFactory(module, displayAdvertisementViewInteractorProvider, nativeAdvertisementViewInteractorProvider, unifiedAdvertisementViewInteractorProvider, interstitialAdvertisementViewInteractorProvider, outbrainAdvertisementViewInteractorProvider, remoteConfigServiceProvider, adEventesInteractorProvider, schedulerProvider, networkStatusProvider, activityDisposableProvider);
  }

  /**
   * Static so that a caller holding ten resolved dependencies can build the interactor without a
   * factory; the parameters map one to one onto the module method.
   */
  public static AdvertisementViewInteractor provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(
      FragmentAdvertisementProvidesModule instance,
      IDisplayAdvertisementViewInteractor displayInteractor,
      INativeAdvertisementViewInteractor nativeInteractor,
      IUnifiedAdvertisementViewInteractor unifiedInteractor,
      IInterstitialAdvertisementViewInteractor interstitialInteractor,
      IOutbrainAdvertisementViewInteractor outbrainInteractor,
      IRemoteConfigService remoteConfigService, IAdvertisementEventsInteractor adEventsInteractor,
      ISchedulers schedulers, INetworkStatusProvider networkStatusProvider,
      IActivityDisposableProvider activityDisposableProvider) {
    // Throws a NullPointerException if the module returns null, keeping null out of every
    // injection site of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdvertisementViewInteractor$app_googleProductionRelease(displayInteractor, nativeInteractor, unifiedInteractor, interstitialInteractor, outbrainInteractor, remoteConfigService, adEventsInteractor, schedulers, networkStatusProvider, activityDisposableProvider));
  }
}
