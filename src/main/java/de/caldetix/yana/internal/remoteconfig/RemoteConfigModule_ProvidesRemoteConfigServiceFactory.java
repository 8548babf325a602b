/*
 * Lets Dagger obtain an IRemoteConfigService from RemoteConfigModule. Each get resolves the
 * RemoteConfigService and ServiceDisposer providers. The static providesRemoteConfigService then
 * passes both to the module, which registers the service with the disposer and returns it, and
 * finally rejects a null result.
 */
package de.caldetix.yana.internal.remoteconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.remoteconfig.RemoteConfigService;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesRemoteConfigServiceFactory implements Factory<IRemoteConfigService> {
  private final RemoteConfigModule module;

  private final Provider<RemoteConfigService> serviceProvider;

  private final Provider<ServiceDisposer> disposerProvider;

  public RemoteConfigModule_ProvidesRemoteConfigServiceFactory(
      RemoteConfigModule module,
      Provider<RemoteConfigService> serviceProvider,
      Provider<ServiceDisposer> disposerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.disposerProvider = disposerProvider;
  }

  @Override
  public IRemoteConfigService get() {
    // Each get call registers the supplied service with the disposer again, so repeated calls on
    // this factory add one registration per call, even when the service provider returns the same
    // instance.
    return providesRemoteConfigService(module, serviceProvider.get(), disposerProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigServiceFactory create(
      RemoteConfigModule module,
      Provider<RemoteConfigService> serviceProvider,
      Provider<ServiceDisposer> disposerProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigServiceFactory(module, serviceProvider, disposerProvider);
  }

  public static IRemoteConfigService providesRemoteConfigService(
      RemoteConfigModule instance, RemoteConfigService service, ServiceDisposer disposer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; by then
    // the service has already been registered with the disposer.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigService(service, disposer));
  }
}
