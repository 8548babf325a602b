/*
 * Builds InterstitialAdvertisementViewInteractor instances for Dagger from a debug service, an
 * advertisement view factory and an advertisement events interactor. The debug service and events
 * interactor are resolved eagerly on each get. The view factory is handed over as a Dagger Lazy,
 * so it is obtained only when the interactor first asks for it.
 */
package de.caldetix.yana.internal.advertisement.interstitial;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementViewFactory;
import de.caldetix.yana.internal.services.debug.IDebug;

import javax.inject.Provider;

public final class InterstitialAdvertisementViewInteractor_Factory
    implements Factory<InterstitialAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  private final Provider<IAdvertisementViewFactory> interstitialViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor>
      advertisementEventsInteractorProvider;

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
    // DoubleCheck.lazy wraps the provider so it is called at most once per Lazy, on the first
    // Lazy.get, and that result is cached; later calls return the same view factory. Each get
    // makes its own Lazy, so separate interactors do not share this cache.
    return new InterstitialAdvertisementViewInteractor(
        debugProvider.get(),
        DoubleCheck.lazy(interstitialViewFactoryProvider),
        advertisementEventsInteractorProvider.get());
  }

  public static InterstitialAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> interstitialViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new InterstitialAdvertisementViewInteractor_Factory(
        debugProvider, interstitialViewFactoryProvider, advertisementEventsInteractorProvider);
  }
}
