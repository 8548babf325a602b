/*
 * Dagger factory for PermissionsInteractor. It stores providers for the permissions requester, the
 * permissions provider and the scheduler provider, and resolves all three on each get(). It passes
 * them to newInstance, which constructs a new interactor. The static create builds the factory
 * from the same three providers, in the same order, and newInstance builds the interactor from
 * already-resolved values.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class PermissionsInteractor_Factory implements Factory<PermissionsInteractor> {
  /**
   * The requester is the nested IPermissionsRequester type that PermissionsInteractor sends
   * missing permissions to.
   */
  private final Provider<IPermissionsInteractor.IPermissionsRequester> permissionsRequesterProvider;

  private final Provider<IPermissionsProvider> permissionsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public PermissionsInteractor_Factory(
      Provider<IPermissionsInteractor.IPermissionsRequester> permissionsRequesterProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.permissionsProvider = permissionsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PermissionsInteractor get() {
    // Resolves requester, permissions provider and scheduler provider in that order, matching
    // newInstance's parameters, so each get() yields a new interactor.
    return newInstance(
        permissionsRequesterProvider.get(),
        permissionsProvider.get(),
        schedulerProvider.get());
  }

  public static PermissionsInteractor_Factory create(
      Provider<IPermissionsInteractor.IPermissionsRequester> permissionsRequesterProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new PermissionsInteractor_Factory(
        permissionsRequesterProvider, permissionsProvider, schedulerProvider);
  }

  /**
   * Direct construction from resolved dependencies; the interactor's constructor then rejects any
   * null argument.
   */
  public static PermissionsInteractor newInstance(
      IPermissionsInteractor.IPermissionsRequester permissionsRequester,
      IPermissionsProvider permissionsProvider,
      ISchedulerProvider schedulerProvider) {
    return new PermissionsInteractor(permissionsRequester, permissionsProvider, schedulerProvider);
  }
}
