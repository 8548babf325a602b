/*
 * Dagger factory that creates a new SendUserAnalyticsOnLoginUseCase on every get call, drawing one
 * instance from each of its four providers at that moment. create builds the factory from the
 * providers. newInstance is the plain constructor call, usable when the four dependencies are
 * already in hand. No instance is cached here, so any sharing depends on the scopes of the
 * providers and of whoever holds this factory.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.ISessionAnalytics;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookGraphRequestProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Provider;

public final class SendUserAnalyticsOnLoginUseCase_Factory implements Factory<SendUserAnalyticsOnLoginUseCase> {
  /**
   * Each field holds a Provider rather than a resolved value, so lookups are deferred until get
   * runs.
   */
  private final Provider<IAuthenticationService> authenticationProvider;

  private final Provider<IFacebookGraphRequestProvider> facebookProvider;

  private final Provider<ISessionAnalytics> analyticsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendUserAnalyticsOnLoginUseCase_Factory(
      Provider<IAuthenticationService> authenticationProvider,
      Provider<IFacebookGraphRequestProvider> facebookProvider,
      Provider<ISessionAnalytics> analyticsProvider, Provider<ISchedulers> schedulersProvider) {
    this.authenticationProvider = authenticationProvider;
    this.facebookProvider = facebookProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each provider is asked only when get runs, so scoped dependencies are shared and unscoped ones
   * are new for each use case.
   */
  @Override
  public SendUserAnalyticsOnLoginUseCase get() {
    return newInstance(
        authenticationProvider.get(),
        facebookProvider.get(),
        analyticsProvider.get(),
        schedulersProvider.get());
  }

  public static SendUserAnalyticsOnLoginUseCase_Factory create(
      Provider<IAuthenticationService> authenticationProvider,
      Provider<IFacebookGraphRequestProvider> facebookProvider,
      Provider<ISessionAnalytics> analyticsProvider, Provider<ISchedulers> schedulersProvider) {
    return new SendUserAnalyticsOnLoginUseCase_Factory(
        authenticationProvider,
        facebookProvider,
        analyticsProvider,
        schedulersProvider);
  }

  /**
   * Passes the arguments through unchanged, in the constructor's order, with no null checks here.
   */
  public static SendUserAnalyticsOnLoginUseCase newInstance(IAuthenticationService authentication,
      IFacebookGraphRequestProvider facebook, ISessionAnalytics analytics,
      ISchedulers schedulers) {
    return new SendUserAnalyticsOnLoginUseCase(authentication, facebook, analytics, schedulers);
  }
}
