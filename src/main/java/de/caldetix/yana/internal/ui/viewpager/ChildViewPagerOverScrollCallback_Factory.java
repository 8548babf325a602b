/*
 * Lets Dagger build ChildViewPagerOverScrollCallback instances: create wraps the interactor
 * provider, and each get() resolves one interactor and builds a new callback around it through
 * newInstance.
 */
package de.caldetix.yana.internal.ui.viewpager;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildViewPagerOverScrollCallback_Factory implements Factory<ChildViewPagerOverScrollCallback> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public ChildViewPagerOverScrollCallback_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public ChildViewPagerOverScrollCallback get() {
    // The interactor is resolved at build time, so the callback keeps this one instance for its
    // lifetime instead of asking the provider again.
    return newInstance(homeNavigationProvider.get());
  }

  public static ChildViewPagerOverScrollCallback_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new ChildViewPagerOverScrollCallback_Factory(homeNavigationProvider);
  }

  public static ChildViewPagerOverScrollCallback newInstance(
      IHomeNavigationInteractor homeNavigationProvider) {
    return new ChildViewPagerOverScrollCallback(homeNavigationProvider);
  }
}
