/*
 * Dagger factory for AndroidOsDataProvider that resolves the Android Context lazily, on each
 * get(), and returns a new instance every time.
 */
package de.caldetix.yana.internal.providers;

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
    return new AndroidOsDataProvider(contextProvider.get());
  }

  public static AndroidOsDataProvider_Factory create(Provider<Context> contextProvider) {    
    return new AndroidOsDataProvider_Factory(contextProvider);
  }
}
