/*
 * Exposes the AppboyConfig binding declared in BrazeModule: get() fetches the remote config
 * service from its Provider and asks the stored module instance to build the config from it.
 */
package de.caldetix.yana.braze.injection;

import com.appboy.configuration.AppboyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BrazeModule_ProvideAppboyConfigFactory implements Factory<AppboyConfig> {
  private final BrazeModule module;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BrazeModule_ProvideAppboyConfigFactory(BrazeModule module,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppboyConfig get() {
    return provideAppboyConfig(module, remoteConfigProvider.get());
  }

  public static BrazeModule_ProvideAppboyConfigFactory create(BrazeModule module,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BrazeModule_ProvideAppboyConfigFactory(module, remoteConfigProvider);
  }

  public static AppboyConfig provideAppboyConfig(BrazeModule instance,
      IRemoteConfigService remoteConfigService) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so a missing config fails here rather than later where it is used.
    return Preconditions.checkNotNull(instance.provideAppboyConfig(remoteConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
