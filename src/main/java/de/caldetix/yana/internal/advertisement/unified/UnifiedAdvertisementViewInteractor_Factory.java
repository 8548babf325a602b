/*
 * Builds UnifiedAdvertisementViewInteractor instances for Dagger from four providers; each get()
 * call resolves the debug, events and manager dependencies at once, but passes the view factory in
 * as a lazy wrapper.
 */
package de.caldetix.yana.internal.advertisement.unified;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementManagerProvider;
import de.caldetix.yana.internal.advertisement.IAdvertisementViewFactory;
import de.caldetix.yana.internal.services.debug.IDebug;

import javax.inject.Provider;

public final class UnifiedAdvertisementViewInteractor_Factory implements Factory<UnifiedAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  /**
   * This provider is wrapped by DoubleCheck.lazy rather than called, so no view factory is created
   * while the interactor is built; the first get() on the resulting Lazy creates one, and later
   * calls return that same instance.
   */
  private final Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  public UnifiedAdvertisementViewInteractor_Factory(Provider<IDebug> debugProvider, Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider, Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    this.debugProvider = debugProvider;
    this.unifiedDfpViewFactoryProvider = unifiedDfpViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  /**
   * Each call builds a new interactor and this factory keeps none, so any sharing across calls can
   * only come from the providers themselves.
   */
  @Override
  public UnifiedAdvertisementViewInteractor get() {    return new UnifiedAdvertisementViewInteractor(debugProvider.get(), DoubleCheck.lazy(unifiedDfpViewFactoryProvider), advertisementEventsInteractorProvider.get(), advertisementManagerProvider.get());  }

  /**
   * Only wraps the four providers; nothing is resolved until get() runs.
   */
  public static UnifiedAdvertisementViewInteractor_Factory create(Provider<IDebug> debugProvider, Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider, Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {    return new UnifiedAdvertisementViewInteractor_Factory(debugProvider, unifiedDfpViewFactoryProvider, advertisementEventsInteractorProvider, advertisementManagerProvider);  }
}
