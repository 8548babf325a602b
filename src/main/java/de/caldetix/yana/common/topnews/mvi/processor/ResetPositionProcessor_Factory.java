/*
 * Supplies ResetPositionProcessor instances through Dagger's Factory interface from stored
 * Providers of home navigation and schedulers. Each get() resolves both and builds a new processor
 * through newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ResetPositionProcessor_Factory implements Factory<ResetPositionProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ResetPositionProcessor_Factory(Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ResetPositionProcessor get() {
    // Resolves navigation before schedulers, matching the constructor's parameter order. A null
    // provider fails here, not when the factory is created.
    return newInstance(homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static ResetPositionProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ResetPositionProcessor_Factory(homeNavigationProvider, schedulersProvider);
  }

  /**
   * Builds the processor directly from resolved dependencies.
   */
  public static ResetPositionProcessor newInstance(IHomeNavigationInteractor homeNavigation,
      ISchedulers schedulers) {
    return new ResetPositionProcessor(homeNavigation, schedulers);
  }
}
