/*
 * Produces NativeAdvertisementViewInteractor objects. The debug service, the advertisement manager
 * provider and the events interactor are resolved immediately in get(), while the native view
 * factory is passed as a Lazy that defers its creation until first use.
 */
package de.caldetix.yana.internal.advertisement;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.services.debug.IDebug;

import javax.inject.Provider;

public final class NativeAdvertisementViewInteractor_Factory implements Factory<NativeAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  /**
   * This is the only dependency the factory never resolves itself; it is handed to
   * DoubleCheck.lazy instead.
   */
  private final Provider<IAdvertisementViewFactory> nativeDfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public NativeAdvertisementViewInteractor_Factory(Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> nativeDfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.debugProvider = debugProvider;
    this.nativeDfpViewFactoryProvider = nativeDfpViewFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public NativeAdvertisementViewInteractor get() {
    // DoubleCheck.lazy makes the view factory provider run at most once per returned Lazy, on
    // first access and with locking, and caches the result. Since get() creates a new Lazy on each
    // call, separate interactors do not share that cache.
    return new NativeAdvertisementViewInteractor(
        debugProvider.get(),
        DoubleCheck.lazy(nativeDfpViewFactoryProvider),
        advertisementManagerProvider.get(),
        advertisementEventsInteractorProvider.get());
  }

  public static NativeAdvertisementViewInteractor_Factory create(Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> nativeDfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new NativeAdvertisementViewInteractor_Factory(debugProvider, nativeDfpViewFactoryProvider, advertisementManagerProvider, advertisementEventsInteractorProvider);
  }
}
