/*
 * Creates GetDfpCustomTargetingUseCase objects from a single remote config service dependency.
 * get() resolves the provider on each call and builds a new use case every time, and newInstance
 * does the same from a service that is already resolved.
 */
package de.caldetix.yana.ads.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetDfpCustomTargetingUseCase_Factory implements Factory<GetDfpCustomTargetingUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetDfpCustomTargetingUseCase_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetDfpCustomTargetingUseCase get() {
    return new GetDfpCustomTargetingUseCase(remoteConfigServiceProvider.get());
  }

  /**
   * Only wraps the provider; the remote config service is not requested until get() runs.
   */
  public static GetDfpCustomTargetingUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetDfpCustomTargetingUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetDfpCustomTargetingUseCase newInstance(IRemoteConfigService remoteConfigService) {
    return new GetDfpCustomTargetingUseCase(remoteConfigService);
  }
}
