/*
 * Dagger factory that builds a SysNavBarVisibilityInteractor around a schedulers dependency taken
 * from its provider.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SysNavBarVisibilityInteractor_Factory
    implements Factory<SysNavBarVisibilityInteractor> {
  private final Provider<ISchedulers> schedulersProvider;

  public SysNavBarVisibilityInteractor_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call builds a new interactor and reads the schedulers provider again, so that provider's
   * scoping decides whether the dependency is shared.
   */
  @Override
  public SysNavBarVisibilityInteractor get() {
    return new SysNavBarVisibilityInteractor(schedulersProvider.get());
  }

  public static SysNavBarVisibilityInteractor_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new SysNavBarVisibilityInteractor_Factory(schedulersProvider);
  }
}
