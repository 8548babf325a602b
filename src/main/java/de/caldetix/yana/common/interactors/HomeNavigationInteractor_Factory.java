/*
 * Dagger factory for HomeNavigationInteractor. Each get() reads the schedulers provider and calls
 * the package-visible constructor through newInstance, so each call yields a new interactor with
 * its own page state.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class HomeNavigationInteractor_Factory implements Factory<HomeNavigationInteractor> {
  private final Provider<ISchedulers> schedulersProvider;

  public HomeNavigationInteractor_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeNavigationInteractor get() {
    return newInstance(schedulersProvider.get());
  }

  public static HomeNavigationInteractor_Factory create(Provider<ISchedulers> schedulersProvider) {
    return new HomeNavigationInteractor_Factory(schedulersProvider);
  }

  public static HomeNavigationInteractor newInstance(ISchedulers schedulers) {
    return new HomeNavigationInteractor(schedulers);
  }
}
