/*
 * Builds an AuthenticationService for injection by taking one instance from each of seven
 * Providers and handing them to SocialModule.providesAuthenticationService, which does the actual
 * construction. get() resolves the dependencies at call time, so every call asks each Provider
 * again, and the Provider's scope decides whether that yields fresh or shared objects. The static
 * create and providesAuthenticationService methods let callers build the factory, or call the
 * module method directly with values they have already resolved.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SocialModule_ProvidesAuthenticationServiceFactory implements Factory<AuthenticationService> {
  /**
   * Module instance whose providesAuthenticationService method is invoked for every get(); the
   * factory itself only gathers its arguments.
   */
  private final SocialModule module;

  private final Provider<IFirebaseAuthenticationProvider> firebaseProvider;

  private final Provider<IAuthenticator> googleProvider;

  private final Provider<IUpdayAuthenticator> updayAuthenticatorProvider;

  private final Provider<ISocialUserDataModel> socialUserDataModelProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<ICustomDimensionDao> customDimensionDaoProvider;

  /**
   * Only stores the module and the providers; no dependency is resolved until get() runs.
   */
  public SocialModule_ProvidesAuthenticationServiceFactory(
      SocialModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseProvider,
      Provider<IAuthenticator> googleProvider,
      Provider<IUpdayAuthenticator> updayAuthenticatorProvider,
      Provider<ISocialUserDataModel> socialUserDataModelProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICustomDimensionDao> customDimensionDaoProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
    this.googleProvider = googleProvider;
    this.updayAuthenticatorProvider = updayAuthenticatorProvider;
    this.socialUserDataModelProvider = socialUserDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.customDimensionDaoProvider = customDimensionDaoProvider;
  }

  @Override
  public AuthenticationService get() {
    // The order of these get() calls matches the parameter order of providesAuthenticationService,
    // since each value goes to the slot of its own interface type; all seven are resolved on every
    // call.
    return providesAuthenticationService(module, firebaseProvider.get(), googleProvider.get(), updayAuthenticatorProvider.get(), socialUserDataModelProvider.get(), schedulerProvider.get(), eventsAnalyticsProvider.get(), customDimensionDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory without
   * naming it with new.
   */
  public static SocialModule_ProvidesAuthenticationServiceFactory create(
      SocialModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseProvider,
      Provider<IAuthenticator> googleProvider,
      Provider<IUpdayAuthenticator> updayAuthenticatorProvider,
      Provider<ISocialUserDataModel> socialUserDataModelProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<ICustomDimensionDao> customDimensionDaoProvider) {
    return new SocialModule_ProvidesAuthenticationServiceFactory(module, firebaseProvider, googleProvider, updayAuthenticatorProvider, socialUserDataModelProvider, schedulerProvider, eventsAnalyticsProvider, customDimensionDaoProvider);
  }

  public static AuthenticationService providesAuthenticationService(SocialModule instance,
      IFirebaseAuthenticationProvider firebase, IAuthenticator google,
      IUpdayAuthenticator updayAuthenticator, ISocialUserDataModel socialUserDataModel,
      ISchedulers schedulerProvider, IEventsAnalytics eventsAnalytics,
      ICustomDimensionDao customDimensionDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null AuthenticationService.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationService(firebase, google, updayAuthenticator, socialUserDataModel, schedulerProvider, eventsAnalytics, customDimensionDao));
  }
}
