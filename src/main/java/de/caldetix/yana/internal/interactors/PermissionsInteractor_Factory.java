/*
 * Creates PermissionsInteractor objects for injection. Each get() pulls a requester, a permissions
 * provider and a scheduler provider from the stored providers and passes them to a new interactor,
 * so each call yields a separate instance with its own stream field.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class PermissionsInteractor_Factory implements Factory<PermissionsInteractor> {
  private final Provider<IPermissionsInteractor.IPermissionsRequester> permissionsRequesterProvider;
  private final Provider<IPermissionsProvider>
      permissionsProvider;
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
    // Java evaluates these get() calls left to right, so the providers are consulted in
    // constructor order: requester, permissions provider, scheduler provider.
    return new PermissionsInteractor(
        permissionsRequesterProvider.get(), permissionsProvider.get(), schedulerProvider.get());
  }

  /**
   * Returns a new factory on every call; it only stores the three providers and calls none of
   * them.
   */
  public static PermissionsInteractor_Factory create(
      Provider<IPermissionsInteractor.IPermissionsRequester> permissionsRequesterProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new PermissionsInteractor_Factory(
        permissionsRequesterProvider, permissionsProvider, schedulerProvider);
  }
}
