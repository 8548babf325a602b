/*
 * Builds HomeViewFactory objects for dependency injection from four providers of view factories:
 * bottom ad article items, the home vertical view pager, and two updudle view types. The
 * constructor and create only store the providers. Each call to get asks every provider for a
 * value and passes the four results to newInstance, which calls the HomeViewFactory constructor in
 * that same order. newInstance can also be called directly with dependencies that are already
 * built.
 */
package de.caldetix.yana.internal.ui;

import dagger.internal.Factory;

import de.caldetix.yana.internal.ui.topnews.BottomAdArticleItemViewFactory;
import de.caldetix.yana.internal.ui.views.HomeVerticalViewPagerViewFactory;
import de.caldetix.yana.internal.updudle.UpdudleFlipperViewFactory;
import de.caldetix.yana.internal.updudle.UpdudleViewFactory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph obtains HomeViewFactory instances through get
 * instead of calling the constructor itself.
 */
public final class HomeViewFactory_Factory implements Factory<HomeViewFactory> {
  private final Provider<BottomAdArticleItemViewFactory> adViewFactoryProvider;

  private final Provider<HomeVerticalViewPagerViewFactory> homeViewPagerFactoryProvider;

  private final Provider<UpdudleViewFactory> updudleViewFactoryProvider;

  private final Provider<UpdudleFlipperViewFactory> updudleFlipperViewFactoryProvider;

  public HomeViewFactory_Factory(
      Provider<BottomAdArticleItemViewFactory> adViewFactoryProvider,
      Provider<HomeVerticalViewPagerViewFactory> homeViewPagerFactoryProvider,
      Provider<UpdudleViewFactory> updudleViewFactoryProvider,
      Provider<UpdudleFlipperViewFactory> updudleFlipperViewFactoryProvider) {
    this.adViewFactoryProvider = adViewFactoryProvider;
    this.homeViewPagerFactoryProvider = homeViewPagerFactoryProvider;
    this.updudleViewFactoryProvider = updudleViewFactoryProvider;
    this.updudleFlipperViewFactoryProvider = updudleFlipperViewFactoryProvider;
  }

  /**
   * Nothing is cached here: each call resolves all four providers again and returns a new
   * HomeViewFactory, so any sharing of the view factories depends on the providers given.
   */
  @Override
  public HomeViewFactory get() {
    return newInstance(
        adViewFactoryProvider.get(),
        homeViewPagerFactoryProvider.get(),
        updudleViewFactoryProvider.get(),
        updudleFlipperViewFactoryProvider.get());
  }

  public static HomeViewFactory_Factory create(
      Provider<BottomAdArticleItemViewFactory> adViewFactoryProvider,
      Provider<HomeVerticalViewPagerViewFactory> homeViewPagerFactoryProvider,
      Provider<UpdudleViewFactory> updudleViewFactoryProvider,
      Provider<UpdudleFlipperViewFactory> updudleFlipperViewFactoryProvider) {
    return new HomeViewFactory_Factory(
        adViewFactoryProvider,
        homeViewPagerFactoryProvider,
        updudleViewFactoryProvider,
        updudleFlipperViewFactoryProvider);
  }

  public static HomeViewFactory newInstance(
      BottomAdArticleItemViewFactory adViewFactory,
      HomeVerticalViewPagerViewFactory homeViewPagerFactory,
      UpdudleViewFactory updudleViewFactory,
      UpdudleFlipperViewFactory updudleFlipperViewFactory) {
    return new HomeViewFactory(
        adViewFactory,
        homeViewPagerFactory,
        updudleViewFactory,
        updudleFlipperViewFactory);
  }
}
