/*
 * Supplies PreProcessInterstitialUseCase instances from the same four dependencies, in the same
 * order, as PostProcessInterstitialUseCase_Factory: schedulers, a remote config service, an
 * AdvertisementViewInteractor and a preference provider. The providers are kept unresolved until
 * get(), which resolves them and passes the results to newInstance(). Callers with resolved values
 * can use newInstance() directly.
 */
package de.caldetix.yana.ads.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PreProcessInterstitialUseCase_Factory
    implements Factory<PreProcessInterstitialUseCase> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<AdvertisementViewInteractor> adViewInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Stores the providers as given without resolving them, so constructing this factory has no
   * effect on the dependencies.
   */
  public PreProcessInterstitialUseCase_Factory(
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adViewInteractorProvider = adViewInteractorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PreProcessInterstitialUseCase get() {
    // Builds a new use case on every call; nothing is cached, so repeated calls also query every
    // provider again.
    return newInstance(schedulersProvider.get(), remoteConfigProvider.get(), adViewInteractorProvider.get(), preferenceProvider.get());
  }

  public static PreProcessInterstitialUseCase_Factory create(
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new PreProcessInterstitialUseCase_Factory(schedulersProvider, remoteConfigProvider, adViewInteractorProvider, preferenceProvider);
  }

  /**
   * As in the post-process factory, remoteConfigProvider here is the resolved IRemoteConfigService
   * value.
   */
  public static PreProcessInterstitialUseCase newInstance(ISchedulers schedulers,
      IRemoteConfigService remoteConfigProvider, AdvertisementViewInteractor adViewInteractor,
      IPreferenceProvider preferenceProvider) {
    return new PreProcessInterstitialUseCase(schedulers, remoteConfigProvider, adViewInteractor, preferenceProvider);
  }
}
