/*
 * Connects dependency injection to BrazeModule.provideBrazeConfig. On each get(), an
 * IRemoteConfigService is taken from its provider and passed with the module to the static
 * provideBrazeConfig, which refuses a null result. The constructor and create() only store the
 * module and provider, so no remote config is read until get() runs.
 */
package de.caldetix.yana.braze.injection;

import com.braze.configuration.BrazeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeModule_ProvideBrazeConfigFactory implements Factory<BrazeConfig> {
  private final BrazeModule module;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BrazeModule_ProvideBrazeConfigFactory(BrazeModule module,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrazeConfig get() {
    return provideBrazeConfig(module, remoteConfigProvider.get());
  }

  public static BrazeModule_ProvideBrazeConfigFactory create(BrazeModule module,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BrazeModule_ProvideBrazeConfigFactory(module, remoteConfigProvider);
  }

  public static BrazeConfig provideBrazeConfig(BrazeModule instance,
      IRemoteConfigService remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null BrazeConfig from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeConfig(remoteConfig));
  }
}
