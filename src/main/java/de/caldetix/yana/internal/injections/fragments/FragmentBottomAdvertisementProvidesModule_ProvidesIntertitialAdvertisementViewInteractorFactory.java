/*
 * Provides the IInterstitialAdvertisementViewInteractor from an IDebug, an
 * InterstitialDfpViewFactory and an IAdvertisementEventsInteractor. get() resolves the debug and
 * events providers immediately but wraps interstitialDfpViewFactoryProvider with DoubleCheck.lazy.
 * The InterstitialDfpViewFactory is therefore created only on the first Lazy.get() and is reused
 * afterwards through that Lazy. The result of
 * FragmentBottomAdvertisementProvidesModule.providesIntertitialAdvertisementViewInteractor must be
 * non-null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.interstitial.InterstitialDfpViewFactory;
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory implements Factory<IInterstitialAdvertisementViewInteractor> {
  private final FragmentBottomAdvertisementProvidesModule module;

  private final Provider<IDebug> debugProvider;

  /**
   * This factory never calls this provider directly; it is reached only through the Lazy built in
   * get().
   */
  private final Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public FragmentBottomAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory(
      FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugProvider,
      Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.interstitialDfpViewFactoryProvider = interstitialDfpViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public IInterstitialAdvertisementViewInteractor get() {
    // Each call builds a new Lazy, so the InterstitialDfpViewFactory is cached per returned
    // interactor. Three get() calls here lead to at most three provider calls, one per Lazy, and
    // to none if no Lazy is ever read.
    return providesIntertitialAdvertisementViewInteractor(module, debugProvider.get(), DoubleCheck.lazy(interstitialDfpViewFactoryProvider), advertisementEventsInteractorProvider.get());
  }

  public static FragmentBottomAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory create(
      FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugProvider,
      Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new FragmentBottomAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory(module, debugProvider, interstitialDfpViewFactoryProvider, advertisementEventsInteractorProvider);
  }

  public static IInterstitialAdvertisementViewInteractor providesIntertitialAdvertisementViewInteractor(
      FragmentBottomAdvertisementProvidesModule instance, IDebug debug,
      Lazy<InterstitialDfpViewFactory> interstitialDfpViewFactory,
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    // A null return from the module throws NullPointerException with this message before the value
    // reaches the component.
    return Preconditions.checkNotNull(instance.providesIntertitialAdvertisementViewInteractor(debug, interstitialDfpViewFactory, advertisementEventsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
