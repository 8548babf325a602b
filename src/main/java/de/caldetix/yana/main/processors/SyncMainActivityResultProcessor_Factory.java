/*
 * Supplies SyncMainActivityResultProcessor objects to Dagger. It passes an IAuthenticationService
 * and an ISchedulers, drawn from two stored providers, into the processor's constructor. Both are
 * resolved only inside get(), once per call, and each call returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SyncMainActivityResultProcessor_Factory implements Factory<SyncMainActivityResultProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Stores the providers unchecked; both must be non-null before get() runs, since get()
   * dereferences each of them.
   */
  public SyncMainActivityResultProcessor_Factory(Provider<IAuthenticationService> authenticationServiceProvider, Provider<ISchedulers> schedulersProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SyncMainActivityResultProcessor get() {
    return newInstance(authenticationServiceProvider.get(), schedulersProvider.get());
  }

  public static SyncMainActivityResultProcessor_Factory create(Provider<IAuthenticationService> authenticationServiceProvider, Provider<ISchedulers> schedulersProvider) {
    return new SyncMainActivityResultProcessor_Factory(authenticationServiceProvider, schedulersProvider);
  }

  /**
   * Builds the processor directly from resolved values and bypasses the providers.
   */
  public static SyncMainActivityResultProcessor newInstance(IAuthenticationService authenticationService, ISchedulers schedulers) {
    return new SyncMainActivityResultProcessor(authenticationService, schedulers);
  }
}
