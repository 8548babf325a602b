/*
 * Builds VideoAutoPauseProcessor objects for Dagger injection. create only stores the two
 * providers. Each get call then pulls one remote config service and one schedulers object from
 * them and passes both to newInstance, which calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class VideoAutoPauseProcessor_Factory implements Factory<VideoAutoPauseProcessor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public VideoAutoPauseProcessor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * No instance is cached, so each call asks both providers again and returns a new processor.
   * Dependencies are resolved here, not when the factory is built.
   */
  @Override
  public VideoAutoPauseProcessor get() {
    return newInstance(remoteConfigServiceProvider.get(), schedulersProvider.get());
  }

  public static VideoAutoPauseProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new VideoAutoPauseProcessor_Factory(remoteConfigServiceProvider, schedulersProvider);
  }

  public static VideoAutoPauseProcessor newInstance(IRemoteConfigService remoteConfigService,
      ISchedulers schedulers) {
    return new VideoAutoPauseProcessor(remoteConfigService, schedulers);
  }
}
