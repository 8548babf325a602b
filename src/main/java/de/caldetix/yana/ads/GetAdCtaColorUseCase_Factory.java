/*
 * Builds GetAdCtaColorUseCase objects whose only dependency is the remote config service. get
 * fetches that service from the held provider and calls newInstance, so every get yields a new use
 * case.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetAdCtaColorUseCase_Factory implements Factory<GetAdCtaColorUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetAdCtaColorUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAdCtaColorUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetAdCtaColorUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetAdCtaColorUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Takes the service itself, so code that already holds it can construct the use case without a
   * provider.
   */
  public static GetAdCtaColorUseCase newInstance(IRemoteConfigService remoteConfigServiceProvider) {
    return new GetAdCtaColorUseCase(remoteConfigServiceProvider);
  }
}
