/*
 * Builds DisplayAdvertisementViewInteractor objects from four injected providers. Each get call
 * resolves the debug service, the advertisement manager provider and the events interactor at
 * once, but hands over the view factory as a Lazy, so that factory is not obtained until the
 * interactor first asks for it.
 */
package de.caldetix.yana.ads;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class DisplayAdvertisementViewInteractor_Factory implements Factory<DisplayAdvertisementViewInteractor> {
  private final Provider<IDebug> debugServiceProvider;

  private final Provider<IAdvertisementViewFactory> dfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public DisplayAdvertisementViewInteractor_Factory(
      Provider<IDebug> debugServiceProvider,
      Provider<IAdvertisementViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.debugServiceProvider = debugServiceProvider;
    this.dfpViewFactoryProvider = dfpViewFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public DisplayAdvertisementViewInteractor get() {
    // DoubleCheck.lazy wraps the provider in a fresh Lazy on each call: its first get resolves the
    // view factory and later gets return that same object, but two interactors built by separate
    // get calls each hold their own Lazy.
    return newInstance(debugServiceProvider.get(), DoubleCheck.lazy(dfpViewFactoryProvider), advertisementManagerProvider.get(), advertEventsInteractorProvider.get());
  }

  public static DisplayAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugServiceProvider,
      Provider<IAdvertisementViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new DisplayAdvertisementViewInteractor_Factory(debugServiceProvider, dfpViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }

  /**
   * Takes the view factory already wrapped as a Lazy, so a caller that builds the interactor
   * directly must supply its own deferral, for example DoubleCheck.lazy over a provider.
   */
  public static DisplayAdvertisementViewInteractor newInstance(IDebug debugServiceProvider,
      Lazy<IAdvertisementViewFactory> dfpViewFactoryProvider,
      IAdvertisementManagerProvider advertisementManagerProvider,
      IAdvertisementEventsInteractor advertEventsInteractorProvider) {
    return new DisplayAdvertisementViewInteractor(debugServiceProvider, dfpViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }
}
