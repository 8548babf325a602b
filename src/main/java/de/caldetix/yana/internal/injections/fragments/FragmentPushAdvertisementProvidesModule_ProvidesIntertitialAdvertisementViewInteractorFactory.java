/*
 * Supplies an IInterstitialAdvertisementViewInteractor through the module's
 * providesIntertitialAdvertisementViewInteractor. The debug service and events interactor are
 * resolved on each get(). The InterstitialDfpViewFactory stays behind a Lazy, so it is only built
 * when the interactor first reads it. Unlike the display and native interactor factories, no
 * advertisement manager provider is passed. The result is null-checked before it is returned.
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

public final class FragmentPushAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory
    implements Factory<IInterstitialAdvertisementViewInteractor> {
  private final FragmentPushAdvertisementProvidesModule module;

  private final Provider<IDebug> debugProvider;

  /**
   * Never called directly by this class; get() only hands it to DoubleCheck.lazy.
   */
  private final Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public FragmentPushAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IDebug> debugProvider,
      Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.interstitialDfpViewFactoryProvider = interstitialDfpViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public IInterstitialAdvertisementViewInteractor get() {
    // Arguments are resolved left to right: debug first, then the Lazy wrapper, which calls
    // nothing yet, then the events interactor. A new Lazy is made per get(), so its memoized
    // InterstitialDfpViewFactory belongs to that one interactor.
    return providesIntertitialAdvertisementViewInteractor(
        module,
        debugProvider.get(),
        DoubleCheck.lazy(interstitialDfpViewFactoryProvider),
        advertisementEventsInteractorProvider.get());
  }

  /**
   * Returns a new factory around the given module and providers, equivalent to the constructor.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory
      create(
          FragmentPushAdvertisementProvidesModule module,
          Provider<IDebug> debugProvider,
          Provider<InterstitialDfpViewFactory> interstitialDfpViewFactoryProvider,
          Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesIntertitialAdvertisementViewInteractorFactory(
        module,
        debugProvider,
        interstitialDfpViewFactoryProvider,
        advertisementEventsInteractorProvider);
  }

  /**
   * Proxies {@link FragmentPushAdvertisementProvidesModule#providesIntertitialAdvertisementViewInteractor(IDebug, Lazy, IAdvertisementEventsInteractor)}.
   */
  public static IInterstitialAdvertisementViewInteractor
      providesIntertitialAdvertisementViewInteractor(
          FragmentPushAdvertisementProvidesModule instance,
          IDebug debugService,
          Lazy<InterstitialDfpViewFactory> interstitialDfpInstance,
          IAdvertisementEventsInteractor advertEvents) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // always receive a non-null interactor.
    return Preconditions.checkNotNull(
        instance.providesIntertitialAdvertisementViewInteractor(
            debugService, interstitialDfpInstance, advertEvents),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
