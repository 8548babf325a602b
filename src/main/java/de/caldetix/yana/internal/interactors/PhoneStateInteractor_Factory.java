/*
 * Builds PhoneStateInteractor objects for injection. Each get() pulls one value from each of the
 * seven providers and passes them to a new interactor, so the factory caches neither the
 * dependencies nor the interactor; whether the providers reuse instances is up to them.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class PhoneStateInteractor_Factory implements Factory<PhoneStateInteractor> {
  private final Provider<IPermissionsInteractor> permissionsInteractorProvider;
  private final Provider<IPermissionsProvider> permissionsProvider;
  private final Provider<IDialogProvider> dialogProvider;
  private final Provider<IResourceProvider> resourceProvider;
  private final Provider<IMigrationInteractor> migrationInteractorProvider;
  private final Provider<IPermissionDialogProvider> permissionDialogProvider;
  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Stores the providers without calling them; a null provider is not rejected here and would only
   * fail when get() dereferences it.
   */
  public PhoneStateInteractor_Factory(
      Provider<IPermissionsInteractor> permissionsInteractorProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<IDialogProvider> dialogProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IMigrationInteractor> migrationInteractorProvider,
      Provider<IPermissionDialogProvider> permissionDialogProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.permissionsProvider = permissionsProvider;
    this.dialogProvider = dialogProvider;
    this.resourceProvider = resourceProvider;
    this.migrationInteractorProvider = migrationInteractorProvider;
    this.permissionDialogProvider = permissionDialogProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PhoneStateInteractor get() {
    // Arguments are evaluated left to right, so the providers are consulted in this order:
    // permissions interactor, permissions provider, dialog, resources, migration, permission
    // dialog, preferences. This order must match PhoneStateInteractor's constructor parameters.
    return new PhoneStateInteractor(
        permissionsInteractorProvider.get(),
        permissionsProvider.get(),
        dialogProvider.get(),
        resourceProvider.get(),
        migrationInteractorProvider.get(),
        permissionDialogProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory; it calls none of them, so
   * nothing is resolved until get().
   */
  public static PhoneStateInteractor_Factory create(
      Provider<IPermissionsInteractor> permissionsInteractorProvider,
      Provider<IPermissionsProvider> permissionsProvider,
      Provider<IDialogProvider> dialogProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IMigrationInteractor> migrationInteractorProvider,
      Provider<IPermissionDialogProvider> permissionDialogProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new PhoneStateInteractor_Factory(
          permissionsInteractorProvider,
          permissionsProvider,
          dialogProvider,
          resourceProvider,
          migrationInteractorProvider,
          permissionDialogProvider,
          preferenceProvider);
  }
}
