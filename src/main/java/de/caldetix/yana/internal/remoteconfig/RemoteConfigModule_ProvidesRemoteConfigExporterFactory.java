/*
 * Lets Dagger obtain an IGetAllRemoteConfigUseCase through
 * RemoteConfigModule.providesRemoteConfigExporter. get resolves the GetAllRemoteConfigUseCase
 * provider and passes the value with the stored module to the static method, which calls the
 * module and checks the result for null. The module method returns its argument as is, so the
 * interface is bound to whatever object the provider supplies.
 */
package de.caldetix.yana.internal.remoteconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.remoteconfig.GetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.IGetAllRemoteConfigUseCase;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesRemoteConfigExporterFactory implements Factory<IGetAllRemoteConfigUseCase> {
  private final RemoteConfigModule module;

  private final Provider<GetAllRemoteConfigUseCase> exporterProvider;

  public RemoteConfigModule_ProvidesRemoteConfigExporterFactory(
      RemoteConfigModule module, Provider<GetAllRemoteConfigUseCase> exporterProvider) {
    this.module = module;
    this.exporterProvider = exporterProvider;
  }

  @Override
  public IGetAllRemoteConfigUseCase get() {
    return providesRemoteConfigExporter(module, exporterProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigExporterFactory create(
      RemoteConfigModule module, Provider<GetAllRemoteConfigUseCase> exporterProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigExporterFactory(module, exporterProvider);
  }

  public static IGetAllRemoteConfigUseCase providesRemoteConfigExporter(
      RemoteConfigModule instance, GetAllRemoteConfigUseCase exporter) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigExporter(exporter));
  }
}
