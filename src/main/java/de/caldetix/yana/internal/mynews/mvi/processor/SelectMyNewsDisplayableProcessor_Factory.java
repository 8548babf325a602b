/*
 * Produces SelectMyNewsDisplayableProcessor objects from a single home navigation provider,
 * resolved in get() and passed to newInstance; create and the constructor only store that
 * provider.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class SelectMyNewsDisplayableProcessor_Factory implements Factory<SelectMyNewsDisplayableProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public SelectMyNewsDisplayableProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public SelectMyNewsDisplayableProcessor get() {
    // Nothing is cached, so every call returns a separate processor.
    return newInstance(homeNavigationProvider.get());
  }

  public static SelectMyNewsDisplayableProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new SelectMyNewsDisplayableProcessor_Factory(homeNavigationProvider);
  }

  /**
   * Constructs the processor from an already resolved navigation interactor, skipping the
   * provider.
   */
  public static SelectMyNewsDisplayableProcessor newInstance(IHomeNavigationInteractor homeNavigation) {
    return new SelectMyNewsDisplayableProcessor(homeNavigation);
  }
}
