/*
 * Creates GetNativeAdSizeConfig objects for Dagger from the remote config service, which is taken
 * from the stored provider each time an instance is needed.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetNativeAdSizeConfig_Factory implements Factory<GetNativeAdSizeConfig> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public GetNativeAdSizeConfig_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetNativeAdSizeConfig get() {
    // Each call builds a new GetNativeAdSizeConfig; the remote config service is looked up at that
    // point, not when the factory is made.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetNativeAdSizeConfig_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new GetNativeAdSizeConfig_Factory(remoteConfigProvider);
  }

  public static GetNativeAdSizeConfig newInstance(IRemoteConfigService remoteConfig) {
    return new GetNativeAdSizeConfig(remoteConfig);
  }
}
