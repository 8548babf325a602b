/*
 * Produces ForceGoogleLogoutProcessor instances for Dagger by resolving the stored authentication
 * service Provider on each get() and passing the service to the processor's constructor through
 * newInstance.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class ForceGoogleLogoutProcessor_Factory implements Factory<ForceGoogleLogoutProcessor> {
  private final Provider<IAuthenticationService> authProvider;

  public ForceGoogleLogoutProcessor_Factory(Provider<IAuthenticationService> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public ForceGoogleLogoutProcessor get() {
    return newInstance(authProvider.get());
  }

  public static ForceGoogleLogoutProcessor_Factory create(
      Provider<IAuthenticationService> authProvider) {
    return new ForceGoogleLogoutProcessor_Factory(authProvider);
  }

  /**
   * Takes the already resolved authentication service, so it builds the processor without going
   * through a Provider.
   */
  public static ForceGoogleLogoutProcessor newInstance(IAuthenticationService authProvider) {
    return new ForceGoogleLogoutProcessor(authProvider);
  }
}
