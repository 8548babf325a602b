/*
 * Creates DoFacebookLoginProcessor objects for Dagger from an IAuthenticationService and an
 * IWrapper around an AppCompatActivity. get() reads both providers in that order and hands the
 * values to newInstance, which calls the constructor. create() only stores the two providers.
 */
package de.caldetix.yana.profile.mvi.processor;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class DoFacebookLoginProcessor_Factory implements Factory<DoFacebookLoginProcessor> {
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Holds a wrapper rather than the activity itself, and which activity it wraps depends on the
   * binding behind this provider.
   */
  private final Provider<IWrapper<AppCompatActivity>> activityProvider;

  public DoFacebookLoginProcessor_Factory(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DoFacebookLoginProcessor get() {
    // Both dependencies are resolved anew on each call, so every processor gets whatever the
    // providers return at that moment.
    return newInstance(authenticationServiceProvider.get(), activityProvider.get());
  }

  public static DoFacebookLoginProcessor_Factory create(
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    return new DoFacebookLoginProcessor_Factory(authenticationServiceProvider, activityProvider);
  }

  public static DoFacebookLoginProcessor newInstance(
      IAuthenticationService authenticationService, IWrapper<AppCompatActivity> activity) {
    return new DoFacebookLoginProcessor(authenticationService, activity);
  }
}
