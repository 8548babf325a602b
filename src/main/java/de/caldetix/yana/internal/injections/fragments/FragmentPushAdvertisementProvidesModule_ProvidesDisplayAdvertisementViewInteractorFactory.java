/*
 * Supplies a DisplayAdvertisementViewInteractor by delegating to the module's
 * providesDisplayAdvertisementViewInteractor. The debug service, advertisement manager provider
 * and events interactor are taken from their providers eagerly on each get(). The DfpViewFactory
 * provider is instead wrapped in a Lazy, so that factory is built only if the interactor asks for
 * it. A null result from the module is turned into a NullPointerException by the static proxy.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.DisplayAdvertisementViewInteractor;
import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.dfp.banners.DfpViewFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory
    implements Factory<DisplayAdvertisementViewInteractor> {
  private final FragmentPushAdvertisementProvidesModule module;

  private final Provider<IDebug> debugServiceProvider;

  /**
   * Kept as a provider and never resolved in get(); it reaches the module only inside a Lazy
   * wrapper.
   */
  private final Provider<DfpViewFactory> dfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public FragmentPushAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IDebug> debugServiceProvider,
      Provider<DfpViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.module = module;
    this.debugServiceProvider = debugServiceProvider;
    this.dfpViewFactoryProvider = dfpViewFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public DisplayAdvertisementViewInteractor get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() calls it and later calls return
    // that same DfpViewFactory. Each get() here creates a new Lazy, so separate interactors do not
    // share the memoized value unless the provider itself does.
    return providesDisplayAdvertisementViewInteractor(
        module,
        debugServiceProvider.get(),
        DoubleCheck.lazy(dfpViewFactoryProvider),
        advertisementManagerProvider.get(),
        advertEventsInteractorProvider.get());
  }

  /**
   * Returns a new factory, the same as calling the constructor with these arguments.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory
      create(
          FragmentPushAdvertisementProvidesModule module,
          Provider<IDebug> debugServiceProvider,
          Provider<DfpViewFactory> dfpViewFactoryProvider,
          Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
          Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory(
        module,
        debugServiceProvider,
        dfpViewFactoryProvider,
        advertisementManagerProvider,
        advertEventsInteractorProvider);
  }

  /**
   * Proxies {@link FragmentPushAdvertisementProvidesModule#providesDisplayAdvertisementViewInteractor(IDebug, Lazy, IAdvertisementManagerProvider, IAdvertisementEventsInteractor)}.
   */
  public static DisplayAdvertisementViewInteractor
      providesDisplayAdvertisementViewInteractor(
          FragmentPushAdvertisementProvidesModule instance,
          IDebug debug,
          Lazy<DfpViewFactory> dfpInstanceLazy,
          IAdvertisementManagerProvider advertisementManagerProvider,
          IAdvertisementEventsInteractor advertisementEventsInteractor) {
    // Throws a NullPointerException with this message if the module returns null, and otherwise
    // returns the interactor unchanged.
    return Preconditions.checkNotNull(
        instance.providesDisplayAdvertisementViewInteractor(
            debug, dfpInstanceLazy, advertisementManagerProvider, advertisementEventsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
