/*
 * Supplies BackendExperimentsInterceptor instances to dependency injection by resolving an
 * IGetBackendExperimentUseCase from its Provider on each get().
 */
package de.caldetix.yana.internal.abtesting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendExperimentsInterceptor_Factory implements Factory<BackendExperimentsInterceptor> {
  private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;

  public BackendExperimentsInterceptor_Factory(
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {  
    this.getBackendExperimentProvider = getBackendExperimentProvider;
  }

  @Override
  public BackendExperimentsInterceptor get() {  
    // Each call builds a separate interceptor; whether the use case is shared depends only on the
    // provider's scoping.
    return new BackendExperimentsInterceptor(getBackendExperimentProvider.get());
  }

  public static BackendExperimentsInterceptor_Factory create(
      Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {  
    // Static entry point equivalent to the constructor.
    return new BackendExperimentsInterceptor_Factory(getBackendExperimentProvider);
  }
}
