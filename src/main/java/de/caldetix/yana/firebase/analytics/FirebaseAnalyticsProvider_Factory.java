/*
 * Creates FirebaseAnalyticsProvider objects for Dagger, each built around the Android Context that
 * contextProvider returns when get() runs.
 */
package de.caldetix.yana.firebase.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider_Factory
    implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // The binding behind contextProvider decides which kind of Context arrives; this factory does
    // not.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsProvider_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsProvider_Factory(contextProvider);
  }

  public static FirebaseAnalyticsProvider newInstance(Context context) {
    return new FirebaseAnalyticsProvider(context);
  }
}
