/*
 * Builds InterstitialViewFactory objects for Dagger from nine stored Providers: a Context wrapper,
 * schedulers, the DFP parameters interactor, two interstitial ad factories, two interstitial
 * request providers, an ad request failure provider and remote config. The constructor and create
 * only keep these providers. get() resolves all nine in field order and passes them to
 * newInstance, which calls the InterstitialViewFactory constructor in that same order. The two ad
 * factories share the IInterstitialAdFactory interface and differ only in their type argument.
 */
package de.caldetix.yana.ads.dfp.interstitial;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InterstitialViewFactory_Factory implements Factory<InterstitialViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  /**
   * Parameterised with AdManagerInterstitialAd, the Google Mobile Ads interstitial type, so the
   * graph must bind an IInterstitialAdFactory for exactly that type argument here.
   */
  private final Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> adDfpFactoryProvider;

  /**
   * Parameterised with POBInterstitial from the PubMatic OpenWrap SDK; both ad factory providers
   * erase to the same raw type at runtime, so only this generic argument keeps the two bindings
   * apart.
   */
  private final Provider<IInterstitialAdFactory<POBInterstitial>> adPubFactoryProvider;

  private final Provider<IInterstitialDfpRequestProvider> adDfpRequestProvider;

  private final Provider<IInterstitialPubRequestProvider> adPubRequestProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public InterstitialViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> adDfpFactoryProvider,
      Provider<IInterstitialAdFactory<POBInterstitial>> adPubFactoryProvider,
      Provider<IInterstitialDfpRequestProvider> adDfpRequestProvider,
      Provider<IInterstitialPubRequestProvider> adPubRequestProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adDfpFactoryProvider = adDfpFactoryProvider;
    this.adPubFactoryProvider = adPubFactoryProvider;
    this.adDfpRequestProvider = adDfpRequestProvider;
    this.adPubRequestProvider = adPubRequestProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public InterstitialViewFactory get() {
    // Arguments are evaluated left to right, so the context wrapper is resolved first and remote
    // config last; each call builds a new InterstitialViewFactory, and an exception from any
    // provider stops the remaining ones from being resolved.
    return newInstance(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), adDfpFactoryProvider.get(), adPubFactoryProvider.get(), adDfpRequestProvider.get(), adPubRequestProvider.get(), adRequestFailureProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Every parameter type differs, the two ad factory providers included through their type
   * arguments, so passing the providers in the wrong order fails to compile.
   */
  public static InterstitialViewFactory_Factory create(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IInterstitialAdFactory<AdManagerInterstitialAd>> adDfpFactoryProvider,
      Provider<IInterstitialAdFactory<POBInterstitial>> adPubFactoryProvider,
      Provider<IInterstitialDfpRequestProvider> adDfpRequestProvider,
      Provider<IInterstitialPubRequestProvider> adPubRequestProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new InterstitialViewFactory_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, adDfpFactoryProvider, adPubFactoryProvider, adDfpRequestProvider, adPubRequestProvider, adRequestFailureProvider, remoteConfigServiceProvider);
  }

  public static InterstitialViewFactory newInstance(IWrapper<Context> context, ISchedulers schedulers,
      IDfpParametersInteractor parametersInteractor,
      IInterstitialAdFactory<AdManagerInterstitialAd> adDfpFactory,
      IInterstitialAdFactory<POBInterstitial> adPubFactory,
      IInterstitialDfpRequestProvider adDfpRequest,
      IInterstitialPubRequestProvider adPubRequest, IAdRequestFailureProvider adRequestFailure,
      IRemoteConfigService remoteConfigService) {
    return new InterstitialViewFactory(context, schedulers, parametersInteractor, adDfpFactory, adPubFactory, adDfpRequest, adPubRequest, adRequestFailure, remoteConfigService);
  }
}
