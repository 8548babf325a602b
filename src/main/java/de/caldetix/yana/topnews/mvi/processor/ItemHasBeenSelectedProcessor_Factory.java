/*
 * Builds an ItemHasBeenSelectedProcessor from an IHomeNavigationInteractor. The interactor is
 * resolved from its provider each time get() runs and handed to the constructor through
 * newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class ItemHasBeenSelectedProcessor_Factory implements Factory<ItemHasBeenSelectedProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public ItemHasBeenSelectedProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public ItemHasBeenSelectedProcessor get() {
    // The interactor is looked up per call. Scoping of that binding decides whether processors
    // share one navigation instance.
    return newInstance(homeNavigationProvider.get());
  }

  public static ItemHasBeenSelectedProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new ItemHasBeenSelectedProcessor_Factory(homeNavigationProvider);
  }

  /**
   * Builds the processor from an interactor the caller already holds, with no provider involved.
   */
  public static ItemHasBeenSelectedProcessor newInstance(
      IHomeNavigationInteractor homeNavigation) {
    return new ItemHasBeenSelectedProcessor(homeNavigation);
  }
}
