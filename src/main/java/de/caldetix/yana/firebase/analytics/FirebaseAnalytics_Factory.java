/*
 * Builds FirebaseAnalytics for Dagger by pairing a Firebase analytics provider with an event
 * mapper. get() pulls both from their Providers on each call and hands them to newInstance().
 * create() only wraps the two providers.
 */
package de.caldetix.yana.firebase.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventMapper;

import javax.inject.Provider;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  private final Provider<IFirebaseAnalyticsProvider> analyticsProvider;

  private final Provider<IEventMapper> eventMapperProvider;

  public FirebaseAnalytics_Factory(
      Provider<IFirebaseAnalyticsProvider> analyticsProvider,
      Provider<IEventMapper> eventMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The provider order matches the FirebaseAnalytics constructor: the Firebase provider comes
    // first and the mapper second.
    return newInstance(analyticsProvider.get(), eventMapperProvider.get());
  }

  public static FirebaseAnalytics_Factory create(
      Provider<IFirebaseAnalyticsProvider> analyticsProvider,
      Provider<IEventMapper> eventMapperProvider) {
    return new FirebaseAnalytics_Factory(analyticsProvider, eventMapperProvider);
  }

  /**
   * The parameter name differs from the field name, but both hold the same
   * IFirebaseAnalyticsProvider.
   */
  public static FirebaseAnalytics newInstance(
      IFirebaseAnalyticsProvider firebaseAnalyticsProvider, IEventMapper eventMapper) {
    return new FirebaseAnalytics(firebaseAnalyticsProvider, eventMapper);
  }
}
