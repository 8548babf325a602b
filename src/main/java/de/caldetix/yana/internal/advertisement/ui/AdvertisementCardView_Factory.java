/*
 * Builds AdvertisementCardView instances for Dagger. The factory holds one Provider per
 * constructor dependency, and get() pulls a value from each and passes them, in the same order, to
 * newInstance, which calls the view's constructor. The public constructor and create() are two
 * equivalent ways to wire the seven providers. Callers who already hold the dependencies can use
 * newInstance to build a view directly.
 */
package de.caldetix.yana.internal.advertisement.ui;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IPaletteProvider;
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor;
import de.caldetix.yana.internal.viewmodels.AdvertisementCardViewModel;

import javax.inject.Provider;

public final class AdvertisementCardView_Factory implements Factory<AdvertisementCardView> {
  /**
   * The seven provider fields match the AdvertisementCardView constructor parameters one for one.
   * The context arrives wrapped in IWrapper rather than as a raw Context.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<AdvertisementCardViewModel> viewModelProvider;

  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IViewBitmapProvider> viewBitmapProvider;

  private final Provider<IPaletteProvider> paletteProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IBlockedViewInteractor> blockedViewInteractorProvider;

  public AdvertisementCardView_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<AdvertisementCardViewModel> viewModelProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IViewBitmapProvider> viewBitmapProvider,
      Provider<IPaletteProvider> paletteProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBlockedViewInteractor> blockedViewInteractorProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewBitmapProvider = viewBitmapProvider;
    this.paletteProvider = paletteProvider;
    this.schedulerProvider = schedulerProvider;
    this.blockedViewInteractorProvider = blockedViewInteractorProvider;
  }

  /**
   * Each call queries all seven providers again, left to right as Java evaluates arguments, and
   * returns a view made fresh with new. Whether the dependencies themselves are shared between
   * views is decided by the providers, not here.
   */
  @Override
  public AdvertisementCardView get() {
    return newInstance(
        contextProvider.get(),
        viewModelProvider.get(),
        disposableManagerProvider.get(),
        viewBitmapProvider.get(),
        paletteProvider.get(),
        schedulerProvider.get(),
        blockedViewInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order.
   */
  public static AdvertisementCardView_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<AdvertisementCardViewModel> viewModelProvider,
      Provider<IActivityDisposableProvider> disposableManagerProvider,
      Provider<IViewBitmapProvider> viewBitmapProvider,
      Provider<IPaletteProvider> paletteProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBlockedViewInteractor> blockedViewInteractorProvider) {
    return new AdvertisementCardView_Factory(
        contextProvider,
        viewModelProvider,
        disposableManagerProvider,
        viewBitmapProvider,
        paletteProvider,
        schedulerProvider,
        blockedViewInteractorProvider);
  }

  /**
   * Hands its arguments straight to the AdvertisementCardView constructor without any checks, so a
   * null argument reaches the view unchanged.
   */
  public static AdvertisementCardView newInstance(
      IWrapper<Context> context,
      AdvertisementCardViewModel viewModel,
      IActivityDisposableProvider disposableManager,
      IViewBitmapProvider viewBitmapProvider,
      IPaletteProvider paletteProvider,
      ISchedulerProvider schedulerProvider,
      IBlockedViewInteractor blockedViewInteractor) {
    return new AdvertisementCardView(
        context,
        viewModel,
        disposableManager,
        viewBitmapProvider,
        paletteProvider,
        schedulerProvider,
        blockedViewInteractor);
  }
}
