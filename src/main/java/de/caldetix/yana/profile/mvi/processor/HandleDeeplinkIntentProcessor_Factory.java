/*
 * Supplies HandleDeeplinkIntentProcessor instances from two providers, one for the authentication
 * service and one for an IWrapper holding the AppCompatActivity. get() resolves both providers and
 * delegates to newInstance, which runs the processor constructor.
 */
package de.caldetix.yana.profile.mvi.processor;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class HandleDeeplinkIntentProcessor_Factory implements Factory<HandleDeeplinkIntentProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * The activity comes in an IWrapper rather than as a bare reference, and this provider is asked
   * again on every get().
   */
  private final Provider<IWrapper<AppCompatActivity>> activityProvider;

  public HandleDeeplinkIntentProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public HandleDeeplinkIntentProcessor get() {
    // The authentication service is resolved before the activity wrapper, and every call returns a
    // distinct processor instance.
    return newInstance(authenticationServiceProvider.get(), activityProvider.get());
  }

  public static HandleDeeplinkIntentProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    return new HandleDeeplinkIntentProcessor_Factory(authenticationServiceProvider, activityProvider);
  }

  public static HandleDeeplinkIntentProcessor newInstance(
      IAuthenticationService authenticationService, IWrapper<AppCompatActivity> activity) {
    return new HandleDeeplinkIntentProcessor(authenticationService, activity);
  }
}
