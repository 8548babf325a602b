/*
 * Supplies PhoneStateInteractor objects to Dagger. The factory holds seven javax.inject Providers,
 * one for each constructor dependency. get() asks each provider for a value and passes the values
 * in constructor order to newInstance, which builds the interactor. create() is a static route to
 * the same constructor. newInstance can be called on its own when the dependencies are already
 * resolved.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.common.providers.interfaces.IPermissionDialogProvider;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.IPermissionsProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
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
   * The providers are stored as given with no null check, so a null provider fails only when get()
   * dereferences it.
   */
  public PhoneStateInteractor_Factory(Provider<IPermissionsInteractor> permissionsInteractorProvider, Provider<IPermissionsProvider> permissionsProvider, Provider<IDialogProvider> dialogProvider, Provider<IResourceProvider> resourceProvider, Provider<IMigrationInteractor> migrationInteractorProvider, Provider<IPermissionDialogProvider> permissionDialogProvider, Provider<IPreferenceProvider> preferenceProvider) {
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
    // Every call builds a new PhoneStateInteractor and asks every provider again. Whether the
    // dependencies are shared between instances depends only on what each Provider returns.
    return newInstance(permissionsInteractorProvider.get(), permissionsProvider.get(), dialogProvider.get(), resourceProvider.get(), migrationInteractorProvider.get(), permissionDialogProvider.get(), preferenceProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static PhoneStateInteractor_Factory create(Provider<IPermissionsInteractor> permissionsInteractorProvider, Provider<IPermissionsProvider> permissionsProvider, Provider<IDialogProvider> dialogProvider, Provider<IResourceProvider> resourceProvider, Provider<IMigrationInteractor> migrationInteractorProvider, Provider<IPermissionDialogProvider> permissionDialogProvider, Provider<IPreferenceProvider> preferenceProvider) {  
    return new PhoneStateInteractor_Factory(permissionsInteractorProvider, permissionsProvider, dialogProvider, resourceProvider, migrationInteractorProvider, permissionDialogProvider, preferenceProvider);
  }

  /**
   * Builds the interactor straight from resolved dependencies and skips the providers entirely.
   */
  public static PhoneStateInteractor newInstance(IPermissionsInteractor iPermissionsInteractor, IPermissionsProvider iPermissionsProvider, IDialogProvider iDialogProvider, IResourceProvider iResourceProvider, IMigrationInteractor iMigrationInteractor, IPermissionDialogProvider iPermissionDialogProvider, IPreferenceProvider iPreferenceProvider) {
    return new PhoneStateInteractor(iPermissionsInteractor, iPermissionsProvider, iDialogProvider, iResourceProvider, iMigrationInteractor, iPermissionDialogProvider, iPreferenceProvider);
  }
}
