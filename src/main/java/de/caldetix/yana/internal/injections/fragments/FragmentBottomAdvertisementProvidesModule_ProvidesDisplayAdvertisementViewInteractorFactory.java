/*
 * Provides the DisplayAdvertisementViewInteractor from an IDebug, a DfpViewFactory, an
 * IAdvertisementManagerProvider and an IAdvertisementEventsInteractor. Unlike the other
 * dependencies, the DfpViewFactory is not resolved in get(). DoubleCheck.lazy wraps its provider
 * in a Lazy, so the module receives a handle, and the DfpViewFactory is built only when that
 * handle's get() is first called. The static helper forwards to
 * FragmentBottomAdvertisementProvidesModule and rejects a null result.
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

public final class FragmentBottomAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory implements Factory<DisplayAdvertisementViewInteractor> {
  private final FragmentBottomAdvertisementProvidesModule module;

  private final Provider<IDebug> debugServiceProvider;

  /**
   * This provider is kept as a Provider and turned into a Lazy on each get(). That defers building
   * the DfpViewFactory, and all of its own dependencies, until something calls get() on the Lazy.
   */
  private final Provider<DfpViewFactory> dfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public FragmentBottomAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory(
      FragmentBottomAdvertisementProvidesModule module,
      Provider<IDebug> debugServiceProvider, Provider<DfpViewFactory> dfpViewFactoryProvider,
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
    // A fresh Lazy is created on each call, so each returned interactor has its own cached
    // DfpViewFactory. The first get() on a given Lazy calls dfpViewFactoryProvider once, and later
    // calls return that same object. For example, two get() calls here, each followed by three
    // Lazy.get() calls, invoke the provider twice in total.
    return providesDisplayAdvertisementViewInteractor(module, debugServiceProvider.get(), DoubleCheck.lazy(dfpViewFactoryProvider), advertisementManagerProvider.get(), advertEventsInteractorProvider.get());
  }

  public static FragmentBottomAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory create(
      FragmentBottomAdvertisementProvidesModule module, Provider<IDebug> debugServiceProvider,
      Provider<DfpViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new FragmentBottomAdvertisementProvidesModule_ProvidesDisplayAdvertisementViewInteractorFactory(module, debugServiceProvider, dfpViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }

  /**
   * The helper takes a Lazy rather than a DfpViewFactory, so a caller of this static method can
   * pass any Lazy, including one it already holds.
   */
  public static DisplayAdvertisementViewInteractor providesDisplayAdvertisementViewInteractor(
      FragmentBottomAdvertisementProvidesModule instance, IDebug debugService,
      Lazy<DfpViewFactory> dfpViewFactory,
      IAdvertisementManagerProvider advertisementManagerProvider,
      IAdvertisementEventsInteractor advertEventsInteractor) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providesDisplayAdvertisementViewInteractor(debugService, dfpViewFactory, advertisementManagerProvider, advertEventsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
