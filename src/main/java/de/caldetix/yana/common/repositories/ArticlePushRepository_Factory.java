package de.caldetix.yana.common.repositories;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ArticlePushRepository_Factory implements Factory<ArticlePushRepository> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public ArticlePushRepository_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ArticlePushRepository get() {
    // Each call resolves the provider again and builds a new repository; this factory never caches
    // an instance.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static ArticlePushRepository_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new ArticlePushRepository_Factory(remoteConfigServiceProvider);
  }

  /**
   * Builds from an already resolved service, skipping the provider entirely.
   */
  public static ArticlePushRepository newInstance(IRemoteConfigService remoteConfigService) {
    return new ArticlePushRepository(remoteConfigService);
  }
}
