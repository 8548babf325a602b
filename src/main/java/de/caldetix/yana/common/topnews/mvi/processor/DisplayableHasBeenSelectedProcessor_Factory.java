/*
 * Dagger factory for DisplayableHasBeenSelectedProcessor, whose single dependency is the home
 * navigation interactor. That interactor is resolved from its provider on each get(), so every
 * call returns a new processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class DisplayableHasBeenSelectedProcessor_Factory
    implements Factory<DisplayableHasBeenSelectedProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public DisplayableHasBeenSelectedProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public DisplayableHasBeenSelectedProcessor get() {
    return newInstance(homeNavigationProvider.get());
  }

  public static DisplayableHasBeenSelectedProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new DisplayableHasBeenSelectedProcessor_Factory(homeNavigationProvider);
  }

  /**
   * Builds the processor directly from a resolved interactor, bypassing the provider.
   */
  public static DisplayableHasBeenSelectedProcessor newInstance(
      IHomeNavigationInteractor homeNavigation) {
    return new DisplayableHasBeenSelectedProcessor(homeNavigation);
  }
}
