/*
 * Builds a DaggerWorkerFactory from a provider of a map that ties each ListenableWorker class to
 * an InjectableWorkerFactory. The map is fetched only in get, so every new DaggerWorkerFactory
 * receives whatever map the provider supplies at that moment.
 */
package de.caldetix.yana.internal.jobs;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, InjectableWorkerFactory>> factoriesProvider;

  public DaggerWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, InjectableWorkerFactory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    return new DaggerWorkerFactory(factoriesProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, InjectableWorkerFactory>> factoriesProvider) {
    return new DaggerWorkerFactory_Factory(factoriesProvider);
  }
}
