/*
 * Lets Dagger build HomeTabNavigationStateProcessor objects around an IHomeNavigationInteractor.
 * The factory keeps one Provider for the interactor. get() resolves that provider and hands the
 * result to newInstance, so both the injected path and direct callers construct the processor the
 * same way.
 */
package de.caldetix.yana.unified_stream.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class HomeTabNavigationStateProcessor_Factory implements Factory<HomeTabNavigationStateProcessor> {
  private final Provider<IHomeNavigationInteractor> navigationInteractorProvider;

  public HomeTabNavigationStateProcessor_Factory(
      Provider<IHomeNavigationInteractor> navigationInteractorProvider) {
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  @Override
  public HomeTabNavigationStateProcessor get() {
    // A new processor is made on each call; whether the interactor is shared between them depends
    // on the provider's scope.
    return newInstance(navigationInteractorProvider.get());
  }

  public static HomeTabNavigationStateProcessor_Factory create(
      Provider<IHomeNavigationInteractor> navigationInteractorProvider) {
    return new HomeTabNavigationStateProcessor_Factory(navigationInteractorProvider);
  }

  public static HomeTabNavigationStateProcessor newInstance(IHomeNavigationInteractor navigationInteractor) {
    return new HomeTabNavigationStateProcessor(navigationInteractor);
  }
}
