/*
 * Creates ListenToAuthenticationErrorsProcessor objects from an authentication service provider
 * and an error localizer provider. get() pulls one value from each provider and passes both to
 * newInstance, which invokes the processor constructor. create wraps the constructor for static
 * use, and newInstance serves callers that already hold both dependencies.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.authentication.IAuthenticationErrorLocalizer;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class ListenToAuthenticationErrorsProcessor_Factory implements Factory<ListenToAuthenticationErrorsProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Supplies the IAuthenticationErrorLocalizer that is paired with the authentication service in
   * every processor.
   */
  private final Provider<IAuthenticationErrorLocalizer> errorLocalizerProvider;

  public ListenToAuthenticationErrorsProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorLocalizer> errorLocalizerProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.errorLocalizerProvider = errorLocalizerProvider;
  }

  @Override
  public ListenToAuthenticationErrorsProcessor get() {
    // The service provider is queried before the localizer provider, and a new processor is built
    // on each call.
    return newInstance(authenticationServiceProvider.get(), errorLocalizerProvider.get());
  }

  public static ListenToAuthenticationErrorsProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorLocalizer> errorLocalizerProvider) {
    return new ListenToAuthenticationErrorsProcessor_Factory(authenticationServiceProvider, errorLocalizerProvider);
  }

  public static ListenToAuthenticationErrorsProcessor newInstance(
      IAuthenticationService authenticationService, IAuthenticationErrorLocalizer errorLocalizer) {
    // The service goes first and the localizer second, matching the processor constructor.
    return new ListenToAuthenticationErrorsProcessor(authenticationService, errorLocalizer);
  }
}
