/*
 * Builds SysNavBarProcessor objects for Dagger from one Provider of the system navigation bar
 * visibility interactor. The Provider is resolved in get and passed through newInstance to the
 * processor constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.streams.interfaces.ISysNavBarVisibilityInteractor;

import javax.inject.Provider;

public final class SysNavBarProcessor_Factory implements Factory<SysNavBarProcessor> {
  private final Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider;

  public SysNavBarProcessor_Factory(
      Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider) {
    this.sysNavBarVisibilityInteractorProvider = sysNavBarVisibilityInteractorProvider;
  }

  /**
   * Each call resolves the Provider anew and constructs a separate SysNavBarProcessor.
   */
  @Override
  public SysNavBarProcessor get() {
    return newInstance(sysNavBarVisibilityInteractorProvider.get());
  }

  public static SysNavBarProcessor_Factory create(
      Provider<ISysNavBarVisibilityInteractor> sysNavBarVisibilityInteractorProvider) {
    return new SysNavBarProcessor_Factory(sysNavBarVisibilityInteractorProvider);
  }

  /**
   * Lets callers supply the interactor directly when no Provider is involved.
   */
  public static SysNavBarProcessor newInstance(
      ISysNavBarVisibilityInteractor sysNavBarVisibilityInteractor) {
    return new SysNavBarProcessor(sysNavBarVisibilityInteractor);
  }
}
