package de.caldetix.yana.internal.widget;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

/**
 * Dagger factory that builds WidgetResourceProvider around an IResourceProvider. get pulls the
 * resource provider at call time and delegates to newInstance, which creates a new widget provider
 * on every call.
 */
public final class WidgetResourceProvider_Factory implements Factory<WidgetResourceProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  public WidgetResourceProvider_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WidgetResourceProvider get() {
    // The dependency is fetched at this point, so each widget provider receives whatever the bound
    // provider currently returns.
    return newInstance(resourceProvider.get());
  }

  public static WidgetResourceProvider_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new WidgetResourceProvider_Factory(resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold an IResourceProvider.
   */
  public static WidgetResourceProvider newInstance(IResourceProvider resourceProvider) {
    return new WidgetResourceProvider(resourceProvider);
  }
}
