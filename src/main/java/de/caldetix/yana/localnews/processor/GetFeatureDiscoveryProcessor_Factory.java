/*
 * Supplies GetFeatureDiscoveryProcessor objects to Dagger's graph. Each get() resolves the stored
 * feature-discovery counter use-case provider and passes the result to newInstance, which calls
 * the processor's constructor. create() wraps the provider, and newInstance builds a processor
 * straight from an already resolved use case.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.featurediscovery.usecases.IFeatureDiscoveryCounterUseCase;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class GetFeatureDiscoveryProcessor_Factory implements Factory<GetFeatureDiscoveryProcessor> {
  private final Provider<IFeatureDiscoveryCounterUseCase> featureDiscoveryCounterUseCaseProvider;

  public GetFeatureDiscoveryProcessor_Factory(
      Provider<IFeatureDiscoveryCounterUseCase> featureDiscoveryCounterUseCaseProvider) {
    this.featureDiscoveryCounterUseCaseProvider = featureDiscoveryCounterUseCaseProvider;
  }

  @Override
  public GetFeatureDiscoveryProcessor get() {
    // The provider is asked anew on each call, so any sharing of the use case between processors
    // comes from the provider's own scoping.
    return newInstance(featureDiscoveryCounterUseCaseProvider.get());
  }

  public static GetFeatureDiscoveryProcessor_Factory create(
      Provider<IFeatureDiscoveryCounterUseCase> featureDiscoveryCounterUseCaseProvider) {
    return new GetFeatureDiscoveryProcessor_Factory(featureDiscoveryCounterUseCaseProvider);
  }

  public static GetFeatureDiscoveryProcessor newInstance(
      IFeatureDiscoveryCounterUseCase featureDiscoveryCounterUseCase) {
    return new GetFeatureDiscoveryProcessor(featureDiscoveryCounterUseCase);
  }
}
