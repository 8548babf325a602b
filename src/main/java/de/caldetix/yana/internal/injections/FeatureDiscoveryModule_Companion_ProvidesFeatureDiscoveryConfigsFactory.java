/*
 * Supplies the map from String keys to FeatureDiscoveryConfig by calling the static companion of
 * FeatureDiscoveryModule, so the factory holds no module instance and no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig;

import java.util.Map;

public final class FeatureDiscoveryModule_Companion_ProvidesFeatureDiscoveryConfigsFactory
    implements Factory<Map<String, FeatureDiscoveryConfig>> {
  @Override
  public Map<String, FeatureDiscoveryConfig> get() {
    return providesFeatureDiscoveryConfigs();
  }

  public static FeatureDiscoveryModule_Companion_ProvidesFeatureDiscoveryConfigsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Map<String, FeatureDiscoveryConfig> providesFeatureDiscoveryConfigs() {
    return Preconditions.checkNotNullFromProvides(
        FeatureDiscoveryModule.Companion.providesFeatureDiscoveryConfigs());
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, and JVM class
   * initialization makes that happen once even with concurrent callers, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final FeatureDiscoveryModule_Companion_ProvidesFeatureDiscoveryConfigsFactory
        INSTANCE =
            new FeatureDiscoveryModule_Companion_ProvidesFeatureDiscoveryConfigsFactory();
  }
}
