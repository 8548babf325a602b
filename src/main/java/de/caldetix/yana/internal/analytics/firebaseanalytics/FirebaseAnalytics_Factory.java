/*
 * Supplies FirebaseAnalytics to Dagger from two providers, a Firebase analytics source and an
 * event mapper. It resolves both each time get() is called, so every call builds a new object.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventMapper;

import javax.inject.Provider;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  /**
   * Despite its name, this holds the IFirebaseAnalyticsProvider dependency, not an Analytics
   * instance.
   */
  private final Provider<IFirebaseAnalyticsProvider> analyticsProvider;

  private final Provider<IEventMapper> eventMapperProvider;

  public FirebaseAnalytics_Factory(Provider<IFirebaseAnalyticsProvider> analyticsProvider, Provider<IEventMapper> eventMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public FirebaseAnalytics get() {    return new FirebaseAnalytics(analyticsProvider.get(), eventMapperProvider.get());  }

  public static FirebaseAnalytics_Factory create(Provider<IFirebaseAnalyticsProvider> analyticsProvider, Provider<IEventMapper> eventMapperProvider) {    return new FirebaseAnalytics_Factory(analyticsProvider, eventMapperProvider);  }
}
