package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IShortcutProvider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() resolves both providers and builds a new interactor.
 */
public final class ShortcutInteractor_Factory implements Factory<ShortcutInteractor> {
  private final Provider<IShortcutProvider> shortcutProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public ShortcutInteractor_Factory(
      Provider<IShortcutProvider> shortcutProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.shortcutProvider = shortcutProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ShortcutInteractor get() {
    // The shortcut provider comes first and the build config second, matching newInstance.
    return newInstance(shortcutProvider.get(), buildConfigProvider.get());
  }

  public static ShortcutInteractor_Factory create(
      Provider<IShortcutProvider> shortcutProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new ShortcutInteractor_Factory(shortcutProvider, buildConfigProvider);
  }

  /**
   * Builds from resolved dependencies without calling any provider.
   */
  public static ShortcutInteractor newInstance(
      IShortcutProvider shortcut, IBuildConfigProvider buildConfig) {
    return new ShortcutInteractor(shortcut, buildConfig);
  }
}
