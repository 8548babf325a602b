/*
 * Builds UserLocationProvider objects for Dagger from a LocationManager and a permissions
 * interactor. create() wraps the two providers in a factory, and get() takes one value from each
 * and passes them to newInstance(), which calls the constructor. Both the injected path and direct
 * calls therefore build through the same method.
 */
package de.caldetix.yana.common.providers;

import android.location.LocationManager;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;

import javax.inject.Provider;

public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<IPermissionsInteractor> permissionsInteractorProvider;

  public UserLocationProvider_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<IPermissionsInteractor> permissionsInteractorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
  }

  @Override
  public UserLocationProvider get() {
    // Each call constructs a new UserLocationProvider. Whether the manager and interactor are
    // shared between instances depends on what the providers return.
    return newInstance(locationManagerProvider.get(), permissionsInteractorProvider.get());
  }

  public static UserLocationProvider_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<IPermissionsInteractor> permissionsInteractorProvider) {
    return new UserLocationProvider_Factory(locationManagerProvider, permissionsInteractorProvider);
  }

  public static UserLocationProvider newInstance(LocationManager locationManager,
      IPermissionsInteractor permissionsInteractor) {
    return new UserLocationProvider(locationManager, permissionsInteractor);
  }
}
