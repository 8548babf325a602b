/*
 * Derives a SnowplowConfig from the remote config service through the module's
 * providesSnowplowConfig method. Nothing is stored but the module and the provider, so each get()
 * reads the service from the provider and asks the module for a config again rather than reusing
 * an earlier one.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.snowplow.SnowplowConfig;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSnowplowConfigFactory implements Factory<SnowplowConfig> {
  private final AnalyticsModule module;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public AnalyticsModule_ProvidesSnowplowConfigFactory(AnalyticsModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public SnowplowConfig get() {
    return providesSnowplowConfig(module, remoteConfigServiceProvider.get());
  }

  public static AnalyticsModule_ProvidesSnowplowConfigFactory create(AnalyticsModule module,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new AnalyticsModule_ProvidesSnowplowConfigFactory(module, remoteConfigServiceProvider);
  }

  /**
   * Callers holding an IRemoteConfigService can call this directly; checkNotNullFromProvides
   * throws when the module returns null.
   */
  public static SnowplowConfig providesSnowplowConfig(AnalyticsModule instance,
      IRemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnowplowConfig(remoteConfigService));
  }
}
