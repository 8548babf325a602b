/*
 * Dagger factory that builds a FirebaseAnalyticsProvider from an Android Context, taking a value
 * from the context provider on every get() and keeping no instance itself.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {    return new FirebaseAnalyticsProvider(contextProvider.get());  }

  public static FirebaseAnalyticsProvider_Factory create(Provider<Context> contextProvider) {    return new FirebaseAnalyticsProvider_Factory(contextProvider);  }
}
