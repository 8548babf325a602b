/*
 * Dagger factory for HomeMyNewsArticlesCountProcessor. It holds providers for a home config use
 * case and a remote config service. get resolves both, use case first, and passes them to
 * newInstance, which constructs the processor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HomeMyNewsArticlesCountProcessor_Factory implements Factory<HomeMyNewsArticlesCountProcessor> {
  /**
   * Provider of the home config use case, the first constructor argument.
   */
  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  /**
   * Provider of the remote config service, the second constructor argument.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public HomeMyNewsArticlesCountProcessor_Factory(
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public HomeMyNewsArticlesCountProcessor get() {
    // Both providers are queried on each call, so a new processor with freshly resolved
    // dependencies is returned every time.
    return newInstance(
        getHomeConfigUseCaseProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Static wiring entry point, the same as calling the constructor.
   */
  public static HomeMyNewsArticlesCountProcessor_Factory create(
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new HomeMyNewsArticlesCountProcessor_Factory(
        getHomeConfigUseCaseProvider, remoteConfigServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static HomeMyNewsArticlesCountProcessor newInstance(
      IGetHomeConfigUseCase getHomeConfigUseCase,
      IRemoteConfigService remoteConfigService) {
    return new HomeMyNewsArticlesCountProcessor(
        getHomeConfigUseCase, remoteConfigService);
  }
}
