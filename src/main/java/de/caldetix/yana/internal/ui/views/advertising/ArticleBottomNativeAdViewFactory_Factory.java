/*
 * Builds ArticleBottomNativeAdViewFactory instances for Dagger. The six providers passed to create
 * or the constructor are stored without being read. Each get call then draws one value from every
 * provider and hands them to newInstance, which calls the target's constructor. Whether drawn
 * values are shared between calls depends on how each provider is bound, not on this class.
 */
package de.caldetix.yana.internal.ui.views.advertising;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.ads.AdvertisementViewInteractor;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticleBottomNativeAdViewFactory_Factory implements Factory<ArticleBottomNativeAdViewFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  /**
   * The push-ad and plain ad providers come in pairs of identical types, so the compiler cannot
   * catch a swap. The argument order in the constructor, create and newInstance must stay aligned
   * with the target constructor.
   */
  private final Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider;

  private final Provider<AdvertisementViewInteractor> pushAdViewInteractorProvider;

  private final Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider;

  private final Provider<AdvertisementViewInteractor> adViewInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleBottomNativeAdViewFactory_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<AdvertisementViewInteractor> pushAdViewInteractorProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.pushAdEventsInteractorProvider = pushAdEventsInteractorProvider;
    this.pushAdViewInteractorProvider = pushAdViewInteractorProvider;
    this.adEventsInteractorProvider = adEventsInteractorProvider;
    this.adViewInteractorProvider = adViewInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleBottomNativeAdViewFactory get() {
    // Providers are queried in parameter order on every call and nothing is cached here, so each
    // call builds a new ArticleBottomNativeAdViewFactory.
    return newInstance(contextProvider.get(), pushAdEventsInteractorProvider.get(), pushAdViewInteractorProvider.get(), adEventsInteractorProvider.get(), adViewInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers, so
   * dependencies are fetched later, when get runs.
   */
  public static ArticleBottomNativeAdViewFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementEventsInteractor> pushAdEventsInteractorProvider,
      Provider<AdvertisementViewInteractor> pushAdViewInteractorProvider,
      Provider<IAdvertisementEventsInteractor> adEventsInteractorProvider,
      Provider<AdvertisementViewInteractor> adViewInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticleBottomNativeAdViewFactory_Factory(contextProvider, pushAdEventsInteractorProvider, pushAdViewInteractorProvider, adEventsInteractorProvider, adViewInteractorProvider, schedulersProvider);
  }

  /**
   * Direct construction path that takes already-resolved values, so it works without providers.
   * Its arguments pass through unchanged and in the same order.
   */
  public static ArticleBottomNativeAdViewFactory newInstance(
      IWrapper<Context> contextProvider, IAdvertisementEventsInteractor pushAdEventsInteractor,
      AdvertisementViewInteractor pushAdViewInteractor,
      IAdvertisementEventsInteractor adEventsInteractor,
      AdvertisementViewInteractor adViewInteractor, ISchedulers schedulers) {
    return new ArticleBottomNativeAdViewFactory(contextProvider, pushAdEventsInteractor, pushAdViewInteractor, adEventsInteractor, adViewInteractor, schedulers);
  }
}
