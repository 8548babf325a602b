/*
 * Produces SysNavBarProcessor objects around a single navigation bar visibility interactor. The
 * interactor is held as a Provider and resolved on each get, so every call yields a new processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISysNavBarVisibilityInteractor;

import javax.inject.Provider;

public final class SysNavBarProcessor_Factory implements Factory<SysNavBarProcessor> {
  private final Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider;

  public SysNavBarProcessor_Factory(
      Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider) {
    this.sysNavBarVisibilityInteractorProvider = sysNavBarVisibilityInteractorProvider;
  }

  @Override
  public SysNavBarProcessor get() {
    return new SysNavBarProcessor(sysNavBarVisibilityInteractorProvider.get());
  }

  public static SysNavBarProcessor_Factory create(
      Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider) {
    // Static counterpart of the constructor. The Provider is stored, not resolved, until get runs.
    return new SysNavBarProcessor_Factory(sysNavBarVisibilityInteractorProvider);
  }
}
