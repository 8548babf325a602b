/*
 * Builds BackendExperimentsInterceptor objects for Dagger. Each get() call pulls one
 * IGetBackendExperimentUseCase from the held Provider and passes it to the constructor through
 * newInstance.
 */
package de.caldetix.yana.common.abtesting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendExperimentsInterceptor_Factory implements Factory<BackendExperimentsInterceptor> {
  private final Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider;

  public BackendExperimentsInterceptor_Factory(Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {
    this.getBackendExperimentProvider = getBackendExperimentProvider;
  }

  @Override
  public BackendExperimentsInterceptor get() {
    // The provider is asked again on every call, so whether the use case is shared depends on how
    // that provider is scoped.
    return newInstance(getBackendExperimentProvider.get());
  }

  public static BackendExperimentsInterceptor_Factory create(Provider<IGetBackendExperimentUseCase> getBackendExperimentProvider) {
    return new BackendExperimentsInterceptor_Factory(getBackendExperimentProvider);
  }

  public static BackendExperimentsInterceptor newInstance(IGetBackendExperimentUseCase getBackendExperiment) {
    return new BackendExperimentsInterceptor(getBackendExperiment);
  }
}
