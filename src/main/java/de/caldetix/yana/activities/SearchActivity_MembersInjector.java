/*
 * Supplies a SearchActivity with its resource provider and status bar provider. injectMembers
 * pulls one value from each held provider and hands it to the matching static setter, which writes
 * the activity field directly.
 */
package de.caldetix.yana.activities;

import dagger.MembersInjector;

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<IStatusBarProvider> statusBarProvider;

  public SearchActivity_MembersInjector(Provider<IResourceProvider> resourceProviderProvider,
      Provider<IStatusBarProvider> statusBarProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.statusBarProvider = statusBarProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The resource provider is set before the status bar; each provider's get runs exactly once
    // per injectMembers call.
    injectResourceProvider(instance, resourceProviderProvider.get())
        ;
    injectStatusBar(instance, statusBarProvider.get())
        ;
  }

  public static void injectResourceProvider(SearchActivity instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Writes the field even if statusBar is null.
   */
  public static void injectStatusBar(SearchActivity instance, IStatusBarProvider statusBar) {
    instance.statusBar = statusBar;
  }
}
