/*
 * Supplies FeatureDiscoveryCounterUseCase for Dagger and wires in the feature discovery store. The
 * store is read from its Provider inside get(), not when the factory is built. It is then passed
 * through newInstance(), which other wiring can also call with a store already in hand.
 */
package de.caldetix.yana.featurediscovery.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore;

import javax.inject.Provider;

public final class FeatureDiscoveryCounterUseCase_Factory
    implements Factory<FeatureDiscoveryCounterUseCase> {
  private final Provider<IFeatureDiscoveryStore> featureDiscoveryStoreProvider;

  public FeatureDiscoveryCounterUseCase_Factory(
      Provider<IFeatureDiscoveryStore> featureDiscoveryStoreProvider) {
    this.featureDiscoveryStoreProvider = featureDiscoveryStoreProvider;
  }

  @Override
  public FeatureDiscoveryCounterUseCase get() {
    // Each call does one store lookup. If the store provider is scoped, all counter use cases
    // built here share that store.
    return newInstance(featureDiscoveryStoreProvider.get());
  }

  public static FeatureDiscoveryCounterUseCase_Factory create(
      Provider<IFeatureDiscoveryStore> featureDiscoveryStoreProvider) {
    return new FeatureDiscoveryCounterUseCase_Factory(featureDiscoveryStoreProvider);
  }

  public static FeatureDiscoveryCounterUseCase newInstance(
      IFeatureDiscoveryStore featureDiscoveryStore) {
    return new FeatureDiscoveryCounterUseCase(featureDiscoveryStore);
  }
}
