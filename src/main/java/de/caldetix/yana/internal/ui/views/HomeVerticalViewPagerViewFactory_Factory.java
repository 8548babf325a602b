/*
 * Supplies HomeVerticalViewPagerViewFactory to the injection graph. It holds three providers and
 * passes the providers themselves to the factory, not their values. So nothing is resolved when
 * the factory is built, and the view model, scheduler provider and page transformer are only
 * fetched later, each time a view is created.
 */
package de.caldetix.yana.internal.ui.views;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.HomeViewPagerViewModel;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Provider;

public final class HomeVerticalViewPagerViewFactory_Factory implements Factory<HomeVerticalViewPagerViewFactory> {
  private final Provider<HomeViewPagerViewModel> viewModelProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider;

  /**
   * The providers are stored without null checks. A null one is caught later by the factory's
   * constructor, which throws with index 1, 2 or 3.
   */
  public HomeVerticalViewPagerViewFactory_Factory(Provider<HomeViewPagerViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.pageTransformerProvider = pageTransformerProvider;
  }

  @Override
  public HomeVerticalViewPagerViewFactory get() {
    // Nothing is cached here, so every get call builds a new factory around the same three
    // providers.
    return newInstance(viewModelProvider, schedulersProvider, pageTransformerProvider);
  }

  public static HomeVerticalViewPagerViewFactory_Factory create(
      Provider<HomeViewPagerViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
    return new HomeVerticalViewPagerViewFactory_Factory(viewModelProvider, schedulersProvider, pageTransformerProvider);
  }

  /**
   * Public and static, so callers can build a factory from their own providers without going
   * through this class.
   */
  public static HomeVerticalViewPagerViewFactory newInstance(
      Provider<HomeViewPagerViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
    return new HomeVerticalViewPagerViewFactory(viewModelProvider, schedulersProvider, pageTransformerProvider);
  }
}
