/*
 * Produces DisplayAdvertisementViewInteractor objects for injection. Three dependencies, the debug
 * service, the advertisement manager provider and the events interactor, are resolved eagerly in
 * get(). The view factory is instead handed over as a Dagger Lazy, so it is created only when the
 * interactor first asks for it.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.services.debug.IDebug;

import javax.inject.Provider;

public final class DisplayAdvertisementViewInteractor_Factory implements Factory<DisplayAdvertisementViewInteractor> {
  private final Provider<IDebug> debugServiceProvider;

  private final Provider<IAdvertisementViewFactory> dfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public DisplayAdvertisementViewInteractor_Factory(Provider<IDebug> debugServiceProvider,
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
    // DoubleCheck.lazy wraps the view factory provider so that its get() runs at most once per
    // returned Lazy, on first access, and later calls return the same object. Each new interactor
    // receives its own Lazy.
    return new DisplayAdvertisementViewInteractor(
        debugServiceProvider.get(),
        DoubleCheck.lazy(dfpViewFactoryProvider),
        advertisementManagerProvider.get(),
        advertEventsInteractorProvider.get());
  }

  /**
   * Static shortcut that wraps the same four providers in a new factory.
   */
  public static DisplayAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugServiceProvider,
      Provider<IAdvertisementViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new DisplayAdvertisementViewInteractor_Factory(debugServiceProvider, dfpViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }
}
