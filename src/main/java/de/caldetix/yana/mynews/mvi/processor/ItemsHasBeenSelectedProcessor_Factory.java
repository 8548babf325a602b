/*
 * Builds ItemsHasBeenSelectedProcessor objects around a single IHomeNavigationInteractor, read
 * from its provider when get() runs.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemsHasBeenSelectedProcessor_Factory implements Factory<ItemsHasBeenSelectedProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public ItemsHasBeenSelectedProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public ItemsHasBeenSelectedProcessor get() {
    // A new processor is made per call; whether the navigation interactor is shared depends on how
    // its provider is bound.
    return newInstance(homeNavigationProvider.get());
  }

  public static ItemsHasBeenSelectedProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new ItemsHasBeenSelectedProcessor_Factory(homeNavigationProvider);
  }

  public static ItemsHasBeenSelectedProcessor newInstance(
      IHomeNavigationInteractor homeNavigation) {
    // Usable without the factory when the interactor is already at hand.
    return new ItemsHasBeenSelectedProcessor(homeNavigation);
  }
}
