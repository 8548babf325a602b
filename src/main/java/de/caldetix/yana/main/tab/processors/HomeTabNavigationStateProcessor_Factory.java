/*
 * Builds HomeTabNavigationStateProcessor for Dagger from a provider of IHomeNavigationInteractor.
 * get() reads the provider at the moment it is called and passes the interactor to newInstance(),
 * so each call returns a new processor built around whatever the provider supplies then.
 */
package de.caldetix.yana.main.tab.processors;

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
    return newInstance(navigationInteractorProvider.get());
  }

  public static HomeTabNavigationStateProcessor_Factory create(
      Provider<IHomeNavigationInteractor> navigationInteractorProvider) {
    return new HomeTabNavigationStateProcessor_Factory(navigationInteractorProvider);
  }

  /**
   * newInstance() needs no provider, so code that already holds an interactor can build the
   * processor without going through the factory.
   */
  public static HomeTabNavigationStateProcessor newInstance(
      IHomeNavigationInteractor navigationInteractor) {
    return new HomeTabNavigationStateProcessor(navigationInteractor);
  }
}
