/*
 * Supplies DoGoogleLoginProcessor instances to a Dagger graph from a provider of
 * IAuthenticationService and a provider of an IWrapper around an AppCompatActivity; get resolves
 * both and constructs the processor through newInstance.
 */
package de.caldetix.yana.profile.mvi.processor;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class DoGoogleLoginProcessor_Factory implements Factory<DoGoogleLoginProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Yields the IWrapper itself rather than the activity; this factory never unwraps it, so the
   * processor receives the wrapper.
   */
  private final Provider<IWrapper<AppCompatActivity>> activityProvider;

  public DoGoogleLoginProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DoGoogleLoginProcessor get() {
    // A new processor is created per call from the values both providers return at that time.
    return newInstance(authenticationServiceProvider.get(), activityProvider.get());
  }

  public static DoGoogleLoginProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    return new DoGoogleLoginProcessor_Factory(authenticationServiceProvider, activityProvider);
  }

  public static DoGoogleLoginProcessor newInstance(
      IAuthenticationService authenticationService, IWrapper<AppCompatActivity> activity) {
    return new DoGoogleLoginProcessor(authenticationService, activity);
  }
}
