/*
 * Builds ClearArticlePushProcessor instances for Dagger from two providers, one for an
 * IArticlePushRepository and one for an IRemoteConfigService. get() asks each provider for a value
 * when it is called and hands both to newInstance(), so every call yields a new processor.
 * create() wraps the providers in a new factory, and newInstance() builds a processor directly
 * from values the caller already holds.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ClearArticlePushProcessor_Factory implements Factory<ClearArticlePushProcessor> {
  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public ClearArticlePushProcessor_Factory(
      Provider<IArticlePushRepository> articlePushRepositoryProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ClearArticlePushProcessor get() {
    // The providers are queried here on each call rather than in the constructor, so building the
    // factory does not require its dependencies to exist yet.
    return newInstance(articlePushRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ClearArticlePushProcessor_Factory create(
      Provider<IArticlePushRepository> articlePushRepositoryProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new ClearArticlePushProcessor_Factory(articlePushRepositoryProvider, remoteConfigServiceProvider);
  }

  public static ClearArticlePushProcessor newInstance(IArticlePushRepository articlePushRepository,
      IRemoteConfigService remoteConfigService) {
    return new ClearArticlePushProcessor(articlePushRepository, remoteConfigService);
  }
}
