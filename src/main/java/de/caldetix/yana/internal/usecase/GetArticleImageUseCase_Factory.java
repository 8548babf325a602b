/*
 * Dagger factory that builds a GetArticleImageUseCase from an IRemoteConfigService taken from its
 * provider.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetArticleImageUseCase_Factory implements Factory<GetArticleImageUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public GetArticleImageUseCase_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetArticleImageUseCase get() {
    // Each call makes a new use case and asks the provider again, so whether the config service is
    // shared depends on the provider's scope.
    return new GetArticleImageUseCase(remoteConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetArticleImageUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new GetArticleImageUseCase_Factory(remoteConfigProvider);
  }
}
