/*
 * Dagger factory that builds AndroidOsDataProvider from a Context provider; create wraps the
 * provider and get resolves it and passes it to newInstance.
 */
package de.caldetix.yana.internal.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidOsDataProvider_Factory implements Factory<AndroidOsDataProvider> {
  private final Provider<Context> contextProvider;

  public AndroidOsDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidOsDataProvider get() {
    // Resolves the Context and builds a new AndroidOsDataProvider on every call; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static AndroidOsDataProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidOsDataProvider_Factory(contextProvider);
  }

  public static AndroidOsDataProvider newInstance(Context context) {
    return new AndroidOsDataProvider(context);
  }
}
