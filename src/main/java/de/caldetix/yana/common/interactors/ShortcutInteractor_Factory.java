/*
 * Supplies ShortcutInteractor instances to Dagger from a shortcut provider, a build config
 * provider and a remote config service. create stores the three providers, and get() reads them
 * and hands the values to newInstance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IShortcutProvider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() resolves the three providers and builds a new interactor.
 */
public final class ShortcutInteractor_Factory implements Factory<ShortcutInteractor> {
  /**
   * Providers are kept unread until get(), so each call sees whatever they return at that moment.
   */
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
    // The shortcut provider comes first, the build config second and the remote config third,
    // matching newInstance.
    return newInstance(shortcutProvider.get(), buildConfigProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Returns a factory for the given providers without calling any of them.
   */
  public static ShortcutInteractor_Factory create(
      Provider<IShortcutProvider> shortcutProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new ShortcutInteractor_Factory(shortcutProvider, buildConfigProvider, remoteConfigProvider);
  }

  /**
   * Builds the interactor directly from resolved values, without the stored providers.
   */
  public static ShortcutInteractor newInstance(
      IShortcutProvider shortcut, IBuildConfigProvider buildConfig, IRemoteConfigService remoteConfig) {
    return new ShortcutInteractor(shortcut, buildConfig, remoteConfig);
  }
}
