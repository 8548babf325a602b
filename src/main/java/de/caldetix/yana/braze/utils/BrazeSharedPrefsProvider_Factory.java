/*
 * Dagger Factory that builds a BrazeSharedPrefsProvider from an Application. get() reads the
 * stored Provider each time and passes the result to newInstance, which calls the constructor
 * directly.
 */
package de.caldetix.yana.braze.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeSharedPrefsProvider_Factory implements Factory<BrazeSharedPrefsProvider> {
  private final Provider<Application> contextProvider;

  public BrazeSharedPrefsProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeSharedPrefsProvider get() {
    // Each call builds a new BrazeSharedPrefsProvider; the factory itself caches nothing.
    return newInstance(contextProvider.get());
  }

  public static BrazeSharedPrefsProvider_Factory create(Provider<Application> contextProvider) {
    return new BrazeSharedPrefsProvider_Factory(contextProvider);
  }

  public static BrazeSharedPrefsProvider newInstance(Application context) {
    return new BrazeSharedPrefsProvider(context);
  }
}
