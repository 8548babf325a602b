/*
 * Dagger factory for TabletSettingsFragmentNavigationProvider. It holds providers for a fragment
 * manager and an activity wrapper, resolves both on each get call, and passes them to newInstance,
 * which calls the constructor. create wraps the providers for the graph.
 */
package de.caldetix.yana.internal.providers;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager;

import javax.inject.Provider;

public final class TabletSettingsFragmentNavigationProvider_Factory implements Factory<TabletSettingsFragmentNavigationProvider> {
  private final Provider<IFragmentManager> fragmentManagerProvider;

  private final Provider<IWrapper<AppCompatActivity>> activityProvider;

  public TabletSettingsFragmentNavigationProvider_Factory(
      Provider<IFragmentManager> fragmentManagerProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TabletSettingsFragmentNavigationProvider get() {
    // Both dependencies are fetched anew on each call, in constructor order: fragment manager
    // first, then activity wrapper.
    return newInstance(fragmentManagerProvider.get(), activityProvider.get());
  }

  public static TabletSettingsFragmentNavigationProvider_Factory create(
      Provider<IFragmentManager> fragmentManagerProvider,
      Provider<IWrapper<AppCompatActivity>> activityProvider) {
    return new TabletSettingsFragmentNavigationProvider_Factory(fragmentManagerProvider, activityProvider);
  }

  /**
   * Builds straight from resolved values, for callers that already hold the fragment manager and
   * activity wrapper.
   */
  public static TabletSettingsFragmentNavigationProvider newInstance(
      IFragmentManager fragmentManager, IWrapper<AppCompatActivity> activity) {
    return new TabletSettingsFragmentNavigationProvider(fragmentManager, activity);
  }
}
