/*
 * Constructs OutbrainAdvertisementViewInteractor objects from four providers; create stores them
 * and get builds one new interactor per call. The debug service, the advertisement manager
 * provider and the events interactor are fetched when get runs, while the Outbrain view factory
 * reaches the interactor only as a deferred Lazy.
 */
package de.caldetix.yana.ads;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.debug.IDebug;

import javax.inject.Provider;

public final class OutbrainAdvertisementViewInteractor_Factory implements Factory<OutbrainAdvertisementViewInteractor> {
  private final Provider<IDebug> debugServiceProvider;

  /**
   * get never calls this provider directly; it only wraps it, so the Outbrain view factory is
   * first requested when the interactor calls get on its Lazy.
   */
  private final Provider<IAdvertisementViewFactory> outbrainViewFactoryProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  public OutbrainAdvertisementViewInteractor_Factory(
      Provider<IDebug> debugServiceProvider,
      Provider<IAdvertisementViewFactory> outbrainViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    this.debugServiceProvider = debugServiceProvider;
    this.outbrainViewFactoryProvider = outbrainViewFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
  }

  @Override
  public OutbrainAdvertisementViewInteractor get() {
    // Each call creates a separate memoizing Lazy, so the view factory is resolved at most once
    // per interactor, not once per factory.
    return newInstance(debugServiceProvider.get(), DoubleCheck.lazy(outbrainViewFactoryProvider), advertisementManagerProvider.get(), advertEventsInteractorProvider.get());
  }

  public static OutbrainAdvertisementViewInteractor_Factory create(
      Provider<IDebug> debugServiceProvider,
      Provider<IAdvertisementViewFactory> outbrainViewFactoryProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider) {
    return new OutbrainAdvertisementViewInteractor_Factory(debugServiceProvider, outbrainViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }

  /**
   * Lets a caller build the interactor from ready values without providers; the view factory must
   * still be given as a Lazy.
   */
  public static OutbrainAdvertisementViewInteractor newInstance(IDebug debugServiceProvider,
      Lazy<IAdvertisementViewFactory> outbrainViewFactoryProvider,
      IAdvertisementManagerProvider advertisementManagerProvider,
      IAdvertisementEventsInteractor advertEventsInteractorProvider) {
    return new OutbrainAdvertisementViewInteractor(debugServiceProvider, outbrainViewFactoryProvider, advertisementManagerProvider, advertEventsInteractorProvider);
  }
}
