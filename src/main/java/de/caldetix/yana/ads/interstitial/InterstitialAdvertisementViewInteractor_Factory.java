/*
 * Creates InterstitialAdvertisementViewInteractor objects from a debug helper, an interstitial
 * view factory and an advertisement events interactor. The debug helper and the events interactor
 * are resolved eagerly on each get(). The view factory provider is handed over wrapped as a Lazy,
 * so nothing is asked of it until the interactor calls get() on that Lazy.
 */
package de.caldetix.yana.ads.interstitial;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class InterstitialAdvertisementViewInteractor_Factory
    implements Factory<InterstitialAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  private final Provider<IAdvertisementViewFactory> interstitialViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public InterstitialAdvertisementViewInteractor_Factory(
      Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> interstitialViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.debugProvider = debugProvider;
    this.interstitialViewFactoryProvider = interstitialViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public InterstitialAdvertisementViewInteractor get() {
    // DoubleCheck.lazy wraps the provider so that the first get() resolves the view factory and
    // later calls return that same cached value. Each call here makes a new Lazy, so the caching
    // is per interactor.
    return newInstance(debugProvider.get(), DoubleCheck.lazy(interstitialViewFactoryProvider), advertisementEventsInteractorProvider.get());
  }

  public static InterstitialAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> interstitialViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new InterstitialAdvertisementViewInteractor_Factory(debugProvider, interstitialViewFactoryProvider, advertisementEventsInteractorProvider);
  }

  /**
   * Callers that build directly must supply their own Lazy rather than a plain view factory.
   */
  public static InterstitialAdvertisementViewInteractor newInstance(IDebug debug,
      Lazy<IAdvertisementViewFactory> interstitialViewFactory,
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new InterstitialAdvertisementViewInteractor(debug, interstitialViewFactory, advertisementEventsInteractor);
  }
}
