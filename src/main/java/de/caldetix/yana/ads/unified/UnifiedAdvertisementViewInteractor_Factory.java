/*
 * Supplies UnifiedAdvertisementViewInteractor objects for Dagger from four providers: debug, an
 * advertisement view factory, an advertisement events interactor and an advertisement manager
 * provider. Each get resolves three of them immediately. The view factory is instead wrapped with
 * DoubleCheck.lazy, so the interactor receives a Lazy that resolves the view factory only when
 * first asked for and then keeps that object.
 */
package de.caldetix.yana.ads.unified;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.IAdvertisementViewFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnifiedAdvertisementViewInteractor_Factory implements Factory<UnifiedAdvertisementViewInteractor> {
  private final Provider<IDebug> debugProvider;

  // This provider is never called by the factory itself, only through the Lazy handed to each
  // interactor.
  private final Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  public UnifiedAdvertisementViewInteractor_Factory(Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    this.debugProvider = debugProvider;
    this.unifiedDfpViewFactoryProvider = unifiedDfpViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  @Override
  public UnifiedAdvertisementViewInteractor get() {
    // Arguments are evaluated left to right, so debug is resolved first, and wrapping the provider
    // does not call it. The first Lazy.get calls the provider under double-checked locking and
    // caches the result. A new Lazy is made on each get, so two interactors share a view factory
    // only if the provider itself is scoped.
    return newInstance(debugProvider.get(), DoubleCheck.lazy(unifiedDfpViewFactoryProvider), advertisementEventsInteractorProvider.get(), advertisementManagerProvider.get());
  }

  public static UnifiedAdvertisementViewInteractor_Factory create(Provider<IDebug> debugProvider,
      Provider<IAdvertisementViewFactory> unifiedDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    return new UnifiedAdvertisementViewInteractor_Factory(debugProvider, unifiedDfpViewFactoryProvider, advertisementEventsInteractorProvider, advertisementManagerProvider);
  }

  // Takes a Lazy rather than a view factory, so a caller building the interactor by hand must
  // supply the Lazy wrapper.
  public static UnifiedAdvertisementViewInteractor newInstance(IDebug debug,
      Lazy<IAdvertisementViewFactory> unifiedDfpViewFactory,
      IAdvertisementEventsInteractor advertisementEventsInteractor,
      IAdvertisementManagerProvider advertisementManagerProvider) {
    return new UnifiedAdvertisementViewInteractor(debug, unifiedDfpViewFactory, advertisementEventsInteractor, advertisementManagerProvider);
  }
}
