/*
 * Assembles an AdvertisementViewInteractor from five ad-format view interactors together with
 * remote config, an ad-events interactor, schedulers, network status and an activity-scoped
 * disposable provider. The constructor only stores one Provider per dependency. get() resolves all
 * ten providers, in declaration order, and hands them to the static
 * provideAdvertisementViewInteractor$app_googleProductionRelease. That method makes the module
 * call and rejects a null result. No resolved value is kept, so every get() builds its arguments
 * afresh from the providers.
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
 * Its return type, AdvertisementViewInteractor, is the same as that of the interstitial factory in
 * this package; the two differ only in which module method they call.
 */
public final class FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory implements Factory<AdvertisementViewInteractor> {
  private final FragmentAdvertisementProvidesModule module;

  /**
   * One of the five ad-format interactor providers; these five occupy the first five argument
   * slots after the module in get(), in the order they are declared here.
   */
  private final Provider<IDisplayAdvertisementViewInteractor> displayAdvertisementViewInteractorProvider;

  private final Provider<INativeAdvertisementViewInteractor> nativeAdvertisementViewInteractorProvider;

  private final Provider<IUnifiedAdvertisementViewInteractor> unifiedAdvertisementViewInteractorProvider;

  private final Provider<IInterstitialAdvertisementViewInteractor> interstitialAdvertisementViewInteractorProvider;

  private final Provider<IOutbrainAdvertisementViewInteractor> outbrainAdvertisementViewInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the IAdvertisementEventsInteractor, the same type that the
   * ArticleActivityProvidesModule factory produces from a stream name and analytics.
   */
  private final Provider<IAdvertisementEventsInteractor> adEventesInteractorProvider;

  /**
   * Supplies the ISchedulers instance. It is resolved in get() like every other dependency, not
   * when the factory is built.
   */
  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Resolved last of the ten, so every other provider has already run when it is called.
   */
  private final Provider<IActivityDisposableProvider> activityDisposableProvider;

  /**
   * Storing the providers without calling them means that building the factory creates no
   * dependency objects. A null provider is not caught here; it shows up as a NullPointerException
   * on the first get().
   */
  public FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory(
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
    // The arguments are evaluated left to right: the five ad-format interactors first, then remote
    // config, the events interactor, schedulers, network status and the disposable provider. If
    // any provider throws, the ones after it are not called and the module method is not run.
    return provideAdvertisementViewInteractor$app_googleProductionRelease(module, displayAdvertisementViewInteractorProvider.get(), nativeAdvertisementViewInteractorProvider.get(), unifiedAdvertisementViewInteractorProvider.get(), interstitialAdvertisementViewInteractorProvider.get(), outbrainAdvertisementViewInteractorProvider.get(), remoteConfigServiceProvider.get(), adEventesInteractorProvider.get(), schedulerProvider.get(), networkStatusProvider.get(), activityDisposableProvider.get());
  }

  /**
   * Produces the same object as calling the constructor with the same eleven arguments, so a
   * caller can use either.
   */
  public static FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory create(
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
    return new FragmentAdvertisementProvidesModule_ProvideAdvertisementViewInteractor$article_productionReleaseFactory(module, displayAdvertisementViewInteractorProvider, nativeAdvertisementViewInteractorProvider, unifiedAdvertisementViewInteractorProvider, interstitialAdvertisementViewInteractorProvider, outbrainAdvertisementViewInteractorProvider, remoteConfigServiceProvider, adEventesInteractorProvider, schedulerProvider, networkStatusProvider, activityDisposableProvider);
  }

  /**
   * Being static, this can build the interactor from ten already resolved dependencies without
   * creating a factory; the parameter order matches the module method one to one.
   */
  public static AdvertisementViewInteractor provideAdvertisementViewInteractor$app_googleProductionRelease(
      FragmentAdvertisementProvidesModule instance,
      IDisplayAdvertisementViewInteractor displayInteractor,
      INativeAdvertisementViewInteractor nativeInteractor,
      IUnifiedAdvertisementViewInteractor unifiedInteractor,
      IInterstitialAdvertisementViewInteractor interstitialInteractor,
      IOutbrainAdvertisementViewInteractor outbrainInteractor,
      IRemoteConfigService remoteConfigService, IAdvertisementEventsInteractor adEventsInteractor,
      ISchedulers schedulers, INetworkStatusProvider networkStatusProvider,
      IActivityDisposableProvider activityDisposableProvider) {
    // A null result from the module becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementViewInteractor$app_googleProductionRelease(displayInteractor, nativeInteractor, unifiedInteractor, interstitialInteractor, outbrainInteractor, remoteConfigService, adEventsInteractor, schedulers, networkStatusProvider, activityDisposableProvider));
  }
}
