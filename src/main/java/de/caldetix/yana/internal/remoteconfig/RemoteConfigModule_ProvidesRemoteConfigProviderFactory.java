/*
 * Lets Dagger obtain an IRemoteConfigProvider from RemoteConfigModule. Each get resolves the
 * Context provider and hands the context with the stored module to the static
 * providesRemoteConfigProvider, which calls the module and rejects a null result. The module
 * builds a new RemoteConfigProvider on every call, so get itself returns a new provider each time.
 */
package de.caldetix.yana.internal.remoteconfig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesRemoteConfigProviderFactory implements Factory<IRemoteConfigProvider> {
  private final RemoteConfigModule module;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesRemoteConfigProviderFactory(
      RemoteConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRemoteConfigProvider get() {
    return providesRemoteConfigProvider(module, contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigProviderFactory create(
      RemoteConfigModule module, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigProviderFactory(module, contextProvider);
  }

  public static IRemoteConfigProvider providesRemoteConfigProvider(
      RemoteConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigProvider(context));
  }
}
