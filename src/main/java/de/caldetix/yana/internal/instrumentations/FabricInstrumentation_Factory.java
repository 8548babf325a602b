/*
 * Dagger factory that builds a FabricInstrumentation from an injected Crashlytics provider.
 * create() wraps the provider, and each get() resolves the provider again and constructs a fresh
 * instrumentation, keeping no instance.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ICrashlyticsProvider;

import javax.inject.Provider;

public final class FabricInstrumentation_Factory implements Factory<FabricInstrumentation> {
  private final Provider<ICrashlyticsProvider> crashlyticsProvider;

  public FabricInstrumentation_Factory(Provider<ICrashlyticsProvider> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FabricInstrumentation get() {
    return new FabricInstrumentation(crashlyticsProvider.get());
  }

  public static FabricInstrumentation_Factory create(
      Provider<ICrashlyticsProvider> crashlyticsProvider) {
    return new FabricInstrumentation_Factory(crashlyticsProvider);
  }
}
