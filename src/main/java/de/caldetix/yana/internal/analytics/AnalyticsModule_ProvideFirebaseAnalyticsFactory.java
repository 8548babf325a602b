/*
 * Exposes FirebaseAnalytics as an Analytics that accepts any AnalyticsEvent by handing it to the
 * module's provideFirebaseAnalytics method. Each get() call asks firebaseAnalyticsProvider again
 * and reruns the module method, as nothing is kept here.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

/**
 * The wildcard type Analytics<? super AnalyticsEvent> lets the module return a tracker typed for
 * AnalyticsEvent or any supertype of it.
 */
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<Analytics<? super AnalyticsEvent>> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics<? super AnalyticsEvent> get() {
    return provideFirebaseAnalytics(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw.
   */
  public static Analytics<? super AnalyticsEvent> provideFirebaseAnalytics(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(firebaseAnalytics));
  }
}
