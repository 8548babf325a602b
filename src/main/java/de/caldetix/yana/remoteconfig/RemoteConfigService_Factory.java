/*
 * Builds RemoteConfigService objects for Dagger from a remote config provider, schedulers and the
 * get-all use case. get resolves the three stored Providers and hands the values to newInstance,
 * while create builds the factory itself from those Providers.
 */
package de.caldetix.yana.remoteconfig;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class RemoteConfigService_Factory implements Factory<RemoteConfigService> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Typed as the IGetAllRemoteConfigUseCase interface, so whatever binding exists for that
   * interface is injected here, not necessarily the GetAllRemoteConfigUseCase built by its
   * factory.
   */
  private final Provider<IGetAllRemoteConfigUseCase> getAllRemoteConfigUseCaseProvider;

  public RemoteConfigService_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IGetAllRemoteConfigUseCase> getAllRemoteConfigUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.getAllRemoteConfigUseCaseProvider = getAllRemoteConfigUseCaseProvider;
  }

  @Override
  public RemoteConfigService get() {
    // All three providers are resolved on every call, so each get returns a new service.
    return newInstance(remoteConfigProvider.get(), schedulersProvider.get(), getAllRemoteConfigUseCaseProvider.get());
  }

  public static RemoteConfigService_Factory create(
      Provider<IRemoteConfigProvider> remoteConfigProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IGetAllRemoteConfigUseCase> getAllRemoteConfigUseCaseProvider) {
    return new RemoteConfigService_Factory(remoteConfigProvider, schedulersProvider, getAllRemoteConfigUseCaseProvider);
  }

  public static RemoteConfigService newInstance(IRemoteConfigProvider remoteConfigProvider,
      ISchedulers schedulers, IGetAllRemoteConfigUseCase getAllRemoteConfigUseCase) {
    return new RemoteConfigService(remoteConfigProvider, schedulers, getAllRemoteConfigUseCase);
  }
}
