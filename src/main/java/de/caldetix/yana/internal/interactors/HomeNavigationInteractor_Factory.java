/*
 * Dagger factory creating a new HomeNavigationInteractor on each get() call from scheduler and
 * schedulers providers that are resolved at call time. The static create method wraps the
 * constructor. Because each call returns a new instance, sharing navigation state depends on how
 * this factory is scoped.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class HomeNavigationInteractor_Factory implements Factory<HomeNavigationInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<ISchedulers> schedulersProvider;

  public HomeNavigationInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeNavigationInteractor get() {  
    return new HomeNavigationInteractor(schedulerProvider.get(), schedulersProvider.get());
  }

  public static HomeNavigationInteractor_Factory create(Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersProvider) {  
    return new HomeNavigationInteractor_Factory(schedulerProvider, schedulersProvider);
  }
}
