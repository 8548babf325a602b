/*
 * Builds OpenLinkProcessor objects from two providers, one for activity navigation and one for the
 * deep-link stream view handler. Both are resolved whenever get() runs and passed to the processor
 * constructor in that order.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;

import javax.inject.Provider;

public final class OpenLinkProcessor_Factory implements Factory<OpenLinkProcessor> {
  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<IDeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider;

  public OpenLinkProcessor_Factory(Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IDeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider) {
    // The provider references are only stored here. A null provider is kept as it is and fails
    // only when get() dereferences it.
    this.navigationProvider = navigationProvider;
    this.deepLinkStreamViewHandlerProvider = deepLinkStreamViewHandlerProvider;
  }

  @Override
  public OpenLinkProcessor get() {
    // Activity navigation is resolved before the deep-link handler, following newInstance's
    // parameter order.
    return newInstance(navigationProvider.get(), deepLinkStreamViewHandlerProvider.get());
  }

  public static OpenLinkProcessor_Factory create(
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<IDeepLinkStreamViewHandler> deepLinkStreamViewHandlerProvider) {
    return new OpenLinkProcessor_Factory(navigationProvider, deepLinkStreamViewHandlerProvider);
  }

  /**
   * Parameter order mirrors the processor constructor, with navigation first and the deep-link
   * handler second. The two types differ, so swapping them does not compile.
   */
  public static OpenLinkProcessor newInstance(IActivityNavigationProvider navigationProvider,
      IDeepLinkStreamViewHandler deepLinkStreamViewHandler) {
    return new OpenLinkProcessor(navigationProvider, deepLinkStreamViewHandler);
  }
}
