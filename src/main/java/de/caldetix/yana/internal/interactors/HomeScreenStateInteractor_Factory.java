/*
 * Dagger factory that builds a new HomeScreenStateInteractor on each get() call. The navigation
 * and activity-state providers are read at that moment, not when the factory is created. The
 * static create method is equivalent to the constructor, and a null dependency is rejected by the
 * interactor's constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class HomeScreenStateInteractor_Factory implements Factory<HomeScreenStateInteractor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;
  private final Provider<IActivityStateProvider> activityStateProvider;

  public HomeScreenStateInteractor_Factory(Provider<IHomeNavigationInteractor> homeNavigationProvider, Provider<IActivityStateProvider> activityStateProvider) {  
    this.homeNavigationProvider = homeNavigationProvider;
    this.activityStateProvider = activityStateProvider;
  }

  @Override
  public HomeScreenStateInteractor get() {  
    return new HomeScreenStateInteractor(homeNavigationProvider.get(), activityStateProvider.get());
  }

  public static HomeScreenStateInteractor_Factory create(Provider<IHomeNavigationInteractor> homeNavigationProvider, Provider<IActivityStateProvider> activityStateProvider) {  
    return new HomeScreenStateInteractor_Factory(homeNavigationProvider, activityStateProvider);
  }
}
