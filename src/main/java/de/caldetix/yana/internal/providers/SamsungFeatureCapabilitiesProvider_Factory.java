/*
 * Dagger factory for SamsungFeatureCapabilitiesProvider. Each get call resolves the context
 * provider and constructs a new instance through newInstance.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamsungFeatureCapabilitiesProvider_Factory implements Factory<SamsungFeatureCapabilitiesProvider> {
  private final Provider<Context> contextProvider;

  public SamsungFeatureCapabilitiesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SamsungFeatureCapabilitiesProvider get() {
    // A new instance per call means its capability check against the package manager is redone
    // each time.
    return newInstance(contextProvider.get());
  }

  public static SamsungFeatureCapabilitiesProvider_Factory create(Provider<Context> contextProvider) {
    return new SamsungFeatureCapabilitiesProvider_Factory(contextProvider);
  }

  public static SamsungFeatureCapabilitiesProvider newInstance(Context context) {
    return new SamsungFeatureCapabilitiesProvider(context);
  }
}
