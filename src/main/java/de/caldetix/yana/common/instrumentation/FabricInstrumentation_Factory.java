/*
 * Builds FabricInstrumentation objects for Dagger by passing each one the ICrashlyticsProvider
 * taken from the stored Provider. get resolves that dependency on every call and delegates to
 * newInstance. create wraps a Provider into a new factory, and newInstance builds directly from an
 * already resolved crashlytics provider.
 */
package de.caldetix.yana.common.instrumentation;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.ICrashlyticsProvider;

import javax.inject.Provider;

public final class FabricInstrumentation_Factory implements Factory<FabricInstrumentation> {
  private final Provider<ICrashlyticsProvider> crashlyticsProvider;

  public FabricInstrumentation_Factory(Provider<ICrashlyticsProvider> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FabricInstrumentation get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static FabricInstrumentation_Factory create(Provider<ICrashlyticsProvider> crashlyticsProvider) {
    return new FabricInstrumentation_Factory(crashlyticsProvider);
  }

  public static FabricInstrumentation newInstance(ICrashlyticsProvider crashlyticsProvider) {
    return new FabricInstrumentation(crashlyticsProvider);
  }
}
