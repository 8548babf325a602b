/*
 * Supplies PostProcessInterstitialUseCase instances built from schedulers, a remote config
 * service, an AdvertisementViewInteractor and a preference provider. All four come from Providers
 * that are stored unresolved and only queried inside get(), which then delegates to newInstance().
 * newInstance() on its own can also build the use case from values the caller already holds.
 */
package de.caldetix.yana.ads.interstitial;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PostProcessInterstitialUseCase_Factory
    implements Factory<PostProcessInterstitialUseCase> {
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<AdvertisementViewInteractor> adViewInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Only stores the four providers; nothing is resolved until get() runs.
   */
  public PostProcessInterstitialUseCase_Factory(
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
  public PostProcessInterstitialUseCase get() {
    // Each call resolves the providers in argument order, schedulers first and preferences last,
    // and returns a new use case.
    return newInstance(schedulersProvider.get(), remoteConfigProvider.get(), adViewInteractorProvider.get(), preferenceProvider.get());
  }

  public static PostProcessInterstitialUseCase_Factory create(
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new PostProcessInterstitialUseCase_Factory(schedulersProvider, remoteConfigProvider, adViewInteractorProvider, preferenceProvider);
  }

  /**
   * The second parameter is named remoteConfigProvider but already holds the resolved
   * IRemoteConfigService, not a Provider.
   */
  public static PostProcessInterstitialUseCase newInstance(ISchedulers schedulers,
      IRemoteConfigService remoteConfigProvider, AdvertisementViewInteractor adViewInteractor,
      IPreferenceProvider preferenceProvider) {
    return new PostProcessInterstitialUseCase(schedulers, remoteConfigProvider, adViewInteractor, preferenceProvider);
  }
}
