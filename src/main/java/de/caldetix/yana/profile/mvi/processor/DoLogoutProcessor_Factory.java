/*
 * Supplies DoLogoutProcessor instances to a Dagger graph from a single IAuthenticationService
 * provider, which get resolves on each call before newInstance passes the result to the
 * constructor.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class DoLogoutProcessor_Factory implements Factory<DoLogoutProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public DoLogoutProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public DoLogoutProcessor get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static DoLogoutProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new DoLogoutProcessor_Factory(authenticationServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding an
   * IAuthenticationService.
   */
  public static DoLogoutProcessor newInstance(IAuthenticationService authenticationService) {
    return new DoLogoutProcessor(authenticationService);
  }
}
