/*
 * Supplies InterstitialDfpViewFactory instances through Dagger's Factory interface. It keeps one
 * provider per constructor dependency, six in all, covering the wrapped context, scheduling, DFP
 * parameters, interstitial ad creation, request building and request failure handling. Each get()
 * call resolves every provider and passes the values to the static newInstance, which forwards
 * them unchanged to the constructor.
 */
package de.caldetix.yana.ads.dfp.interstitial;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IInterstitialAdFactory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class InterstitialDfpViewFactory_Factory implements Factory<InterstitialDfpViewFactory> {
  /**
   * The context arrives inside an IWrapper rather than as a raw Context, and it is passed on still
   * wrapped.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

  /**
   * The generic argument must stay PublisherInterstitialAd, because newInstance and the
   * constructor take an ad factory of exactly that type.
   */
  private final Provider<IInterstitialAdFactory<PublisherInterstitialAd>> adFactoryProvider;

  private final Provider<IInterstitialDfpRequestProvider> adRequestProvider;

  private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

  public InterstitialDfpViewFactory_Factory(
      Provider<IWrapper<Context>> contextProvider,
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
    // All six providers are queried on each call, so each get() builds a new view factory from
    // freshly resolved dependencies, and nothing is kept between calls except the providers
    // themselves.
    return newInstance(contextProvider.get(), schedulersProvider.get(), parametersInteractorProvider.get(), adFactoryProvider.get(), adRequestProvider.get(), adRequestFailureProvider.get());
  }

  /**
   * Only stores the providers and does not call them, so no dependency is resolved until get()
   * runs.
   */
  public static InterstitialDfpViewFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IDfpParametersInteractor> parametersInteractorProvider,
      Provider<IInterstitialAdFactory<PublisherInterstitialAd>> adFactoryProvider,
      Provider<IInterstitialDfpRequestProvider> adRequestProvider,
      Provider<IAdRequestFailureProvider> adRequestFailureProvider) {
    return new InterstitialDfpViewFactory_Factory(contextProvider, schedulersProvider, parametersInteractorProvider, adFactoryProvider, adRequestProvider, adRequestFailureProvider);
  }

  /**
   * Usable without any providers when all six dependencies already exist; the arguments must
   * follow the constructor's parameter order.
   */
  public static InterstitialDfpViewFactory newInstance(
      IWrapper<Context> context,
      ISchedulers schedulers,
      IDfpParametersInteractor parametersInteractor,
      IInterstitialAdFactory<PublisherInterstitialAd> adFactory,
      IInterstitialDfpRequestProvider adRequestProvider,
      IAdRequestFailureProvider adRequestFailureProvider) {
    return new InterstitialDfpViewFactory(context, schedulers, parametersInteractor, adFactory, adRequestProvider, adRequestFailureProvider);
  }
}
