/*
 * Supplies ScreenNavigation objects to the Dagger graph from three providers, for navigation,
 * build configuration and context. The constructor or create only stores them. Each get() resolves
 * all three in that order and passes them to newInstance, which calls the ScreenNavigation
 * constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenNavigation_Factory implements Factory<ScreenNavigation> {
  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IContextProvider> contextProvider;

  public ScreenNavigation_Factory(Provider<INavigationProvider> navigationProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IContextProvider> contextProvider) {
    this.navigationProvider = navigationProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenNavigation get() {
    // Nothing is cached here, so every call fetches the three values again and returns a new
    // ScreenNavigation.
    return newInstance(navigationProvider.get(), buildConfigProvider.get(), contextProvider.get());
  }

  public static ScreenNavigation_Factory create(Provider<INavigationProvider> navigationProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IContextProvider> contextProvider) {
    return new ScreenNavigation_Factory(navigationProvider, buildConfigProvider, contextProvider);
  }

  public static ScreenNavigation newInstance(INavigationProvider navigationProvider,
      IBuildConfigProvider buildConfigProvider, IContextProvider contextProvider) {
    return new ScreenNavigation(navigationProvider, buildConfigProvider, contextProvider);
  }
}
