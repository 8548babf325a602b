/*
 * Supplies IsFireworkEnabledInTopNewsUseCase instances to Dagger's graph from a
 * RemoteConfigService provider and an IGetCurrentEditionUseCase provider. The graph builds the
 * factory through create, and each get resolves both providers and constructs through newInstance.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package de.caldetix.yana.topnews.mvi.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.remoteconfig.RemoteConfigService;

import javax.inject.Provider;

public final class IsFireworkEnabledInTopNewsUseCase_Factory implements Factory<IsFireworkEnabledInTopNewsUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  public IsFireworkEnabledInTopNewsUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
  }

  @Override
  public IsFireworkEnabledInTopNewsUseCase get() {
    // The remote config service is resolved before the edition use case, and every call yields a
    // new use case object; reuse depends on how the providers are scoped.
    return newInstance(remoteConfigServiceProvider.get(), getCurrentEditionUseCaseProvider.get());
  }

  public static IsFireworkEnabledInTopNewsUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider) {
    return new IsFireworkEnabledInTopNewsUseCase_Factory(remoteConfigServiceProvider, getCurrentEditionUseCaseProvider);
  }

  public static IsFireworkEnabledInTopNewsUseCase newInstance(
      RemoteConfigService remoteConfigService,
      IGetCurrentEditionUseCase getCurrentEditionUseCase) {
    return new IsFireworkEnabledInTopNewsUseCase(remoteConfigService, getCurrentEditionUseCase);
  }
}
