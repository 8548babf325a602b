/*
 * Builds ShortcutInteractor objects for injection from a shortcut provider, a build-config
 * provider and a remote-config service. Every get() asks each provider again and the factory
 * caches nothing.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IShortcutProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ShortcutInteractor_Factory implements Factory<ShortcutInteractor> {
  private final Provider<IShortcutProvider> shortcutProvider;
  private final Provider<IBuildConfigProvider> buildConfigProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public ShortcutInteractor_Factory(
      Provider<IShortcutProvider> shortcutProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.shortcutProvider = shortcutProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ShortcutInteractor get() {
    // Arguments follow ShortcutInteractor's constructor order: shortcuts, build config, remote
    // config. The providers are called in that same order.
    return new ShortcutInteractor(
        shortcutProvider.get(), buildConfigProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Creates a fresh factory each time; no provider is called until get().
   */
  public static ShortcutInteractor_Factory create(
      Provider<IShortcutProvider> shortcutProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new ShortcutInteractor_Factory(
          shortcutProvider, buildConfigProvider, remoteConfigProvider);
  }
}
