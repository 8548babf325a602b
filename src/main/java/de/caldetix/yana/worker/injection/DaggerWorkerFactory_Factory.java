/*
 * Supplies DaggerWorkerFactory objects built from a String-keyed map of InjectableWorkerFactory
 * entries. The map is obtained from its Provider on every get call and passed straight to the
 * constructor.
 */
package de.caldetix.yana.worker.injection;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<Map<String, InjectableWorkerFactory>> factoriesProvider;

  public DaggerWorkerFactory_Factory(
      Provider<Map<String, InjectableWorkerFactory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<Map<String, InjectableWorkerFactory>> factoriesProvider) {
    return new DaggerWorkerFactory_Factory(factoriesProvider);
  }

  /**
   * Does no checking of the map itself, so the constructor receives exactly the map given.
   */
  public static DaggerWorkerFactory newInstance(
      Map<String, InjectableWorkerFactory> factories) {
    return new DaggerWorkerFactory(factories);
  }
}
