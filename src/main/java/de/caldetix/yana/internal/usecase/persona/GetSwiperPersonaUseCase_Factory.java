/*
 * Dagger factory that builds a GetSwiperPersonaUseCase from two injected providers, one for the
 * remote config service and one for the current home page. Each get() call reads both providers
 * and constructs a new use case, so the page it receives is whatever the provider yields at that
 * moment.
 */
package de.caldetix.yana.internal.usecase.persona;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetSwiperPersonaUseCase_Factory implements Factory<GetSwiperPersonaUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IHomeNavigationInteractor.HomePage> currentPageProvider;

  public GetSwiperPersonaUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IHomeNavigationInteractor.HomePage> currentPageProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.currentPageProvider = currentPageProvider;
  }

  @Override
  public GetSwiperPersonaUseCase get() {
    // Both providers are read in constructor argument order on every call, and the factory caches
    // neither the values nor the use case.
    return new GetSwiperPersonaUseCase(remoteConfigProvider.get(), currentPageProvider.get());
  }

  /**
   * Static entry point that wraps the same two providers in a new factory instance.
   */
  public static GetSwiperPersonaUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IHomeNavigationInteractor.HomePage> currentPageProvider) {
    return new GetSwiperPersonaUseCase_Factory(remoteConfigProvider, currentPageProvider);
  }
}
