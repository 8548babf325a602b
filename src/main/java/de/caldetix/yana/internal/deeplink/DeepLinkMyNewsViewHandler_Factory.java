/*
 * Builds DeepLinkMyNewsViewHandler for Dagger from a navigation provider. get() resolves the
 * provider on each call and constructs a new handler, while create() only stores the provider.
 */
package de.caldetix.yana.internal.deeplink;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INavigationProvider;

import javax.inject.Provider;

public final class DeepLinkMyNewsViewHandler_Factory implements Factory<DeepLinkMyNewsViewHandler> {
  private final Provider<INavigationProvider> navigationProvider;

  public DeepLinkMyNewsViewHandler_Factory(Provider<INavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public DeepLinkMyNewsViewHandler get() {
    return newInstance(navigationProvider.get());
  }

  public static DeepLinkMyNewsViewHandler_Factory create(
      Provider<INavigationProvider> navigationProvider) {
    return new DeepLinkMyNewsViewHandler_Factory(navigationProvider);
  }

  /**
   * Direct constructor path for callers that already hold the navigation provider.
   */
  public static DeepLinkMyNewsViewHandler newInstance(INavigationProvider navigationProvider) {
    return new DeepLinkMyNewsViewHandler(navigationProvider);
  }
}
