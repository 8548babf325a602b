/*
 * Supplies a NativeAdvertisementViewInteractor by calling the module's
 * providesNativeAdvertisementViewInteractor with a debug service, a lazily resolved
 * NativeViewFactory, an advertisement manager provider and an events interactor. The constructor
 * and create only keep references. Each get() resolves three providers eagerly and wraps the
 * fourth, then the static proxy checks that the module did not return null. Nothing is cached
 * between get() calls here.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.ads.NativeAdvertisementViewInteractor;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class FragmentPushAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory
    implements Factory<NativeAdvertisementViewInteractor> {
  private final FragmentPushAdvertisementProvidesModule module;

  private final Provider<IDebug> debugServiceProvider;

  /**
   * Holds a provider of NativeViewFactory; get() only wraps it in a Lazy and never calls it
   * directly.
   */
  private final Provider<NativeViewFactory> dfpViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public FragmentPushAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory(
      FragmentPushAdvertisementProvidesModule module,
      Provider<IDebug> debugServiceProvider,
      Provider<NativeViewFactory> dfpViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.module = module;
    this.debugServiceProvider = debugServiceProvider;
    this.dfpViewFactoryProvider = dfpViewFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public NativeAdvertisementViewInteractor get() {
    // The NativeViewFactory provider is called at most once per Lazy, on its first get(), and
    // later reads return the same instance. Because a fresh Lazy is built on every call here, two
    // interactors obtained from this factory each trigger their own resolution.
    return providesNativeAdvertisementViewInteractor(
        module,
        debugServiceProvider.get(),
        DoubleCheck.lazy(dfpViewFactoryProvider),
        advertisementManagerProvider.get(),
        advertEventsInteractorProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the same arguments in the same order.
   */
  public static FragmentPushAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory
      create(
          FragmentPushAdvertisementProvidesModule module,
          Provider<IDebug> debugServiceProvider,
          Provider<NativeViewFactory> dfpViewFactoryProvider,
          Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
          Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new FragmentPushAdvertisementProvidesModule_ProvidesNativeAdvertisementViewInteractorFactory(
        module,
        debugServiceProvider,
        dfpViewFactoryProvider,
        advertisementManagerProvider,
        advertEventsInteractorProvider);
  }

  /**
   * Proxies {@link FragmentPushAdvertisementProvidesModule#providesNativeAdvertisementViewInteractor(IDebug, Lazy, IAdvertisementManagerProvider, IAdvertisementEventsInteractor)}.
   */
  public static NativeAdvertisementViewInteractor
      providesNativeAdvertisementViewInteractor(
          FragmentPushAdvertisementProvidesModule instance,
          IDebug debug,
          Lazy<NativeViewFactory> nativeViewFactoryLazy,
          IAdvertisementManagerProvider advertisementManagerProvider,
          IAdvertisementEventsInteractor advertisementEventsInteractor) {
    // Passes the module's result through unchanged, or throws a NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(
        instance.providesNativeAdvertisementViewInteractor(
            debug, nativeViewFactoryLazy, advertisementManagerProvider, advertisementEventsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
