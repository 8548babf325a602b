/*
 * Dagger factory for SettingsFragmentNavigationProvider. get pulls a fragment manager from its
 * provider on each call and hands it to newInstance, which calls the constructor. create wraps the
 * provider for the graph.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager;

import javax.inject.Provider;

public final class SettingsFragmentNavigationProvider_Factory implements Factory<SettingsFragmentNavigationProvider> {
  private final Provider<IFragmentManager> fragmentManagerProvider;

  public SettingsFragmentNavigationProvider_Factory(
      Provider<IFragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SettingsFragmentNavigationProvider get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static SettingsFragmentNavigationProvider_Factory create(
      Provider<IFragmentManager> fragmentManagerProvider) {
    return new SettingsFragmentNavigationProvider_Factory(fragmentManagerProvider);
  }

  /**
   * Builds directly from an already resolved fragment manager, bypassing the provider.
   */
  public static SettingsFragmentNavigationProvider newInstance(
      IFragmentManager fragmentManager) {
    return new SettingsFragmentNavigationProvider(fragmentManager);
  }
}
