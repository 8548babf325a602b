/*
 * Builds UserLocationProvider instances for injection from a LocationManager provider and a
 * permissions-interactor provider. Each get reads both providers and returns a new instance, and
 * create is a static way to construct the factory.
 */
package de.caldetix.yana.internal.providers;

import android.location.LocationManager;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;

import javax.inject.Provider;

public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<IPermissionsInteractor> permissionsInteractorProvider;

  public UserLocationProvider_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<IPermissionsInteractor> permissionsInteractorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
  }

  @Override
  public UserLocationProvider get() {
    // The location manager is passed first, matching the constructor's parameter order, even
    // though the constructor stores the interactor first.
    return new UserLocationProvider(locationManagerProvider.get(), permissionsInteractorProvider.get());
  }

  public static UserLocationProvider_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<IPermissionsInteractor> permissionsInteractorProvider) {
    return new UserLocationProvider_Factory(locationManagerProvider, permissionsInteractorProvider);
  }
}
