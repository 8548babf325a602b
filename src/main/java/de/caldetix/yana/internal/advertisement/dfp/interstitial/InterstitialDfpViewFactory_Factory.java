/*
 * Wires together InterstitialDfpViewFactory, the most heavily dependent type among these
 * factories, from six providers. They supply a wrapped Context, schedulers, DFP parameters, an
 * interstitial ad factory typed to PublisherInterstitialAd, an interstitial request provider and a
 * request failure provider. Construction only stores the providers. Each get resolves all six in
 * declaration order and passes them to a new view factory.
 */
package de.caldetix.yana.internal.advertisement.dfp.interstitial;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IInterstitialAdFactory;
import de.caldetix.yana.internal.advertisement.dfp.IDfpParametersInteractor;
import de.caldetix.yana.internal.advertisement.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class InterstitialDfpViewFactory_Factory implements Factory<InterstitialDfpViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  /**
   * The generic parameter pins the ad factory to the Google Mobile Ads PublisherInterstitialAd
   * type, so a factory for any other interstitial type will not satisfy this dependency.
   */
  private final Provider<IInterstitialAdFactory<PublisherInterstitialAd>> adFactoryProvider;

  private final Provider<IInterstitialDfpRequestProvider> adRequestProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  public InterstitialDfpViewFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IInterstitialAdFactory<PublisherInterstitialAd>> adFactoryProvider,
      Provider<IInterstitialDfpRequestProvider> adRequestProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.parametersInteractorProvider = parametersInteractorProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.adRequestProvider = adRequestProvider;
    this.adRequestFailureProvider = adRequestFailureProvider;
  }

  @Override
  public InterstitialDfpViewFactory get() {
    // Six provider lookups happen per call, in the order listed; an exception from any of them
    // stops the call before the view factory exists.
    return new InterstitialDfpViewFactory(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), adFactoryProvider.get(), adRequestProvider.get(), adRequestFailureProvider.get());
  }

  /**
   * Parameters come in the same order as the constructor's, so the two entry points build
   * identical factories.
   */
  public static InterstitialDfpViewFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IInterstitialAdFactory<PublisherInterstitialAd>> adFactoryProvider,
      Provider<IInterstitialDfpRequestProvider> adRequestProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    return new InterstitialDfpViewFactory_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, adFactoryProvider, adRequestProvider, adRequestFailureProvider);
  }
}
