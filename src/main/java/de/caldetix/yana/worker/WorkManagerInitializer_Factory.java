/*
 * Builds WorkManagerInitializer objects for Dagger. get asks both Providers for a value and hands
 * them to newInstance, which calls the constructor. create only wraps the two Providers, so
 * nothing is resolved until get is called.
 */
package de.caldetix.yana.worker;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.worker.injection.DaggerWorkerFactory;

import javax.inject.Provider;

public final class WorkManagerInitializer_Factory implements Factory<WorkManagerInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<DaggerWorkerFactory> workersFactoryProvider;

  public WorkManagerInitializer_Factory(Provider<Context> contextProvider,
      Provider<DaggerWorkerFactory> workersFactoryProvider) {
    this.contextProvider = contextProvider;
    this.workersFactoryProvider = workersFactoryProvider;
  }

  @Override
  public WorkManagerInitializer get() {
    // The context is fetched before the worker factory. Each call builds a new initializer, and
    // whether its two dependencies are shared depends on what the Providers return.
    return newInstance(contextProvider.get(), workersFactoryProvider.get());
  }

  public static WorkManagerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<DaggerWorkerFactory> workersFactoryProvider) {
    return new WorkManagerInitializer_Factory(contextProvider, workersFactoryProvider);
  }

  public static WorkManagerInitializer newInstance(Context context,
      DaggerWorkerFactory workersFactory) {
    return new WorkManagerInitializer(context, workersFactory);
  }
}
