/*
 * Supplies Dagger with PreProcessPushInterstitialUseCase instances from the same four dependencies
 * as the post-processing factory: schedulers, a remote config service, an
 * AdvertisementViewInteractor and a preference provider. The providers are held from construction.
 * Each get resolves all of them and builds a new use case.
 */
package de.caldetix.yana.internal.advertisement.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PreProcessPushInterstitialUseCase_Factory
    implements Factory<PreProcessPushInterstitialUseCase> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<AdvertisementViewInteractor> adViewInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public PreProcessPushInterstitialUseCase_Factory(
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adViewInteractorProvider = adViewInteractorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PreProcessPushInterstitialUseCase get() {
    // Arguments follow the use case's constructor order exactly: schedulers, remote config, ad
    // view interactor, preferences. All four are resolved eagerly on every call, and the use case
    // shares an AdvertisementViewInteractor with the post-processing one only if that binding
    // yields a single instance.
    return new PreProcessPushInterstitialUseCase(
        schedulersProvider.get(),
        remoteConfigProvider.get(),
        adViewInteractorProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and only wraps them without resolving any.
   */
  public static PreProcessPushInterstitialUseCase_Factory create(
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new PreProcessPushInterstitialUseCase_Factory(
        schedulersProvider, remoteConfigProvider, adViewInteractorProvider, preferenceProvider);
  }
}
