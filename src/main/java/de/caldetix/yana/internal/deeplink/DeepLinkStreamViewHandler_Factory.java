/*
 * Builds DeepLinkStreamViewHandler for Dagger from three providers: navigation, resources and a
 * Carnival deep link interactor. The interactor is typed by its interface, so whichever binding
 * satisfies ICarnivalDeepLinkInteractor is injected. get() resolves all three on each call and
 * constructs a new handler.
 */
package de.caldetix.yana.internal.deeplink;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class DeepLinkStreamViewHandler_Factory implements Factory<DeepLinkStreamViewHandler> {
  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider;

  public DeepLinkStreamViewHandler_Factory(
      Provider<INavigationProvider> navigationProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider) {
    this.navigationProvider = navigationProvider;
    this.resourceProvider = resourceProvider;
    this.carnivalDeepLinkInteractorProvider = carnivalDeepLinkInteractorProvider;
  }

  @Override
  public DeepLinkStreamViewHandler get() {
    // Providers are resolved left to right, navigation, then resources, then the interactor, so an
    // exception from an earlier one means the later ones are never asked.
    return newInstance(
        navigationProvider.get(),
        resourceProvider.get(),
        carnivalDeepLinkInteractorProvider.get());
  }

  public static DeepLinkStreamViewHandler_Factory create(
      Provider<INavigationProvider> navigationProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider) {
    return new DeepLinkStreamViewHandler_Factory(
        navigationProvider, resourceProvider, carnivalDeepLinkInteractorProvider);
  }

  /**
   * Arguments go to the handler constructor unchanged and in the same order. Swapping the two
   * provider interfaces would not compile, because their types differ.
   */
  public static DeepLinkStreamViewHandler newInstance(
      INavigationProvider navigationProvider,
      IResourceProvider resourceProvider,
      ICarnivalDeepLinkInteractor carnivalDeepLinkInteractor) {
    return new DeepLinkStreamViewHandler(
        navigationProvider, resourceProvider, carnivalDeepLinkInteractor);
  }
}
