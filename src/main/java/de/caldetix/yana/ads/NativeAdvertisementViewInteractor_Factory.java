/*
 * Supplies NativeAdvertisementViewInteractor instances. create only stores the four providers, and
 * each get builds a new interactor from them. The native view factory is passed on deferred, while
 * the other three dependencies are resolved during get itself.
 */
package de.caldetix.yana.ads;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class NativeAdvertisementViewInteractor_Factory implements Factory<NativeAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  private final Provider<IAdvertisementViewFactory> nativeDfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  /**
   * Resolved on every get, so each interactor receives whatever this provider returns at that
   * moment.
   */
  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public NativeAdvertisementViewInteractor_Factory(
      Provider<IDebug> debugProvider,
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
    // Only the native view factory goes through DoubleCheck.lazy. It is resolved on the
    // interactor's first request and kept in that Lazy, so building an interactor never constructs
    // a view factory on its own.
    return newInstance(debugProvider.get(), DoubleCheck.lazy(nativeDfpViewFactoryProvider), advertisementManagerProvider.get(), advertisementEventsInteractorProvider.get());
  }

  public static NativeAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> nativeDfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new NativeAdvertisementViewInteractor_Factory(debugProvider, nativeDfpViewFactoryProvider, advertisementManagerProvider, advertisementEventsInteractorProvider);
  }

  /**
   * Static entry that bypasses the providers. The parameter names keep the Provider suffix
   * although each is an already resolved value, and the view factory must arrive as a Lazy.
   */
  public static NativeAdvertisementViewInteractor newInstance(IDebug debugProvider,
      Lazy<IAdvertisementViewFactory> nativeDfpViewFactoryProvider,
      IAdvertisementManagerProvider advertisementManagerProvider,
      IAdvertisementEventsInteractor advertisementEventsInteractorProvider) {
    return new NativeAdvertisementViewInteractor(debugProvider, nativeDfpViewFactoryProvider, advertisementManagerProvider, advertisementEventsInteractorProvider);
  }
}
