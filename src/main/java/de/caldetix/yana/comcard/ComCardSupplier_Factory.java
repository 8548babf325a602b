/*
 * Builds ComCardSupplier objects for dependency injection from a remote config service and a
 * comcard repository, each taken from its own provider. get resolves both providers and hands them
 * to newInstance, the single place the constructor is called. create only wraps the two providers
 * for later use and resolves neither of them.
 */
package de.caldetix.yana.comcard;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.repository.IComCardRepository;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ComCardSupplier_Factory implements Factory<ComCardSupplier> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IComCardRepository> comCardRepositoryProvider;

  public ComCardSupplier_Factory(Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IComCardRepository> comCardRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.comCardRepositoryProvider = comCardRepositoryProvider;
  }

  @Override
  public ComCardSupplier get() {
    // Both providers are resolved again on every call, remote config first, matching the
    // constructor's argument order.
    return newInstance(remoteConfigProvider.get(), comCardRepositoryProvider.get());
  }

  public static ComCardSupplier_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IComCardRepository> comCardRepositoryProvider) {
    return new ComCardSupplier_Factory(remoteConfigProvider, comCardRepositoryProvider);
  }

  public static ComCardSupplier newInstance(IRemoteConfigService remoteConfig,
      IComCardRepository comCardRepository) {
    return new ComCardSupplier(remoteConfig, comCardRepository);
  }
}
