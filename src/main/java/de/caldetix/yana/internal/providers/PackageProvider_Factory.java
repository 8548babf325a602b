/*
 * Supplies PackageProvider objects to the Dagger graph from a single Context provider. get()
 * resolves the Context when it is called and passes it to newInstance, so each call builds a new
 * PackageProvider; create does the same as the constructor.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageProvider_Factory implements Factory<PackageProvider> {
  private final Provider<Context> contextProvider;

  public PackageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PackageProvider_Factory create(Provider<Context> contextProvider) {
    return new PackageProvider_Factory(contextProvider);
  }

  public static PackageProvider newInstance(Context context) {
    return new PackageProvider(context);
  }
}
