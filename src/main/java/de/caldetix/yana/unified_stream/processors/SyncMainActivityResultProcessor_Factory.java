/*
 * Builds SyncMainActivityResultProcessor instances for the Dagger graph from the authentication
 * service and the schedulers. The graph calls create once with both Provider handles. Each get
 * resolves the authentication service first and the schedulers second, and newInstance passes them
 * to the constructor in that order.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class SyncMainActivityResultProcessor_Factory
    implements Factory<SyncMainActivityResultProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SyncMainActivityResultProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SyncMainActivityResultProcessor get() {
    // Every call returns a new processor, since newInstance always invokes the constructor; only
    // the dependencies may be shared, depending on their bindings.
    return newInstance(authenticationServiceProvider.get(), schedulersProvider.get());
  }

  public static SyncMainActivityResultProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SyncMainActivityResultProcessor_Factory(
        authenticationServiceProvider, schedulersProvider);
  }

  public static SyncMainActivityResultProcessor newInstance(
      IAuthenticationService authenticationService, ISchedulers schedulers) {
    return new SyncMainActivityResultProcessor(authenticationService, schedulers);
  }
}
