/*
 * Builds GetSwiperPersonaUseCase instances for Dagger by asking a remote-config provider and a
 * home-page provider for their values each time get() runs. create only stores the two providers,
 * and newInstance is the static path that takes already-resolved values and calls the constructor
 * directly.
 */
package de.caldetix.yana.common.usecase.persona;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetSwiperPersonaUseCase_Factory implements Factory<GetSwiperPersonaUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  /**
   * Read again on every get(), so each use case receives whatever HomePage the provider returns at
   * that call rather than one captured when the factory was built.
   */
  private final Provider<IHomeNavigationInteractor.HomePage> currentPageProvider;

  public GetSwiperPersonaUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IHomeNavigationInteractor.HomePage> currentPageProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.currentPageProvider = currentPageProvider;
  }

  @Override
  public GetSwiperPersonaUseCase get() {
    return newInstance(remoteConfigProvider.get(), currentPageProvider.get());
  }

  public static GetSwiperPersonaUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IHomeNavigationInteractor.HomePage> currentPageProvider) {
    return new GetSwiperPersonaUseCase_Factory(remoteConfigProvider, currentPageProvider);
  }

  public static GetSwiperPersonaUseCase newInstance(
      IRemoteConfigService remoteConfigService, IHomeNavigationInteractor.HomePage currentPage) {
    return new GetSwiperPersonaUseCase(remoteConfigService, currentPage);
  }
}
