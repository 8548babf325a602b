/*
 * Builds SyncProfileActivityResultProcessor objects from an authentication service provider and a
 * schedulers provider. Each get() call resolves both providers and delegates to newInstance, which
 * runs the constructor. create offers a static way to make the factory, and newInstance bypasses
 * the providers entirely.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class SyncProfileActivityResultProcessor_Factory implements Factory<SyncProfileActivityResultProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SyncProfileActivityResultProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Stored without null checks, so a null provider fails with a NullPointerException only when
    // get() runs.
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SyncProfileActivityResultProcessor get() {
    // The authentication service is resolved first and the schedulers second, and each call yields
    // a new processor.
    return newInstance(authenticationServiceProvider.get(), schedulersProvider.get());
  }

  public static SyncProfileActivityResultProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SyncProfileActivityResultProcessor_Factory(authenticationServiceProvider, schedulersProvider);
  }

  public static SyncProfileActivityResultProcessor newInstance(
      IAuthenticationService authenticationService, ISchedulers schedulers) {
    return new SyncProfileActivityResultProcessor(authenticationService, schedulers);
  }
}
