/*
 * Fills the dependency fields of a HomeVerticalViewPager: injectMembers fetches a view model, a
 * scheduler provider and a page transformer from the stored providers and assigns them in that
 * order through the static inject methods. The static setters can also be called with values a
 * caller already holds. They write the fields directly, so those fields must be visible within
 * this package.
 */
package de.caldetix.yana.internal.ui.views;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.HomeViewPagerViewModel;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

import javax.inject.Provider;

public final class HomeVerticalViewPager_MembersInjector implements MembersInjector<HomeVerticalViewPager> {
  private final Provider<HomeViewPagerViewModel> viewModelProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider;

  public HomeVerticalViewPager_MembersInjector(
      Provider<HomeViewPagerViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.pageTransformerProvider = pageTransformerProvider;
  }

  public static MembersInjector<HomeVerticalViewPager> create(
      Provider<HomeViewPagerViewModel> viewModelProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<NativeVerticalViewPager.PageTransformer> pageTransformerProvider) {
    return new HomeVerticalViewPager_MembersInjector(viewModelProvider, schedulersProvider, pageTransformerProvider);
  }

  @Override
  public void injectMembers(HomeVerticalViewPager instance) {
    // Every provider's get() is called again on each injection, so whether pagers share one view
    // model or each gets its own depends on how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectPageTransformer(instance, pageTransformerProvider.get());
  }

  public static void injectViewModel(HomeVerticalViewPager instance, HomeViewPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSchedulers(HomeVerticalViewPager instance, ISchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectPageTransformer(HomeVerticalViewPager instance, NativeVerticalViewPager.PageTransformer pageTransformer) {
    instance.pageTransformer = pageTransformer;
  }
}
