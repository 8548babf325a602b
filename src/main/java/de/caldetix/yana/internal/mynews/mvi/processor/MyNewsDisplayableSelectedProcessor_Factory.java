/*
 * Produces MyNewsDisplayableSelectedProcessor objects whose only dependency is a home navigation
 * interactor, taken from the stored provider on each get() call and passed through newInstance.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class MyNewsDisplayableSelectedProcessor_Factory implements Factory<MyNewsDisplayableSelectedProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public MyNewsDisplayableSelectedProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public MyNewsDisplayableSelectedProcessor get() {
    // Nothing is cached, so each call yields a fresh processor, though the navigation interactor
    // may be shared if its provider returns the same instance.
    return newInstance(homeNavigationProvider.get());
  }

  public static MyNewsDisplayableSelectedProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new MyNewsDisplayableSelectedProcessor_Factory(homeNavigationProvider);
  }

  public static MyNewsDisplayableSelectedProcessor newInstance(IHomeNavigationInteractor homeNavigation) {
    return new MyNewsDisplayableSelectedProcessor(homeNavigation);
  }
}
