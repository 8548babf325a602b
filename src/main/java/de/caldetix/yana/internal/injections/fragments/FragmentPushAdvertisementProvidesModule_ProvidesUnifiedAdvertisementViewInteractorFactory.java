/*
 * Supplies an IUnifiedAdvertisementViewInteractor by delegating to the module's
 * providesUnifiedAdvertisementViewInteractor. On each get() the debug service, events interactor
 * and advertisement manager provider are resolved eagerly. The UnifiedDfpRequestProvider is passed
 * behind a Lazy, so it is created only on first use. Here the events interactor comes before the
 * manager provider, the reverse of the display and native interactor factories, because the
 * argument order follows the module method's signature. The proxy rejects a null result with a
 * NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory
    implements Factory<IUnifiedAdvertisementViewInteractor> {
  private final FragmentPushAdvertisementProvidesModule module;

  private final Provider<IDebug> debugProvider;

  /**
   * Provider of UnifiedDfpRequestProvider; get() only wraps it with DoubleCheck.lazy and never
   * calls it directly.
   */
  private final Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  public FragmentPushAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IDebug> debugProvider,
      Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.unifiedDfpViewFactoryProvider = unifiedDfpViewFactoryProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  @Override
  public IUnifiedAdvertisementViewInteractor get() {
    // Each call builds a new Lazy, so the UnifiedDfpRequestProvider is resolved at most once per
    // returned interactor, on that interactor's first Lazy.get().
    return providesUnifiedAdvertisementViewInteractor(
        module,
        debugProvider.get(),
        DoubleCheck.lazy(unifiedDfpViewFactoryProvider),
        advertisementEventsInteractorProvider.get(),
        advertisementManagerProvider.get());
  }

  /**
   * Returns a new factory around the given module and providers, equivalent to the constructor.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory
      create(
          FragmentPushAdvertisementProvidesModule module,
          Provider<IDebug> debugProvider,
          Provider<UnifiedDfpRequestProvider> unifiedDfpViewFactoryProvider,
          Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider,
          Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesUnifiedAdvertisementViewInteractorFactory(
        module,
        debugProvider,
        unifiedDfpViewFactoryProvider,
        advertisementEventsInteractorProvider,
        advertisementManagerProvider);
  }

  /**
   * Proxies {@link FragmentPushAdvertisementProvidesModule#providesUnifiedAdvertisementViewInteractor(IDebug, Lazy, IAdvertisementEventsInteractor, IAdvertisementManagerProvider)}.
   */
  public static IUnifiedAdvertisementViewInteractor
      providesUnifiedAdvertisementViewInteractor(
          FragmentPushAdvertisementProvidesModule instance,
          IDebug debug,
          Lazy<UnifiedDfpRequestProvider> unifiedDfpRequestProvider,
          IAdvertisementEventsInteractor advertEvents,
          IAdvertisementManagerProvider advertManagerProvider) {
    // The module's result is returned unchanged, or a NullPointerException with this message is
    // thrown if it is null.
    return Preconditions.checkNotNull(
        instance.providesUnifiedAdvertisementViewInteractor(
            debug, unifiedDfpRequestProvider, advertEvents, advertManagerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
