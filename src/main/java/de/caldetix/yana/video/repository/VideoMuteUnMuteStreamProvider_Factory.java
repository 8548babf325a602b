/*
 * Builds VideoMuteUnMuteStreamProvider objects, whose only dependency is the remote config
 * service. The factory stores that service's provider. On each get it resolves the provider and
 * hands the service to newInstance, which calls the constructor.
 */
package de.caldetix.yana.video.repository;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class VideoMuteUnMuteStreamProvider_Factory implements Factory<VideoMuteUnMuteStreamProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public VideoMuteUnMuteStreamProvider_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public VideoMuteUnMuteStreamProvider get() {
    // A new stream provider is made on every call, so any sharing of one instance has to happen
    // outside this factory.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static VideoMuteUnMuteStreamProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new VideoMuteUnMuteStreamProvider_Factory(remoteConfigServiceProvider);
  }

  public static VideoMuteUnMuteStreamProvider newInstance(
      IRemoteConfigService remoteConfigService) {
    return new VideoMuteUnMuteStreamProvider(remoteConfigService);
  }
}
