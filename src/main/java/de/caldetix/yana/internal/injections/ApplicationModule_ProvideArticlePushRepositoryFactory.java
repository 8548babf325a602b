/*
 * Supplies IArticlePushRepository from ApplicationModule.provideArticlePushRepository, whose only
 * input is the remote config service. DeepLinkProcessor_Factory takes this same interface as one
 * of its dependencies.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideArticlePushRepository.
 */
public final class ApplicationModule_ProvideArticlePushRepositoryFactory implements Factory<IArticlePushRepository> {
  private final ApplicationModule module;

  /**
   * The single dependency; its value is resolved anew on every get() call.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public ApplicationModule_ProvideArticlePushRepositoryFactory(ApplicationModule module, Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IArticlePushRepository get() {
    // Resolves the remote config service and asks the module on every call; this class keeps no
    // repository instance.
    return provideArticlePushRepository(module, remoteConfigServiceProvider.get());
  }

  public static ApplicationModule_ProvideArticlePushRepositoryFactory create(ApplicationModule module, Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new ApplicationModule_ProvideArticlePushRepositoryFactory(module, remoteConfigServiceProvider);
  }

  public static IArticlePushRepository provideArticlePushRepository(ApplicationModule instance, IRemoteConfigService remoteConfigService) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticlePushRepository(remoteConfigService));
  }
}
