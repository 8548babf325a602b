/*
 * Builds FeatureDiscoveryInstrumentation instances from three Providers: the feature discovery
 * store, a map from String keys to FeatureDiscoveryConfig, and device capabilities. Each get()
 * resolves all three in constructor order and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() produces a new instrumentation, and the map comes
 * from whatever the map provider supplies at that moment.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore;

import java.util.Map;

import javax.inject.Provider;

public final class FeatureDiscoveryInstrumentation_Factory implements Factory<FeatureDiscoveryInstrumentation> {
  private final Provider<IFeatureDiscoveryStore> dataStoreProvider;

  /**
   * Typed as Provider<Map<String, FeatureDiscoveryConfig>>. The factory passes the map through
   * without reading, copying or checking it for emptiness.
   */
  private final Provider<Map<String, FeatureDiscoveryConfig>> featureDiscoveriesProvider;

  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  public FeatureDiscoveryInstrumentation_Factory(
      Provider<IFeatureDiscoveryStore> dataStoreProvider,
      Provider<Map<String, FeatureDiscoveryConfig>> featureDiscoveriesProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.featureDiscoveriesProvider = featureDiscoveriesProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public FeatureDiscoveryInstrumentation get() {
    // The store resolves first and device capabilities last. If any provider throws, the
    // constructor is never called.
    return newInstance(dataStoreProvider.get(), featureDiscoveriesProvider.get(), deviceCapabilitiesProvider.get());  }

  public static FeatureDiscoveryInstrumentation_Factory create(
      Provider<IFeatureDiscoveryStore> dataStoreProvider,
      Provider<Map<String, FeatureDiscoveryConfig>> featureDiscoveriesProvider,
      Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
    return new FeatureDiscoveryInstrumentation_Factory(dataStoreProvider, featureDiscoveriesProvider, deviceCapabilitiesProvider);
  }

  /**
   * Arguments map onto the constructor by position, so a new constructor parameter must be added
   * at the matching position here, in get(), in the fields and in create.
   */
  public static FeatureDiscoveryInstrumentation newInstance(IFeatureDiscoveryStore dataStore,
      Map<String, FeatureDiscoveryConfig> featureDiscoveries,
      IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
    return new FeatureDiscoveryInstrumentation(dataStore, featureDiscoveries, deviceCapabilitiesProvider);
  }
}
